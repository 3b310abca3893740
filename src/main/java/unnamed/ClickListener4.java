package unnamed;

import android.view.View;

import com.dorranix.live.library.ui.me.guild.activity.GuildMemberDataDetailsV2Activity;
import com.dorranix.live.library.ui.me.guild.model.GuildMemberDataModel;

/**
 * Taps on the guild member data page: 0 (the settlement notice's return button) closes the page, 2
 * (the week) opens the week picker, 3 (refresh) loads the shown week again.
 */
public final class ClickListener4 implements View.OnClickListener {
    public final GuildMemberDataDetailsV2Activity activity;
    public final int kind;

    public ClickListener4(GuildMemberDataDetailsV2Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 2:
                new GuildSelectDateDialog().show(activity.getSupportFragmentManager(), GuildSelectDateDialog.class.getSimpleName());
                return;
            default: {
                GuildMemberDataModel model = activity.getViewModel();
                model.memberDataState.setValue(model.memberDataState.getValue());
            }
        }
    }
}
