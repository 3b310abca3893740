// Stand-in for RongCloud IM kit (io.rong.imkit.widget.SettingItemView).
package io.rong.imkit.widget;

public class SettingItemView {
}
