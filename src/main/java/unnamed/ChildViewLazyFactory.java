package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

/**
 * Gives one image layer of a RoomCountdownStartView: 0 lightning, 1 number, 2 number shine,
 * 3 background, 4 and 5 red arrow front and trail, 6 and 7 blue arrow front and trail, 8 red glove,
 * 9 blue glove. The view's own child at that position is used when it is an image; otherwise a
 * plain layer is added, sized so the animation can measure it.
 */
public final class ChildViewLazyFactory implements Function0<ImageView> {
    private static final int[] LAYER_COLORS = {
        0xFFFFEB3B, 0x00000000, 0x00000000, 0x66000000, 0xFFE53935, 0x80E53935, 0xFF1E88E5, 0x801E88E5,
        0xFFC62828, 0xFF1565C0
    };

    public final ViewGroup view;
    public final int layer;

    public ChildViewLazyFactory(ViewGroup view, int layer) {
        this.view = view;
        this.layer = layer;
    }

    @Override
    public ImageView invoke() {
        View child = layer < view.getChildCount() ? view.getChildAt(layer) : null;
        if (child instanceof ImageView) {
            return (ImageView) child;
        }
        ImageView image = new ImageView(view.getContext());
        image.setImageDrawable(new ColorDrawable(LAYER_COLORS[layer]));
        int size = (int) (64 * view.getResources().getDisplayMetrics().density);
        view.addView(image, new ViewGroup.LayoutParams(size, size));
        return image;
    }
}
