/*
 * Supplies a value on demand for the agency-creation activity, and the kind chosen at construction
 * decides what invoke builds. Kind 0 returns the activity's RankViewModel from a
 * ViewModelProvider. Any other kind returns a two-item action sheet list for choosing an image.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.bd.CreateAgencyActivity;

public final class LazyActivityFactory implements ValueProvider3 {
    public final int kind;
    public final CreateAgencyActivity activity;

    public LazyActivityFactory(CreateAgencyActivity createAgencyActivity, int i) {
        this.kind = i;
        this.activity = createAgencyActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        CreateAgencyActivity owner = this.activity;
        switch (i) {
            case 0:
                // The provider is scoped to the activity, so repeated calls return the same view
                // model instance while the activity's store lives.
                return (RankViewModel) new ViewModelProvider(owner).get(RankViewModel.class);
            default:
                String string = owner.getString(R.string.kiwi_login_add_user_select_img);
                ActionSheetItem actionSheetItem = new ActionSheetItem(string, new CreateAgencyCallback(owner, 0));
                String string2 = owner.getString(R.string.kiwi_login_add_user_local_img);
                ActionSheetItem actionSheetItem2 = new ActionSheetItem(string2, new CreateAgencyCallback(owner, 1));
                return kotlin.collections.CollectionsKt.listOf(new ActionSheetItem[]{actionSheetItem, actionSheetItem2});
        }
    }
}
