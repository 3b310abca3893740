/*
 * Runs an action for the store activity, chosen by the type given at construction. Types 0 through
 * 3 all do the same thing: they read storeType from the activity's view model, open
 * RcStoreSendActivityExplorePineapple with it as the "storeType" extra, and return Unit. Type 4
 * and every other value instead return a view model obtained through ViewModelProvider on the
 * activity.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Unit;
import android.content.Intent;

import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango;
import com.dorranix.live.library.ui.me.shopping.fragment.StoreViewModel;
import com.dorranix.live.ui.page.rc_room.activity.RcStoreSendActivityExplorePineapple;

public final class StoreActivityAction implements ValueProvider3 {
    public final int type;
    public final StoreActivityMango activity;

    public StoreActivityAction(StoreActivityMango store, int type) {
        this.type = type;
        this.activity = store;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                int marker = StoreActivityMango.stableMarker;
                // storeType is read when invoke runs, not at construction, so a value changed in
                // the view model after this action was created is the one passed on.
                int storeType = this.activity.getViewModel().storeType;
                Intent intent2 = new Intent(this.activity, RcStoreSendActivityExplorePineapple.class);
                intent2.putExtra("storeType", storeType);
                this.activity.startActivity(intent2);
                return Unit.INSTANCE;
            }
            case 1: {
                int marker = StoreActivityMango.stableMarker;
                int storeType = this.activity.getViewModel().storeType;
                Intent intent3 = new Intent(this.activity, RcStoreSendActivityExplorePineapple.class);
                intent3.putExtra("storeType", storeType);
                this.activity.startActivity(intent3);
                return Unit.INSTANCE;
            }
            case 2: {
                int marker = StoreActivityMango.stableMarker;
                int storeType = this.activity.getViewModel().storeType;
                Intent intent4 = new Intent(this.activity, RcStoreSendActivityExplorePineapple.class);
                intent4.putExtra("storeType", storeType);
                this.activity.startActivity(intent4);
                return Unit.INSTANCE;
            }
            case 3: {
                int marker = StoreActivityMango.stableMarker;
                int storeType = this.activity.getViewModel().storeType;
                Intent intent5 = new Intent(this.activity, RcStoreSendActivityExplorePineapple.class);
                intent5.putExtra("storeType", storeType);
                this.activity.startActivity(intent5);
                return Unit.INSTANCE;
            }
            case 4: {
                int marker = StoreActivityMango.stableMarker;
                // Type 4 returns the StoreActivityViewModel looked up through the activity as a
                // ViewModelStoreOwner. If the activity is not a ViewModelStoreOwner, the cast throws
                // ClassCastException.
                return (StoreActivityViewModel) new ViewModelProvider((ViewModelStoreOwner) this.activity).get(StoreActivityViewModel.class);
            }
            default: {
                int marker = StoreActivityMango.stableMarker;
                // The default branch covers 5 and every other unlisted type, including negatives.
                // Like type 4, it needs the activity to be a ViewModelStoreOwner, but it returns
                // StoreViewModel. ViewModelProvider hands back the instance already held in the
                // owner's store for that class, so repeated calls return the same object while
                // that store lives.
                return (StoreViewModel) new ViewModelProvider((ViewModelStoreOwner) this.activity).get(StoreViewModel.class);
            }
        }
    }
}
