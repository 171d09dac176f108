package cn.com.obrafen.tv.listener;

/**
 * item点击时的 上下左右方向监听
 * 
 *
 */
public interface CustomerOnKeyListener {
	/**
	 * 
	 * @param key
	 *            方向 ，19-20-21-22
	 * @param position
	 *            点击的view位置
	 */
	public void onKey(int key, int position);
}
