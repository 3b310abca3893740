/*
 * Abstract BitmapDrawable subtype that adds no members of its own.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

public abstract class BaseBitmapDrawable extends BitmapDrawable {
}
