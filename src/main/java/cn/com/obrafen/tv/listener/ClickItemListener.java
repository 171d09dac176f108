/*
 * Callback that passes the article behind a clicked tile to its handler.
 */
package cn.com.obrafen.tv.listener;

import cn.com.obrafen.model.ArticleItem;

/**
 * 首页item点击监听
 * 
 *
 */
public interface ClickItemListener {
	public void onItemClick(ArticleItem item);
}
