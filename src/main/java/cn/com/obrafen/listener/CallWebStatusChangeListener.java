/*
 * Two no-argument callbacks, one for font size and one for line height.
 */
package cn.com.obrafen.listener;

/**
 * js调用native方法回调接口
 *
 */
public interface CallWebStatusChangeListener {

    public void changeFontSize();

    public void changeLineHeight();

}
