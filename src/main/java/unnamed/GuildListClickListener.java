package unnamed;

import android.view.View;

import com.dorranix.live.library.ui.me.guild.activity.SearchGuildListActivityMango;
import com.dorranix.live.library.ui.me.guild.presenter.AnchorApplyPresenter;

/**
 * Taps on the guild search page: 0 (the error view's retry) searches the typed text again, 1 (cancel)
 * closes the page.
 */
public final class GuildListClickListener implements View.OnClickListener {
    public final SearchGuildListActivityMango activity;
    public final int kind;

    public GuildListClickListener(SearchGuildListActivityMango activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            String keyword = activity.searchEditText.getText().toString();
            if (!keyword.isEmpty()) {
                ((AnchorApplyPresenter) activity.getPresenter()).selectValidUnion(activity.page, keyword);
            }
            return;
        }
        activity.finish();
    }
}
