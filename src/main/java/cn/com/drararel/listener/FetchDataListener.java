/*
 * Listener interface that receives a success flag and a string payload together.
 */
package cn.com.drararel.listener;

public interface FetchDataListener {
	public void fetchData(boolean isSuc,String json);
}
