package cn.com.drararel.model;

/**
 * Articles as the video screen plays them.
 */
public class Favorite extends Entry {
	private static final long serialVersionUID = 1L;

	/**
	 * One item of ArticleList. ParseUtil builds it from an item's "id" and "link" fields.
	 */
	public static class FavoriteItem extends Entry {
		private static final long serialVersionUID = 1L;
		private int id;
		private String link;

		public FavoriteItem(int id, String link) {
			this.id = id;
			this.link = link;
		}

		public int getId() {
			return id;
		}

		/**
		 * The article's video.
		 */
		public String getLink() {
			return link;
		}
	}
}
