// Stand-in for RongCloud IM kit (io.rong.imkit.base.MultiDataHandler).
package io.rong.imkit.base;

public class MultiDataHandler {
}
