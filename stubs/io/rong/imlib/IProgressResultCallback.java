// Stand-in for RongCloud IM SDK (io.rong.imlib.IProgressResultCallback).
package io.rong.imlib;

public class IProgressResultCallback {
}
