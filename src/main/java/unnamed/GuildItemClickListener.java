/*
 * One listener object serves whichever screen built it: the dialog constructor sets host and
 * leaves searchPage null, and the other constructor does the reverse. onItemClick branches on
 * searchPage to pick its mode. onRefresh and onLoadMore read only searchPage, and
 * onApplyWindowInsets reads only host, so each of these needs an instance built for that screen.
 * Refresh and load more simply forward to the search page's model.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import android.view.View;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.me.guild.activity.GuildAgencyV2Activity;
import com.dorranix.live.library.ui.me.guild.bean.SearchGuildBeanSeed;
import com.dorranix.live.library.ui.me.guild.model.GuildMemberDataModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A single object handles both the date dialog's item clicks and its window insets; or, built for
 * the guild search page (searchPage), that page's row taps (the guild's page opens), pull to refresh
 * and load more.
 */
public final class GuildItemClickListener implements BaseQuickAdapter.OnItemClickListener, OnApplyWindowInsetsListener,
        OnRefreshListener, OnLoadMoreListener {
    public final GuildSelectDateDialog host;
    public final SearchGuildFragment searchPage;

    public GuildItemClickListener(GuildSelectDateDialog guildSelectDateDialog) {
        this.host = guildSelectDateDialog;
        this.searchPage = null;
    }

    public GuildItemClickListener(SearchGuildFragment searchPage) {
        this.host = null;
        this.searchPage = searchPage;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        searchPage.getSearchModel().refreshSelectValidUnion();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        searchPage.getSearchModel().loadMoreSelectValidUnion();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.getClass();
        // Bottom padding is recomputed as the dialog's base paddingBottom plus the current bottom
        // inset for type mask 2. For example, an inset of 48 with a base of 16 gives 64, so
        // repeated inset passes don't stack. The insets are returned unchanged.
        int i = insets.getInsets(2).bottom;
        GuildSelectDateDialog guildSelectDateDialog = this.host;
        LayoutRecyclerHolder layoutRecyclerHolder = guildSelectDateDialog.binding;
        layoutRecyclerHolder.getClass();
        View view2 = layoutRecyclerHolder.layout;
        view2.getClass();
        int i2 = i + guildSelectDateDialog.paddingBottom;
        view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), i2);
        return insets;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Object item = baseQuickAdapter.getItem(i);
        if (searchPage != null) {
            if (item instanceof SearchGuildBeanSeed) {
                // Only SearchGuildBeanSeed rows open the guild page, passing the id narrowed to
                // int as "unionUid". Other rows are ignored, and in this mode the date branch
                // below is never reached.
                searchPage.startActivity(new Intent(searchPage.requireActivity(), GuildAgencyV2Activity.class)
                        .putExtra("unionUid", (int) ((SearchGuildBeanSeed) item).getId()));
            }
            return;
        }
        String str = null;
        if (item instanceof String) {
            str = (String) item;
        }
        // In dialog mode, non-String rows are ignored; the chosen date string is published to the
        // view model before the dialog is dismissed.
        if (str == null) {
            return;
        }
        GuildSelectDateDialog guildSelectDateDialog = this.host;
        ((GuildMemberDataModel) guildSelectDateDialog.getViewModel()).memberDataState.setValue(str);
        guildSelectDateDialog.dismiss();
    }
}
