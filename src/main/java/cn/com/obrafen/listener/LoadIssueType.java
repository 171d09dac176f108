package cn.com.obrafen.listener;

/**
 * 期刊加载类型
 */
public enum LoadIssueType {

    /**
     * 普通点击。先取缓存期刊，如果没有缓存期刊。取当前最新期刊
     */
    NORMAL,
    /**
     * 下拉刷新索引
     */
    PULL,
    /**
     * 前进后退
     */
    PRE;

}
