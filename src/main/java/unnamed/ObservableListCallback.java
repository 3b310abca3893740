/*
 * Abstract callback with a single method that receives an ObservableArrayList.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;

public abstract class ObservableListCallback {
    public abstract void onChanged(ObservableArrayList observableArrayList);
}
