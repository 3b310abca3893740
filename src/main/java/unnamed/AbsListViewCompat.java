package unnamed;

import android.widget.AbsListView;

/**
 * Helper for accessing features in {@link AbsListView}.
 */
public abstract class AbsListViewCompat {

    /**
     * Returns whether the selected child view of the given list is enabled.
     */
    public static boolean isSelectedChildViewEnabled(AbsListView absListView) {
        // Plain delegate with no null check; a null list throws NullPointerException.
        return absListView.isSelectedChildViewEnabled();
    }

    /**
     * Sets whether the selected child view of the given list is enabled.
     */
    public static void setSelectedChildViewEnabled(AbsListView absListView,
                                                   boolean selectedChildViewEnabled) {
        // Plain delegate; the flag is passed through unchanged.
        absListView.setSelectedChildViewEnabled(selectedChildViewEnabled);
    }

}
