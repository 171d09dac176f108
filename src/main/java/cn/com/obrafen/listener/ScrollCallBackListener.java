/*
 * Single callback that passes the index to show.
 */
package cn.com.obrafen.listener;

public interface ScrollCallBackListener {
	public void showIndex(int index);
}
