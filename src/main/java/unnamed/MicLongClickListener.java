package unnamed;

import android.view.View;

/**
 * Long press on a mic seat's avatar: handed to the seats' renderer, which consumes it so that no
 * click follows.
 */
public final class MicLongClickListener implements View.OnLongClickListener {
    public final MicroSeatRenderer holder;
    public final int position;

    public MicLongClickListener(MicroSeatRenderer holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        return holder.onLongClick(view);
    }
}
