/*
 * Kotlin function callback for a guild message screen; its mode decides how the single argument is
 * read. Mode 0 reads it as an HttpApiException, mode 1 as a GuildMessageBeanSeed, and any other
 * mode as a Boolean. Every path returns Unit and acts only on the fragment given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.me.guild.bean.GuildMessageBeanSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RequestResultHandler implements Function1 {
    public final int mode;
    public final GuildMessageFragment fragment;

    public RequestResultHandler(GuildMessageFragment guildMessageFragment, int i) {
        this.mode = i;
        this.fragment = guildMessageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                GuildMessageFragment guildMessageFragment = this.fragment;
                HttpApiException httpApiException = (HttpApiException) obj;
                // Error path: loading is hidden, the server message is toasted, and any pull
                // refresh ends; the binding is null-checked because the view may be gone.
                guildMessageFragment.getLoadingView().hide();
                ToastHelper.show(httpApiException.getErrorMessage());
                FragmentGuildMessageBinding refreshHolder = guildMessageFragment.binding;
                if (refreshHolder != null) {
                    ((SmartRefreshLayout) refreshHolder.refreshLayout).finishRefresh();
                }
                // Only error codes 20073 and 50020 trigger a reload of the apply list.
                if (httpApiException.getErrorCode() == 20073 || httpApiException.getErrorCode() == 50020) {
                    guildMessageFragment.loadApplyList();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                GuildMessageFragment guildMessageFragment2 = this.fragment;
                GuildMessageBeanSeed guildMessageBeanSeed = (GuildMessageBeanSeed) obj;
                FragmentGuildMessageBinding refreshHolder2 = guildMessageFragment2.binding;
                if (refreshHolder2 != null) {
                    ((SmartRefreshLayout) refreshHolder2.refreshLayout).finishRefresh();
                }

                // A null result only ends the refresh. Otherwise the total is posted with the
                // message type, and a null or empty list shows the empty state; a total of 5 with
                // an empty list still posts 5.
                if (guildMessageBeanSeed != null) {
                    EventBus.getDefault().post(new ListUpdateEvent(guildMessageFragment2.messageType, guildMessageBeanSeed.getTotal()));
                    if (guildMessageBeanSeed.getList() == null || guildMessageBeanSeed.getList().size() == 0) {
                        guildMessageFragment2.showEmpty();
                    } else {
                        guildMessageFragment2.showContent();
                    }
                    BaseQuickAdapter baseQuickAdapter = guildMessageFragment2.messageAdapter;
                    if (baseQuickAdapter != null) {
                        // setNewData gets the list even when it is null or empty.
                        baseQuickAdapter.setNewData(guildMessageBeanSeed.getList());
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                GuildMessageFragment guildMessageFragment3 = this.fragment;
                // Whatever the Boolean value, loading is hidden and the apply list is reloaded.
                Boolean bool = (Boolean) obj;
                guildMessageFragment3.getLoadingView().hide();
                guildMessageFragment3.loadApplyList();
                return kotlin.Unit.INSTANCE;
        }
    }
}
