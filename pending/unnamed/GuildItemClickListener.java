package unnamed;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.me.guild.model.GuildMemberDataModel;

/**
 * A single object handles both the dialog's item clicks and its window insets.
 */
public final class GuildItemClickListener implements BaseQuickAdapter.OnItemClickListener, OnApplyWindowInsetsListener {
    public final GuildSelectDateDialog host;

    public GuildItemClickListener(GuildSelectDateDialog guildSelectDateDialog) {
        this.host = guildSelectDateDialog;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.getClass();
        int i = insets.impl.getInsets(2).bottom;
        GuildSelectDateDialog guildSelectDateDialog = this.host;
        LayoutRecyclerHolder layoutRecyclerHolder = guildSelectDateDialog.binding;
        layoutRecyclerHolder.getClass();
        View view2 = layoutRecyclerHolder.layout;
        view2.getClass();
        // The padding is rebuilt from the dialog's base paddingBottom each time, so repeated inset
        // passes never accumulate. For example, inset 48 plus base 16 gives 64.
        int i2 = i + guildSelectDateDialog.paddingBottom;
        view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), i2);
        return insets;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Object item = baseQuickAdapter.getItem(i);
        String str = null;
        // Non-String items and null items are ignored, and the dialog stays open.
        if (item instanceof String) {
            str = (String) item;
        }
        if (str == null) {
            return;
        }
        GuildSelectDateDialog guildSelectDateDialog = this.host;
        ((GuildMemberDataModel) guildSelectDateDialog.viewModel.getValue()).memberDataState.setValue(str);
        guildSelectDateDialog.dismiss();
    }
}
