// Stand-in for RongCloud IM SDK (io.rong.imlib.IOperationCallback).
package io.rong.imlib;

public class IOperationCallback {
}
