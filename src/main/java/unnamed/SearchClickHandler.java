package unnamed;

import android.view.View;
import android.widget.EditText;

import com.dorranix.live.library.ui.me.guild.activity.SearchAgencyMembersActivityHami;

/**
 * Taps on the guild member search page: 0 closes it, 1 (cancel) empties the search box and drops the
 * keyboard, 2 empties the search box (the box's watcher then lists every member again).
 */
public final class SearchClickHandler implements View.OnClickListener {
    public final SearchAgencyMembersActivityHami activity;
    public final int kind;

    public SearchClickHandler(SearchAgencyMembersActivityHami activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CherryHost binding = activity.binding;
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                if (binding != null) {
                    EditText search = (EditText) binding.cpInserter;
                    search.setText("");
                    search.clearFocus();
                }
                CommonUtils.hideKeyboard(activity);
                return;
            default:
                if (binding != null) {
                    ((EditText) binding.cpInserter).setText("");
                }
        }
    }
}
