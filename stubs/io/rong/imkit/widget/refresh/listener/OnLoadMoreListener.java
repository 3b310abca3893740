// Stand-in for RongCloud IM kit (io.rong.imkit.widget.refresh.listener.OnLoadMoreListener).
package io.rong.imkit.widget.refresh.listener;

public interface OnLoadMoreListener {
}
