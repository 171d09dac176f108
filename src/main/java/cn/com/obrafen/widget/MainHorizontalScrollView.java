package cn.com.obrafen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontal scroll view of a main screen.
 */
public class MainHorizontalScrollView extends HorizontalScrollView {

	/**
	 * Takes an AttributeSet, so the view can be inflated from a layout.
	 */
	public MainHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
