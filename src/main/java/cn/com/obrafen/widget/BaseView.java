package cn.com.obrafen.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Base of the views that a main screen shows its index in.
 */
public class BaseView extends FrameLayout {

	/**
	 * Only this constructor exists, so a BaseView cannot be inflated from XML.
	 */
	public BaseView(Context context) {
		super(context);
	}
}
