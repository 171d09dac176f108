package cn.com.obrafen.listener;

/**
 * js控制进度条，控制横竖屏
 * 
 */
public interface WebProcessListener {
    public void showStyle(int status);
}
