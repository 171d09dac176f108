/*
 * Single no-argument callback for reporting a network disconnection.
 */
package cn.com.obrafen.tv.listener;

/**
 * 回看时网络异常回调
 * 
 *
 */
public interface ReviewVideoListener {
	public void netDisConnet();
}
