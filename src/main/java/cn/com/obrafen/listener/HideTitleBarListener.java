/*
 * Single no-argument callback asking the implementer to hide a title bar.
 */
package cn.com.obrafen.listener;

public interface HideTitleBarListener {
    void hide();
}
