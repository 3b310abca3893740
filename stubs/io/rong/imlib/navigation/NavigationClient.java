// Stand-in for RongCloud IM SDK (io.rong.imlib.navigation.NavigationClient).
package io.rong.imlib.navigation;

public class NavigationClient {
}
