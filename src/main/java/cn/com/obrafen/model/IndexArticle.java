package cn.com.obrafen.model;

import cn.com.drararel.model.Entry;

import java.util.List;

/**
 * The index: title articles and the other articles.
 */
public class IndexArticle extends Entry {
	private static final long serialVersionUID = 1L;
	private List<ArticleItem> titleArticleList;
	private List<ArticleItem> articleItemList;

	public IndexArticle(List<ArticleItem> titleArticleList, List<ArticleItem> articleItemList) {
		this.titleArticleList = titleArticleList;
		this.articleItemList = articleItemList;
	}

	public List<ArticleItem> getTitleArticleList() {
		return titleArticleList;
	}

	public List<ArticleItem> getArticleItemList() {
		return articleItemList;
	}
}
