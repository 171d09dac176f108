/*
 * Callbacks for notifying of changes, of read state, and of a selected item passed as an Object.
 */
package cn.com.obrafen.listener;

public interface NotifyAdapterListener {
    void notifyChanged();

    void notifyReaded();

    void nofitySelectItem(Object object);

}
