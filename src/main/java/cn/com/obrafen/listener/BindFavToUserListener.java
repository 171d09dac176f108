/*
 * Callback contract for adding or deleting a favorite item along with a column id string.
 */
package cn.com.obrafen.listener;

import cn.com.drararel.model.Favorite;

public interface BindFavToUserListener {
    void addFav(Favorite.FavoriteItem favorite, String columnIds);

    void deleteFav(Favorite.FavoriteItem favorite, String columnIds);
}
