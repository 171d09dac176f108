/*
 * An issue: its id goes into every issue/<id>/ path, and articleUpdateTime is kept as the server's
 * text, unparsed.
 */
package cn.com.obrafen.model;

import cn.com.drararel.model.Entry;

/**
 * 期刊
 */
public class Issue extends Entry {
	private static final long serialVersionUID = 1L;
	private int id;
	private String articleUpdateTime;

	public Issue(int id, String articleUpdateTime) {
		this.id = id;
		this.articleUpdateTime = articleUpdateTime;
	}

	public int getId() {
		return id;
	}

	/**
	 * When the issue's articles last changed.
	 */
	public String getArticleUpdateTime() {
		return articleUpdateTime;
	}
}
