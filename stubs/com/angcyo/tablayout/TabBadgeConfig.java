// Stand-in for DslTabLayout (com.angcyo.tablayout.TabBadgeConfig), not served: a tab badge's settings; the
// project reads none of them.
package com.angcyo.tablayout;

public class TabBadgeConfig {
}
