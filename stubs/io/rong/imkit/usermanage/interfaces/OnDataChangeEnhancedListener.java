// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.interfaces.OnDataChangeEnhancedListener).
package io.rong.imkit.usermanage.interfaces;

public interface OnDataChangeEnhancedListener {
}
