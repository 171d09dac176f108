/*
 * Single no-argument onStop callback for scroll state.
 */
package cn.com.obrafen.listener;

public interface ScrollStateListener {
    void onStop();
}
