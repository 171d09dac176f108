package cn.com.obrafen.util;

import android.content.Context;

/**
 * Values kept in the app's preferences.
 */
public class DataHelper {
	public static final String PREFERENCES = "obrafen";
	/**
	 * Prefix of the key, followed by the issue id: issue 7 is stored under
	 * "article_update_time_7".
	 */
	public static final String ARTICLE_UPDATE_TIME = "article_update_time_";

	/**
	 * Keeps when the issue's articles last changed, one value per issue.
	 */
	public static void setArticleUpdateTime(Context context, String time, int issueId) {
		context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
				.putString(ARTICLE_UPDATE_TIME + issueId, time).apply();
	}
}
