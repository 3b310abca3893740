/*
 * A UiResult carrying a loaded list of wear titles, compared and hashed by that list alone.
 */
package unnamed;

import java.util.List;

public final class WearTitlesSuccess extends UiResult {
    public final List wearTitles;
    
    public WearTitlesSuccess(List wearTitles) {
        super();
        this.wearTitles = wearTitles;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WearTitlesSuccess)) {
            return false;
        }
        WearTitlesSuccess success = (WearTitlesSuccess) other;
        if (!ObjectsUtil.areEqual(wearTitles, success.wearTitles)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // This calls wearTitles.hashCode directly, so a null list throws NullPointerException
        // here.
        return wearTitles.hashCode();
    }
    
    @Override
    public final String toString() {
        // Prints under the label Success rather than the class name, using the list's own string
        // form.
        return "Success(wearTitles=" + wearTitles + ")";
    }
}
