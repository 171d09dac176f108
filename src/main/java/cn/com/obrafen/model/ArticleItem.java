package cn.com.obrafen.model;

import cn.com.drararel.model.Entry;

import java.util.List;

/**
 * An article as the index shows it.
 */
public class ArticleItem extends Entry {
	private static final long serialVersionUID = 1L;
	private int articleId;
	private String title;
	/**
	 * Empty, never null, when ParseUtil builds it for an article with no pictures.
	 */
	private List<String> pictureList;

	public ArticleItem(int articleId, String title, List<String> pictureList) {
		this.articleId = articleId;
		this.title = title;
		this.pictureList = pictureList;
	}

	public int getArticleId() {
		return articleId;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Picture urls; the index shows the first.
	 */
	public List<String> getPictureList() {
		return pictureList;
	}
}
