// Stand-in for RongCloud IM kit (io.rong.imkit.utils.RouteUtils).
package io.rong.imkit.utils;

public class RouteUtils {
}
