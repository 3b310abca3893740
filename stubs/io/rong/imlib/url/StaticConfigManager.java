// Stand-in for RongCloud IM SDK (io.rong.imlib.url.StaticConfigManager).
package io.rong.imlib.url;

public class StaticConfigManager {
}
