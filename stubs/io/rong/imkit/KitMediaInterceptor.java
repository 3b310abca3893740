// Stand-in for RongCloud IM kit (io.rong.imkit.KitMediaInterceptor).
package io.rong.imkit;

public class KitMediaInterceptor {
}
