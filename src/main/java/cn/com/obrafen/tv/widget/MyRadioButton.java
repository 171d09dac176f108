/*
 * RadioButton that reports the first press of DPAD_DOWN, with the position from setParam, to its
 * listener and consumes it.
 */
package cn.com.obrafen.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RadioButton;

import cn.com.obrafen.tv.listener.CustomerOnKeyListener;

/**
 * 
 * RadioButton。处理向下方向键事件
 * 
 *
 */
public class MyRadioButton extends RadioButton {
	private CustomerOnKeyListener listener;
	private int position;

	public MyRadioButton(Context context) {
		this(context, null);
	}

	public MyRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setParam(int position, CustomerOnKeyListener listener) {
		this.position = position;
		this.listener = listener;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Without a listener, DOWN also falls through to RadioButton's own handling.
		if (listener == null) {
			return super.dispatchKeyEvent(event);
		}
		int code = event.getKeyCode();
		// Repeats and ACTION_UP of DOWN, and all other keys, go to super, so only one onKey call
		// happens per press.
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			if (code == KeyEvent.KEYCODE_DPAD_DOWN) {
				listener.onKey(code, position);
				return true;
			}
		}

		return super.dispatchKeyEvent(event);
	}
}
