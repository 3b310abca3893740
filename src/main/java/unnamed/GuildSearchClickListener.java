/*
 * Handles clicks on the guild member search screen, with type choosing the action: 0 runs a
 * search, 1 closes the activity, and any other value clears the search box.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.library.ui.me.guild.activity.SearchGuildMemberActivityCoconut;
import com.dorranix.live.library.ui.me.guild.presenter.GuildPresenter;

public final class GuildSearchClickListener implements View.OnClickListener {
    public final int type;
    public final SearchGuildMemberActivityCoconut view;

    public GuildSearchClickListener(SearchGuildMemberActivityCoconut view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        switch (this.type) {
            case 0:
                {
                    // The loading state is shown before the request, and the query reads the page,
                    // start time and end time from the activity's fields.
                    this.view.showLoading();
                    GuildPresenter presenter = (GuildPresenter) this.view.getPresenter();
                    String startTime = this.view.startTime;
                    String endTime = this.view.endTime;
                    // Surrounding spaces are dropped, so "  ab " is sent as "ab".
                    String keyword = this.view.searchEditText.getText().toString().trim();
                    presenter.findUnionEveryBodyData(this.view.page, startTime, endTime, keyword);
                    return;
                }
            case 1:
                this.view.finish();
                return;
            default:
                this.view.searchEditText.setText("");
                return;
        }
    }
}
