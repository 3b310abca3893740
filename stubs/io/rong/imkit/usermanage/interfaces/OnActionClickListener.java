// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.interfaces.OnActionClickListener).
package io.rong.imkit.usermanage.interfaces;

public interface OnActionClickListener {
}
