/*
 * Abstract support-library fragment whose subclasses must implement showView, taking a boolean
 * flag, and refresh.
 */
package cn.com.drararel.fragment;

import android.support.v4.app.Fragment;

public abstract class SlateBaseFragment extends Fragment {
	
	public abstract void showView(boolean isProcess); 
	
	/**
	 * 刷新当前页面
	 */
	public abstract void refresh();

}
