package unnamed;

import androidx.lifecycle.Observer;

import com.dorranix.live.ui.page.home.find.activity.ReleaseActivityActivityDragon;

/**
 * Watches one field of the release-activity form (kind 0 the start time, 1 the activity type);
 * any change re-checks whether the form may be submitted.
 */
public final class FieldObserver implements Observer<Object> {
    public final ReleaseActivityActivityDragon activity;
    public final int kind;

    public FieldObserver(ReleaseActivityActivityDragon activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        activity.updateSubmitButton();
    }
}
