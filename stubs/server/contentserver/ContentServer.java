/*
 * Stand-in for the app's content server, which can't be had here: a small HTTP server on
 * loopback that answers the app's requests from a catalog file (stubs/server/catalog.json) and
 * serves the catalog's pictures from stubs/server/pictures.
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ContentServer {
	public static final File CATALOG = new File("stubs/server/catalog.json");
	private static final File PICTURES = new File("stubs/server/pictures");
	private final HttpServer server;
	private final JSONObject catalog;

	/**
	 * Starts serving the catalog on the loopback port.
	 */
	public ContentServer(int port, File catalogFile) throws IOException, JSONException {
		catalog = new JSONObject(new String(Files.readAllBytes(catalogFile.toPath()), StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			try {
				answer(exchange);
			} catch (Exception e) {
				send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
			}
		});
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	/**
	 * issue/newest; issue/ID/columns; issue/ID/index; issue/ID/columns/COLUMN/index;
	 * issue/ID/articles; pictures/NAME.
	 */
	private void answer(HttpExchange exchange) throws IOException, JSONException {
		String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
		String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
		JSONObject issue = catalog.getJSONObject("issue");
		JSONObject answer = null;
		if (path.length == 2 && path[0].equals("pictures")) {
			File picture = new File(PICTURES, path[1]);
			if (picture.isFile()) {
				send(exchange, 200, "image/png", Files.readAllBytes(picture.toPath()));
				return;
			}
		} else if (path.length == 2 && path[0].equals("issue") && path[1].equals("newest")) {
			answer = issue;
		} else if (path.length >= 3 && path[0].equals("issue") && path[1].equals(issue.getString("id"))) {
			String rest = String.join("/", java.util.Arrays.copyOfRange(path, 2, path.length));
			if (rest.equals("columns"))
				answer = new JSONObject().put("list", catalog.getJSONArray("columns"));
			else if (rest.equals("index"))
				answer = index(null, base);
			else if (rest.matches("columns/[^/]+/index"))
				answer = index(path[3], base);
			else if (rest.equals("articles"))
				answer = articles(base);
		}
		if (answer == null)
			send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
		else
			send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The headline articles and the others, of one column or of all.
	 */
	private JSONObject index(String column, String base) throws JSONException {
		JSONArray titles = new JSONArray();
		JSONArray items = new JSONArray();
		JSONArray articles = catalog.getJSONArray("articles");
		for (int i = 0; i < articles.length(); i++) {
			JSONObject article = articles.getJSONObject(i);
			if (column != null && !column.equals(article.getString("column")))
				continue;
			JSONArray pictures = new JSONArray();
			JSONArray names = article.getJSONArray("pictures");
			for (int j = 0; j < names.length(); j++)
				pictures.put(base + "pictures/" + names.getString(j));
			JSONObject item = new JSONObject().put("articleId", article.getInt("id"))
					.put("title", article.getString("title")).put("pictureList", pictures);
			(article.optBoolean("headline") ? titles : items).put(item);
		}
		return new JSONObject().put("titleArticleList", titles).put("articleItemList", items);
	}

	/**
	 * Every article with its video, in catalog order.
	 */
	private JSONObject articles(String base) throws JSONException {
		JSONArray list = new JSONArray();
		JSONArray articles = catalog.getJSONArray("articles");
		for (int i = 0; i < articles.length(); i++) {
			int id = articles.getJSONObject(i).getInt("id");
			list.put(new JSONObject().put("id", id).put("link", base + "videos/" + id + ".mp4"));
		}
		return new JSONObject().put("allArticleList", list);
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
