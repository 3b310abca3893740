// Stand-in for RongCloud IM SDK (io.rong.imlib.NativeClient).
package io.rong.imlib;

public class NativeClient {
}
