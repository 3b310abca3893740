// Stand-in for RongCloud IM kit (io.rong.imkit.widget.refresh.api.RefreshLayout).
package io.rong.imkit.widget.refresh.api;

public class RefreshLayout {
}
