/*
 * Returns, on each invoke, one of two dependencies of a RoomHappyBagListDialog. The choice depends
 * on the type fixed at construction. Since both fields are final, one instance always yields the
 * same kind of value.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.opensource.svgaplayer.SVGAParser;

import android.content.Context;

import com.dorranix.live.ui.page.room.happybag.RoomHappyBagListDialog;
import com.dorranix.live.ui.page.room.happybag.vm.HappyBagViewModel;

/**
 * Supplies a value for the dialog. Type 0 yields the view model and any other type yields an
 * SVGAParser.
 */
public final class HappyBagDialogProvider implements ValueProvider3 {
    public final int type;
    public final RoomHappyBagListDialog dialog;

    public HappyBagDialogProvider(RoomHappyBagListDialog roomHappyBagListDialog, int i) {
        this.type = i;
        this.dialog = roomHappyBagListDialog;
    }

    @Override
    public final Object invoke() {
        int i = type;
        RoomHappyBagListDialog roomHappyBagListDialog = dialog;
        switch (i) {
            case 0:
                // The view model is scoped to the parent fragment when the dialog has one and to
                // its activity otherwise, so dialogs under the same owner share one instance.
                // requireActivity throws if the dialog is not attached.
                ViewModelStoreOwner parentFragment = roomHappyBagListDialog.getParentFragment();
                if (parentFragment == null) {
                    parentFragment = roomHappyBagListDialog.requireActivity();
                }
                return (HappyBagViewModel) new ViewModelProvider(parentFragment).get(HappyBagViewModel.class);
            default:
                // Each call builds a new parser on the application context, so the parser keeps no
                // reference to the dialog. requireContext throws if the dialog is detached.
                Context applicationContext = roomHappyBagListDialog.requireContext().getApplicationContext();
                return new SVGAParser(applicationContext);
        }
    }
}
