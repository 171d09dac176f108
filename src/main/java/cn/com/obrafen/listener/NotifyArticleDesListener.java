/*
 * Two callbacks taking an int position, one for the description and one for paging.
 */
package cn.com.obrafen.listener;

public interface NotifyArticleDesListener {
	/**
	 * 通知展示ArticleDes
	 */
	public void updateDes(int position);

	/**
	 * 通知展示底部的翻页view
	 * 
	 * @param curPostion
	 */
	public void updatePage(int curPostion);
}
