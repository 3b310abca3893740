// Stand-in for RongCloud IM SDK (io.rong.imlib.IModifyMessageCallback).
package io.rong.imlib;

public class IModifyMessageCallback {
}
