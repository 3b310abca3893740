package unnamed;

import com.dorranix.live.library.ui.me.guild.bean.BaseBeanRepSeed;
import com.dorranix.live.library.ui.me.guild.bean.MemberDetailDataBeanRepSeed;
import com.dorranix.live.library.ui.me.guild.bean.MyGuildHomeBeanRepSeed;
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;

/**
 * The guild pages' view as GuildPresenter's callbacks reach it: a result on code 200, else the
 * server's or the network's message. Every method has an empty default, so a page overrides only
 * the replies of the requests it sends.
 */
public interface GuildAllDataView extends BaseView, MvpView {
    default void onGuildInfoResult(GuildInfoResponse response) {}
    default void onGuildInfoError(String message) {}
    default void onUnionHomeResult(MyGuildHomeBeanRepSeed response) {}
    default void onUnionHomeError(String message) {}
    default void onUnionDataResult(PresidentCheckDataBeanRepSeed response) {}
    default void onUnionDataError(String message) {}
    default void onMemberDetailResult(MemberDetailDataBeanRepSeed response) {}
    default void onMemberDetailError(String message) {}
    default void onApplyOutResult(BaseBeanRepSeed response) {}
    default void onApplyOutError(String message) {}
    default void onAvatarResult(String avatar) {}
    default void onAvatarError(String message) {}
    default void onDelMemberResult() {}
    default void onDelMemberError(String message) {}
}
