/*
 * Parcelable extension whose only addition is the NULL string constant.
 */
package unnamed;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {

    String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
