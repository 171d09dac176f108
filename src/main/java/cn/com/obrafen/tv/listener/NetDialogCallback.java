/*
 * Callback handed to the network dialog; IndexView's implementation opens the video activity.
 */
package cn.com.obrafen.tv.listener;

public interface NetDialogCallback {
    void doSure();
}
