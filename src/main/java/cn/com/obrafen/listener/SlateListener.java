/*
 * Dispatch callbacks for the kinds of target an ArticleItem can have: no link, article link with
 * an id list and position, column id, image gallery, single image, HTTP link with an Intent, or
 * video URL.
 */
package cn.com.obrafen.listener;

import android.content.Intent;

import cn.com.obrafen.model.ArticleItem;

import java.util.List;

public interface SlateListener {

    public void linkNull(ArticleItem item);

    public void articleLink(ArticleItem item, List<String> articleIds, int pos);

    public void column(String columnId);

    public void gallery(List<String> imageUrls);

    public void image(String url);

    public void httpLink(ArticleItem item, Intent intent);

    public void video(ArticleItem item, String url);

}
