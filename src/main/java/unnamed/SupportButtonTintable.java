/*
 * Contract for views whose button tint list and tint mode can be set and read.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportButtonTintable {

    void setSupportButtonTintList(ColorStateList tintList);

    void setSupportButtonTintMode(PorterDuff.Mode mode);

    ColorStateList getSupportButtonTintList();
}
