package unnamed;

import com.dorranix.live.library.ui.me.user.activity.UserModifyPhotosActivityLemon;

/**
 * The photo album's title bar: kind 0 (back) closes the album, kind 1 (edit icon) shows or hides
 * the delete buttons on my photos.
 */
public final class TitleBarClickListener implements Runnable {
    public final UserModifyPhotosActivityLemon activity;
    public final int kind;

    public TitleBarClickListener(UserModifyPhotosActivityLemon activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.finish();
            return;
        }
        UserPhotoAdapter adapter = activity.photoAdapter;
        if (adapter != null) {
            adapter.deleteButtonVisible = !adapter.deleteButtonVisible;
            adapter.notifyDataSetChanged();
        }
    }
}
