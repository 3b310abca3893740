/*
 * Single-method interface taking a View, so lambdas can implement it.
 */
package unnamed;

import android.view.View;

public interface ViewClickListener {
    void onClick(View view);
}
