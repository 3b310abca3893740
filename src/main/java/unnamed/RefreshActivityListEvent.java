/*
 * An immutable event that carries an activity-list type and a flag for showing initial loading,
 * with equality over both fields.
 */
package unnamed;

public final class RefreshActivityListEvent {
    public final int activityListType;

    public final boolean showInitialLoading;

    public RefreshActivityListEvent(int i, boolean z) {
        this.activityListType = i;
        this.showInitialLoading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; any other object must be this type with a matching
        // type and flag.
        if (this != obj) {
            if (obj instanceof RefreshActivityListEvent) {
                RefreshActivityListEvent refreshActivityListEvent = (RefreshActivityListEvent) obj;
                if (this.activityListType != refreshActivityListEvent.activityListType || this.showInitialLoading != refreshActivityListEvent.showInitialLoading) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the type plus Boolean.hashCode, so type 2 with true gives 62 + 1231 =
        // 1293.
        int iHashCode = Integer.hashCode(this.activityListType) * 31;
        return Boolean.hashCode(this.showInitialLoading) + iHashCode;
    }

    @Override
    public final String toString() {
        // That example prints RefreshActivityListEvent(activityListType=2,
        // showInitialLoading=true).
        StringBuilder sb = new StringBuilder("RefreshActivityListEvent(activityListType=");
        sb.append(this.activityListType);
        sb.append(", showInitialLoading=");
        sb.append(this.showInitialLoading);
        sb.append(")");
        return sb.toString();
    }
}
