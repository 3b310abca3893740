/*
 * Lazily supplies one of two values for a guild member details activity, chosen by kind: the
 * target uid from its launching intent, or its GuildMemberDataModel.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import com.dorranix.live.library.ui.me.guild.activity.GuildMemberDataDetailsV2Activity;
import com.dorranix.live.library.ui.me.guild.model.GuildMemberDataModel;

/**
 * 成员数据
 */
public final class GuildMemberSupplier implements ValueProvider3 {
    public final int kind;
    public final GuildMemberDataDetailsV2Activity activity;

    public GuildMemberSupplier(GuildMemberDataDetailsV2Activity guildMemberDetailActivityNew, int kind) {
        this.kind = kind;
        this.activity = guildMemberDetailActivityNew;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 reads targetUid as a long, giving 0 when the extra is absent, and returns
                // it boxed as a Long.
                return activity.getIntent().getLongExtra("targetUid", 0L);
            default:
                // Any other kind returns the activity-scoped model, the same instance other
                // lookups through this activity's provider get.
                return new ViewModelProvider(activity).get(GuildMemberDataModel.class);
        }
    }
}
