/*
 * Runs one of several actions for the invite screen, chosen by kind. Kinds 0, 1 and 2 each close
 * the activity and return Unit. Any other kind returns the activity's FansListState view model.
 */
package unnamed;

import kotlin.Unit;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.dorranix.live.library.ui.message.activity.FansListState;
import com.dorranix.live.library.ui.message.activity.InviteActivityCherry;

public final class InviteActivityAction implements ValueProvider3 {
    public final int kind;
    public final InviteActivityCherry activity;

    public InviteActivityAction(InviteActivityCherry activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        InviteActivityCherry mActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = InviteActivityCherry.initMarker;
                mActivity.finish();
                break;
            case 1:
                int i3 = InviteActivityCherry.initMarker;
                mActivity.finish();
                break;
            case 2:
                int i4 = InviteActivityCherry.initMarker;
                mActivity.finish();
                break;
            default:
                int i5 = InviteActivityCherry.initMarker;
                InviteActivityCherry activity = mActivity;
                // The provider is built on the activity's view model store, so repeated calls get
                // the same FansListState instance while that store holds it.
                return (FansListState) new ViewModelProvider((ViewModelStoreOwner) activity).get(FansListState.class);

        }
        return unit;
    }
}
