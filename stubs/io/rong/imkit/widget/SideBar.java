// Stand-in for RongCloud IM kit (io.rong.imkit.widget.SideBar).
package io.rong.imkit.widget;

public class SideBar {
}
