/*
 * Data binding for the about screen. The constructor maps the layout's views into a four-slot
 * array, keeps the toolbar and version text, clears view tags and calls invalidateAll to schedule
 * the first pass. executeBindings takes and clears the dirty bits under the instance lock. When
 * bit 0x2 is set, it writes the version line into versionText. hasPendingBindings and
 * invalidateAll use the same lock, so the flags are read and written under one monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allevo.libraryui.AppToolBarLychee;
import com.dorranix.live.R;

import java.util.Arrays;
import java.util.Locale;

public final class ActivityAboutBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Maps view ids to slot indices in the array from mapBindings: toolbar to 2, logo to 3.
     */
    public static final SparseIntArray ID_SPARSE = new SparseIntArray();
    public final AppToolBarLychee toolbar;
    public final TextView versionText;
    public long dirtyFlags;
    public CompletionListener viewModel;

    static {
        ID_SPARSE.put(R.id.toolbar, 2);
        ID_SPARSE.put(R.id.img_about_logo, 3);
    }

    public ActivityAboutBinding(View root) {
        super(root, 0, null);
        // Four slots: 0 is the RelativeLayout root, 1 the version text, 2 the toolbar and 3 the
        // logo, as read by the casts below.
        final Object[] mapBindings = androidx.databinding.ViewDataBinding.mapBindings(root, 4, null, ActivityAboutBinding.ID_SPARSE);
        final ImageView logo = (ImageView) mapBindings[3];
        final AppToolBarLychee toolbar = (AppToolBarLychee) mapBindings[2];
        final TextView versionText = (TextView) mapBindings[1];
        this.toolbar = toolbar;
        this.versionText = versionText;
        // All bits start set; invalidateAll then narrows them to 0x2 and schedules the first update.
        dirtyFlags = -1L;
        ((RelativeLayout) mapBindings[0]).setTag(null);
        // Clearing tags on bound views, and tagging root with this binding below, lets the view be
        // matched back to its binding.
        this.versionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 7 is accepted. Any other id returns false, so the caller knows this
        // binding does not own it.
        if (7 != variableId) {
            return false;
        }
        viewModel = (CompletionListener) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so an invalidation that arrives during the update
            // sets new bits for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 0x2L) != 0x0L) {
            Locale locale = Locale.getDefault();
            String versionNameFormat = this.versionText.getResources().getString(R.string.coconut_about_version_name);
            // The version name, a dot and the version code fill the string's format argument. For
            // example, name "2.1" and code 45 give "2.1.45".
            TextBinder.setText(this.versionText, String.format(locale, versionNameFormat,
                    Arrays.copyOf(new Object[]{LocaleUtils2.getVersionName() + "." + LocaleUtils2.getVersionCode()}, 1)));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with just 0x2, the only bit executeBindings checks.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int childBinding, Object object) {
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }
}
