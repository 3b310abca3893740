// Stand-in for RongCloud IM SDK (io.rong.imlib.IOperationCallbackEx).
package io.rong.imlib;

public class IOperationCallbackEx {
}
