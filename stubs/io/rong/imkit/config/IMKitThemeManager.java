// Stand-in for RongCloud IM kit (io.rong.imkit.config.IMKitThemeManager).
package io.rong.imkit.config;

public class IMKitThemeManager {
}
