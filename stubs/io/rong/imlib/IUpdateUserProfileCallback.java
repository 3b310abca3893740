// Stand-in for RongCloud IM SDK (io.rong.imlib.IUpdateUserProfileCallback).
package io.rong.imlib;

public class IUpdateUserProfileCallback {
}
