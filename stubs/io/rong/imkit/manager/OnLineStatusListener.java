// Stand-in for RongCloud IM kit (io.rong.imkit.manager.OnLineStatusListener).
package io.rong.imkit.manager;

public interface OnLineStatusListener {
}
