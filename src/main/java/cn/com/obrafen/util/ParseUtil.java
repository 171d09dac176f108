/*
 * parse chooses a branch by comparing the requested class with each model type. It reads the
 * required keys with getX, so a missing or mistyped key throws JSONException. It returns null on
 * that exception or for a type that has no branch. parseItems turns an array of article objects
 * into ArticleItems for both index models.
 */
package cn.com.obrafen.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.com.drararel.model.Entry;
import cn.com.drararel.model.Favorite;
import cn.com.obrafen.model.ArticleItem;
import cn.com.obrafen.model.ArticleList;
import cn.com.obrafen.model.Cat;
import cn.com.obrafen.model.CatIndexArticle;
import cn.com.obrafen.model.IndexArticle;
import cn.com.obrafen.model.Issue;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the server's JSON into models.
 */
public class ParseUtil {

	/**
	 * True only for a non-null list with at least one element.
	 */
	public static boolean listNotNull(List<?> list) {
		return list != null && !list.isEmpty();
	}

	/**
	 * Parses json as the given model type; null when the text is not such a model.
	 */
	public static Entry parse(String json, Class<? extends Entry> type) {
		try {
			JSONObject object = new JSONObject(json);
			// Only id is required here; a missing articleUpdateTime does not fail the parse.
			if (type == Issue.class)
				return new Issue(object.getInt("id"), object.optString("articleUpdateTime"));
			if (type == Cat.class) {
				JSONArray array = object.getJSONArray("list");
				List<Cat.CatItem> list = new ArrayList<Cat.CatItem>();
				for (int i = 0; i < array.length(); i++) {
					JSONObject item = array.getJSONObject(i);
					list.add(new Cat.CatItem(item.getInt("id"), item.getString("name")));
				}
				return new Cat(list);
			}
			// IndexArticle and CatIndexArticle read the same two keys, so one body shape serves
			// both models.
			if (type == IndexArticle.class)
				return new IndexArticle(parseItems(object.getJSONArray("titleArticleList")),
						parseItems(object.getJSONArray("articleItemList")));
			if (type == CatIndexArticle.class)
				return new CatIndexArticle(parseItems(object.getJSONArray("titleArticleList")),
						parseItems(object.getJSONArray("articleItemList")));
			if (type == ArticleList.class) {
				JSONArray array = object.getJSONArray("allArticleList");
				List<Favorite.FavoriteItem> list = new ArrayList<Favorite.FavoriteItem>();
				for (int i = 0; i < array.length(); i++) {
					JSONObject item = array.getJSONObject(i);
					list.add(new Favorite.FavoriteItem(item.getInt("id"), item.getString("link")));
				}
				return new ArticleList(list);
			}
		} catch (JSONException e) {
			// A missing key in any single element fails the whole parse; no partial model is
			// returned.
			e.printStackTrace();
		}
		return null;
	}

	private static List<ArticleItem> parseItems(JSONArray array) throws JSONException {
		List<ArticleItem> list = new ArrayList<ArticleItem>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject item = array.getJSONObject(i);
			// pictureList may be absent; such an article gets an empty list, and its slot then
			// shows no picture.
			JSONArray pictures = item.optJSONArray("pictureList");
			List<String> pictureList = new ArrayList<String>();
			for (int j = 0; pictures != null && j < pictures.length(); j++)
				pictureList.add(pictures.getString(j));
			list.add(new ArticleItem(item.getInt("articleId"), item.getString("title"), pictureList));
		}
		return list;
	}
}
