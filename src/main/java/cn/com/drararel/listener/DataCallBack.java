/*
 * Callback interface that reports only a success flag through its single method.
 */
package cn.com.drararel.listener;

public interface DataCallBack {

	public void callback(boolean isSuc);

}
