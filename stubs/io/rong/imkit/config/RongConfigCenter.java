// Stand-in for RongCloud IM kit (io.rong.imkit.config.RongConfigCenter).
package io.rong.imkit.config;

public class RongConfigCenter {
}
