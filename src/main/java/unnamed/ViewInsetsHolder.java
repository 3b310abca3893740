package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Gives the conversation screen's navigation bar background the height of the bottom system bar,
 * on every insets pass.
 */
public final class ViewInsetsHolder implements OnApplyWindowInsetsListener {
    public final View navigationBarBackground;

    public ViewInsetsHolder(View navigationBarBackground) {
        this.navigationBarBackground = navigationBarBackground;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewGroup.LayoutParams params = navigationBarBackground.getLayoutParams();
        params.height = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        navigationBarBackground.setLayoutParams(params);
        return insets;
    }
}
