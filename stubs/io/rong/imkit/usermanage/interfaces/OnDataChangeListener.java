// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.interfaces.OnDataChangeListener).
package io.rong.imkit.usermanage.interfaces;

public interface OnDataChangeListener {
}
