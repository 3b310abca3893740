// Stand-in for RongCloud IM SDK (io.rong.imlib.IResultCallback).
package io.rong.imlib;

public class IResultCallback {
}
