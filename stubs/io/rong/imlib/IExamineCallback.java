// Stand-in for RongCloud IM SDK (io.rong.imlib.IExamineCallback).
package io.rong.imlib;

public class IExamineCallback {
}
