// Stand-in for RongCloud IM SDK (io.rong.imlib.IPageResultCallback).
package io.rong.imlib;

public class IPageResultCallback {
}
