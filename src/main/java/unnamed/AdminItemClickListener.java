/*
 * Routes a tap on a guild member row either to a set-admin dialog or to that member's profile
 * page. The constructor that is used picks the path. One binds the V2 adapter and fragment. The
 * other binds a generic adapter and the older agency fragment, and leaves the V2 fields null.
 * onItemClick checks first for the older fragment and otherwise switches on clickType for the V2
 * page.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.data.bean.UnionMemberItemBeanSeed;
import com.dorranix.live.library.ui.me.guild.adapter.GuildAdminV2Adapter;

public final class AdminItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    /** 0 = 打开成员操作弹窗，其他 = 跳转用户资料页。 */
    public final int clickType;
    public final GuildAdminV2Adapter adapter;
    public final GuildAgencyV2Fragment fragment;

    /**
     * With this constructor listAdapter and agencyFragment stay null, so onItemClick always takes
     * the switch below.
     */
    public AdminItemClickListener(GuildAdminV2Adapter adapter, GuildAgencyV2Fragment fragment, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.fragment = fragment;
    }

    /** The older guild page (GuildAgencyFragment, FamilyDetailsConsumer): 25 opens the admin dialog, 26 the profile. */
    public BaseQuickAdapter listAdapter;
    public GuildAgencyFragment agencyFragment;

    public AdminItemClickListener(int clickType, BaseQuickAdapter adapter, GuildAgencyFragment fragment) {
        this.clickType = clickType;
        // The final V2 fields must still be assigned. Here they are null, so onItemClick depends
        // on a non-null agencyFragment to return before the switch uses them.
        this.adapter = null;
        this.fragment = null;
        this.listAdapter = adapter;
        this.agencyFragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // A non-null agencyFragment means the older constructor was used. Its branch always
        // returns before the switch.
        if (agencyFragment != null) {
            UnionMemberItemBeanSeed member = (UnionMemberItemBeanSeed) listAdapter.getItem(i);
            // If the adapter has no item at this position, the click does nothing.
            if (member == null) return;
            if (clickType == 25) {
                GuildInfoResponse guildBean = agencyFragment.guildBean;
                SetAdminDialogFragment dialog = new SetAdminDialogFragment();
                // The guild id falls back to 0 when the response, its data or its member info is
                // null.
                dialog.guildId = guildBean != null && guildBean.getData() != null && guildBean.getData().getMemberInfo() != null
                        ? guildBean.getData().getMemberInfo().getUnionId() : 0;
                dialog.member = member;
                dialog.callback = new ProviderFactory(14);
                // The dialog is tagged with its simple class name in the fragment's child manager.
                dialog.show(agencyFragment.getChildFragmentManager(), SetAdminDialogFragment.class.getSimpleName());
            } else {
                LayoutUtils.openUserInfo(agencyFragment.requireContext(), member.getUid());
            }
            return;
        }
        switch (this.clickType) {
            case 0: {
                UnionMemberItemBeanSeed member = (UnionMemberItemBeanSeed) this.adapter.getItem(i);
                if (member == null) return;
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                // On the V2 page the fragment supplies the id for the dialog's guildId through
                // resolveUnionUid, instead of the response chain read above.
                int admins = this.fragment.resolveUnionUid();
                ProviderFactory providerFactory = new ProviderFactory(14);
                SetAdminDialogFragment dialog = new SetAdminDialogFragment();
                dialog.guildId = admins;
                dialog.member = member;
                dialog.callback = providerFactory;
                dialog.show(childFragmentManager, SetAdminDialogFragment.class.getSimpleName());
                return;
            }
            // Any clickType other than 0 opens the profile for the member's uid.
            default: {
                UnionMemberItemBeanSeed member = (UnionMemberItemBeanSeed) this.adapter.getItem(i);
                if (member == null) return;
                Context context = this.fragment.requireContext();
                LayoutUtils.openUserInfo(context, member.getUid());
                return;
            }
        }
    }
}
