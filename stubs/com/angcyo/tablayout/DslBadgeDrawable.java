// Stand-in for DslTabLayout (com.angcyo.tablayout.DslBadgeDrawable), not served: a tab's badge, drawn as a
// plain gradient shape.
package com.angcyo.tablayout;

import android.graphics.drawable.GradientDrawable;

public class DslBadgeDrawable extends GradientDrawable {
}
