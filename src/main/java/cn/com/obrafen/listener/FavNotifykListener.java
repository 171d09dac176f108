/*
 * Single no-argument callback that asks the implementer to refresh favorites.
 */
package cn.com.obrafen.listener;

public interface FavNotifykListener {
    void refreshFav();
}
