/*
 * Supplies one of two results tied to a SearchAgencyMembersActivityHami, chosen by the kind passed
 * to the constructor. invoke runs the chosen action again on each call. The provider holds a
 * reference to the activity for as long as the provider itself is kept.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import kotlin.Unit;
import com.dorranix.live.library.ui.me.guild.activity.SearchAgencyMembersActivityHami;
import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel;

public final class SearchMembersProvider implements ValueProvider3 {
    public final SearchAgencyMembersActivityHami activity;
    public final int kind;

    public SearchMembersProvider(SearchAgencyMembersActivityHami searchAgencyMembersActivity, int i) {
        this.kind = i;
        this.activity = searchAgencyMembersActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 closes the activity and returns a fixed value; any other kind gets a
        // SearchGuildModel through ViewModelProvider built from the activity.
        switch (this.kind) {
            case 0:
                int i = SearchAgencyMembersActivityHami.DEFAULT_VALUE;
                this.activity.finish();
                // Unit.INSTANCE stands as the result of an action that produces no value.
                return Unit.INSTANCE;
            default:
                int i2 = SearchAgencyMembersActivityHami.DEFAULT_VALUE;
                SearchAgencyMembersActivityHami searchAgencyMembersActivity = this.activity;
                // ViewModelProvider keeps models in the activity's ViewModelStore, so repeated
                // calls return the same SearchGuildModel while that store lives.
                return new ViewModelProvider(searchAgencyMembersActivity).get(SearchGuildModel.class);
        }
    }
}
