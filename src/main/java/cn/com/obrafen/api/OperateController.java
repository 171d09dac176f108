/*
 * Fetches the server's data as models. A process-wide instance reads the server address once from
 * the server_url string resource, and each public getter names a path and a model type. fetchEntry
 * passes these to fetch, which runs get on a shared cached thread pool, decodes the body as UTF-8
 * and posts the text to the main looper. There fetchEntry parses it with ParseUtil.parse.
 * ImageDownloader uses get and the same pool.
 */
package cn.com.obrafen.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.com.drararel.listener.FetchDataListener;
import cn.com.drararel.model.Entry;
import cn.com.obrafen.listener.FetchEntryListener;
import cn.com.obrafen.model.ArticleList;
import cn.com.obrafen.model.Cat;
import cn.com.obrafen.model.CatIndexArticle;
import cn.com.obrafen.model.IndexArticle;
import cn.com.obrafen.model.Issue;
import cn.com.obrafen.util.ParseUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches the content server's data off the main thread and hands each model to its listener on
 * the main thread; a failed fetch hands on null.
 */
public class OperateController {
	private static OperateController instance;
	/**
	 * A cached pool adds a thread whenever none is idle, so a slow fetch does not hold back the
	 * others; image downloads share it.
	 */
	private static final ExecutorService executor = Executors.newCachedThreadPool();
	private String server;

	private OperateController(Context context) {
		// The server address is the string resource server_url.
		server = context.getString(context.getResources().getIdentifier("server_url", "string",
				context.getPackageName()));
	}

	public static synchronized OperateController getInstance(Context context) {
		// Synchronized so that only one instance is built. The first caller's context fixes the
		// server address, and keeping the application context avoids holding an activity for the
		// life of the process.
		if (instance == null)
			instance = new OperateController(context.getApplicationContext());
		return instance;
	}

	/**
	 * 最新期刊
	 */
	public void getLatestIssue(FetchEntryListener listener) {
		fetchEntry("issue/newest", Issue.class, listener);
	}

	/**
	 * 栏目列表
	 */
	public void getCatList(Issue issue, FetchEntryListener listener) {
		fetchEntry("issue/" + issue.getId() + "/columns", Cat.class, listener);
	}

	/**
	 * 期刊索引
	 */
	public void getIndex(Issue issue, FetchEntryListener listener) {
		fetchEntry("issue/" + issue.getId() + "/index", IndexArticle.class, listener);
	}

	/**
	 * 栏目索引
	 */
	public void getCatIndex(Issue issue, String columnId, FetchEntryListener listener) {
		// For issue 7 and column "3" the path is issue/7/columns/3/index.
		fetchEntry("issue/" + issue.getId() + "/columns/" + columnId + "/index",
				CatIndexArticle.class, listener);
	}

	/**
	 * 期刊的全部文章
	 */
	public void getArticleList(Issue issue, FetchEntryListener listener) {
		fetchEntry("issue/" + issue.getId() + "/articles", ArticleList.class, listener);
	}

	private void fetchEntry(String path, final Class<? extends Entry> type,
			final FetchEntryListener listener) {
		fetch(path, new FetchDataListener() {

			@Override
			public void fetchData(boolean isSuc, String json) {
				// A failed fetch reaches the listener as null without being parsed. A body that
				// does not parse also ends as null, so the listener cannot tell the two cases
				// apart.
				listener.setData(isSuc ? ParseUtil.parse(json, type) : null);
			}
		});
	}

	/**
	 * GETs the path on the server in the background; the text comes back on the main thread.
	 */
	private void fetch(final String path, final FetchDataListener listener) {
		executor.execute(new Runnable() {

			@Override
			public void run() {
				String json = null;
				try {
					// server is joined to path with no separator, so server_url must end with a
					// slash. Any IOException leaves json null, which reaches the listener as a
					// failure.
					json = new String(get(server + path), "UTF-8");
				} catch (IOException e) {
					Log.w("ObraFen", e.toString());
				}
				final String result = json;
				// The listener always runs on the main thread, so it may update views.
				new Handler(Looper.getMainLooper()).post(new Runnable() {

					@Override
					public void run() {
						listener.fetchData(result != null, result);
					}
				});
			}
		});
	}

	/**
	 * The body of a GET, or IOException when the answer is not 200.
	 */
	static byte[] get(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// A timeout is an IOException and is handled like any other failed fetch.
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(10000);
		try {
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException(url + ": " + connection.getResponseCode());
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;)
				out.write(buffer, 0, n);
			return out.toByteArray();
		} finally {
			connection.disconnect();
		}
	}

	static ExecutorService executor() {
		return executor;
	}
}
