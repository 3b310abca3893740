// Stand-in for RongCloud IM kit (io.rong.imkit.utils.TextViewUtils).
package io.rong.imkit.utils;

public class TextViewUtils {
}
