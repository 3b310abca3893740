// Stand-in for RongCloud IM kit (io.rong.imkit.widget.refresh.constant.RefreshState).
package io.rong.imkit.widget.refresh.constant;

public class RefreshState {
}
