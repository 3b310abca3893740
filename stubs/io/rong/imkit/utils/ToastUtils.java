// Stand-in for RongCloud IM kit (io.rong.imkit.utils.ToastUtils).
package io.rong.imkit.utils;

public class ToastUtils {
}
