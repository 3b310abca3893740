package unnamed;

import android.view.View;

import com.dorranix.live.library.ui.me.guild.activity.SearchAgencyMembersActivityHami;

/**
 * The guild member search box's focus: the cancel button shows while the box is being typed in.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchAgencyMembersActivityHami activity;
    public final int kind;

    public SearchFocusListener(SearchAgencyMembersActivityHami activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CherryHost binding = activity.binding;
        if (binding != null) {
            ((View) binding.userInfoInserter).setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        }
    }
}
