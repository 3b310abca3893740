// Stand-in for RongCloud IM SDK (io.rong.imlib.IRefreshReferenceMessageCallback).
package io.rong.imlib;

public class IRefreshReferenceMessageCallback {
}
