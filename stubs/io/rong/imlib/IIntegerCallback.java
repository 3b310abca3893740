// Stand-in for RongCloud IM SDK (io.rong.imlib.IIntegerCallback).
package io.rong.imlib;

public class IIntegerCallback {
}
