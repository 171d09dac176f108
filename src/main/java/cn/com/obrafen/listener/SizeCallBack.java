/*
 * Callbacks reporting a laid-out width, or an index, div width, child count and position array.
 */
package cn.com.obrafen.listener;

public interface SizeCallBack {
    public void onGlobalLayout(int width);

    public void getViewSize(int currentIndex, int divWidth, int childCnt, int[] pos);
}
