/*
 * ImageView that, once setParam has given it a slot position and listener, reports the first press
 * of each arrow key with that position and consumes it. Other keys keep their default handling.
 */
package cn.com.obrafen.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ImageView;

import cn.com.obrafen.tv.listener.CustomerOnKeyListener;

/**
 * 
 * ImageView 处理上下左右方向键事件
 * 
 *
 */
public class MyImageView extends ImageView {
	private int position;
	private CustomerOnKeyListener listener;

	public MyImageView(Context context) {
		this(context, null);
	}

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setParam(int position, CustomerOnKeyListener listener) {
		this.position = position;
		this.listener = listener;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (listener == null) {
			return super.dispatchKeyEvent(event);
		}
		int code = event.getKeyCode();
		// Only the initial press reaches the listener. Key repeats and ACTION_UP go to the default
		// handling, as does everything when no listener is set.
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			if (code == KeyEvent.KEYCODE_DPAD_UP
					|| code == KeyEvent.KEYCODE_DPAD_DOWN
					|| code == KeyEvent.KEYCODE_DPAD_LEFT
					|| code == KeyEvent.KEYCODE_DPAD_RIGHT) {
				listener.onKey(code, position);
				return true;
			}
		}

		return super.dispatchKeyEvent(event);
	}
}
