/*
 * Callback interface that receives a FragmentManager and the Fragment attached to it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentAttachListener2 {
    void onAttach(FragmentManager manager, Fragment fragment);
}
