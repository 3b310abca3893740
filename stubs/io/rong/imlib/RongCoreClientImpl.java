// Stand-in for RongCloud IM SDK (io.rong.imlib.RongCoreClientImpl).
package io.rong.imlib;

public class RongCoreClientImpl {
}
