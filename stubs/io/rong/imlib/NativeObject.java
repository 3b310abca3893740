// Stand-in for RongCloud IM SDK (io.rong.imlib.NativeObject).
package io.rong.imlib;

public class NativeObject {
}
