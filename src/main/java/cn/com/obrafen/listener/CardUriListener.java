package cn.com.obrafen.listener;

import android.content.Context;

/**
 * Handles a card URI string that a view raises, using the given context.
 */
public interface CardUriListener {
    /**
     * 处理各种uri
     *
     * @param context
     * @param uri
     */
    void doCardUri(Context context, String uri);
}
