/*
 * One column's index as ParseUtil builds it from the JSON arrays titleArticleList and
 * articleItemList; the getter for the first list is getTitleActicleList.
 */
package cn.com.obrafen.model;

import cn.com.drararel.model.Entry;

import java.util.List;

/**
 * One column's index: title articles and the other articles.
 */
public class CatIndexArticle extends Entry {
	private static final long serialVersionUID = 1L;
	private List<ArticleItem> titleActicleList;
	private List<ArticleItem> articleItemList;

	public CatIndexArticle(List<ArticleItem> titleActicleList, List<ArticleItem> articleItemList) {
		this.titleActicleList = titleActicleList;
		this.articleItemList = articleItemList;
	}

	public List<ArticleItem> getTitleActicleList() {
		return titleActicleList;
	}

	public List<ArticleItem> getArticleItemList() {
		return articleItemList;
	}
}
