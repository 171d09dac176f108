package cn.com.obrafen.model;

import cn.com.drararel.model.Entry;
import cn.com.drararel.model.Favorite;

import java.util.List;

/**
 * All articles of an issue, in order, with their videos.
 */
public class ArticleList extends Entry {
	private static final long serialVersionUID = 1L;
	/**
	 * Parsed from "allArticleList". An item missing "id" or "link" makes the whole list fail to
	 * parse.
	 */
	private List<Favorite.FavoriteItem> allArticleList;

	public ArticleList(List<Favorite.FavoriteItem> allArticleList) {
		this.allArticleList = allArticleList;
	}

	public List<Favorite.FavoriteItem> getAllArticleList() {
		return allArticleList;
	}
}
