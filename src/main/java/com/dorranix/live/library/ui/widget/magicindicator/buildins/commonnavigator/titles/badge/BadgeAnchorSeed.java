package com.dorranix.live.library.ui.widget.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * Badge锚点位置定位种子
 */
public enum BadgeAnchorSeed {
    // View上的锚点
    LEFT,//View左
    /**
     * These side seeds use the view's own bounds, while the CONTENT_ seeds use its content area.
     */
    TOP,//View上
    RIGHT,//View右
    BOTTOM,//View下
    // 内容上的锚点
    CONTENT_LEFT,//内容左
    CONTENT_TOP,//内容上
    CONTENT_RIGHT,//内容右
    CONTENT_BOTTOM,//内容下
    // View或内容的中心点
    CENTER_X,//View或内容的横向中心点
    CENTER_Y,//View或内容的纵向中心点
    // 图形边框的中心点
    LEFT_EDGE_CENTER_X,//View或内容左边的图形边框中心点
    TOP_EDGE_CENTER_Y,//View或内容上边的图形边框中心点
    RIGHT_EDGE_CENTER_X,//View或内容右边的图形边框中心点
    BOTTOM_EDGE_CENTER_Y//View或内容下边的图形边框中心点
}
