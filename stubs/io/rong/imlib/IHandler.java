// Stand-in for RongCloud IM SDK (io.rong.imlib.IHandler).
package io.rong.imlib;

public class IHandler {
}
