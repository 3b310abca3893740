/*
 * Kotlin Function1 that handles one of four results for VipSendFriendsActivityBanana, the branch
 * fixed by caseId at construction. The four results are a send outcome, a refreshed
 * FansBeanRspSeed list, a further page of that list, and an HttpApiException. The list branches
 * update the activity's adapter and the refresh or load-more state of its SmartRefreshLayout. They
 * compare the result's total with the pager's page size to decide whether more pages remain. Every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.message.model.FansBeanRspSeed;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipSendFriendsActivityBanana;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class VipSendFriendsCallback implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final VipSendFriendsActivityBanana activity;

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            // On a true result with a selected user model, it posts a SendFriendsEvent on the
            // default EventBus, built from uid, erbanNo, nick and avatar, then closes the
            // activity. A false result or a missing user model does nothing.
            case 0: {
                Boolean result = (Boolean) obj;
                int i = VipSendFriendsActivityBanana.initMarker;
                if (result && this.activity.userModelRspSeed != null) {
                    EventBus eventDispatcher = EventBus.getDefault();
                    UserModelRspSeed userModel = this.activity.userModelRspSeed;
                    long uid = userModel.getUid();
                    UserModelRspSeed userModel1 = this.activity.userModelRspSeed;
                    String nick = userModel1.getNick();
                    UserModelRspSeed userModel2 = this.activity.userModelRspSeed;
                    String str = userModel2.getAvatar();
                    UserModelRspSeed userModel3 = this.activity.userModelRspSeed;
                    SendFriendsEvent sendFriendsEvent = new SendFriendsEvent(uid, userModel3.getErbanNo(), nick, str);
                    eventDispatcher.post(sendFriendsEvent);
                    this.activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FansBeanRspSeed fansBeanRsp = (FansBeanRspSeed) obj;
                ((SmartRefreshLayout) this.activity.binding.refreshLayout).finishRefresh();
                if (fansBeanRsp != null) {
                    this.activity.hideStatus();
                    // An empty list still reaches setNewData below, so the adapter's data is
                    // replaced with nothing after the no-data view is shown.
                    if (fansBeanRsp.getList().size() <= 0) {
                        this.activity.showNoData(null);
                    }
                    BaseQuickAdapter adapter = this.activity.vipSendFriendsAdapterBanana;
                    if (adapter == null) {
                        ObjectsUtil.throwUninitializedProperty("vipSendFriendsAdapterBanana");
                    }
                    adapter.setNewData(fansBeanRsp.getList());
                    // Example: with a pageSize of 20, a total of 15 is below 20, so load-more is
                    // marked finished with no more data. A total of 20 or more leaves load-more
                    // open.
                    if (fansBeanRsp.getTotal() < this.activity.getPager().pageSize) {
                        ((SmartRefreshLayout) this.activity.binding.refreshLayout).finishLoadMoreWithNoMoreData();
                    }
                } else {
                    this.activity.showNoData(null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FansBeanRspSeed fansBeanRsp4 = (FansBeanRspSeed) obj;
                ((SmartRefreshLayout) this.activity.binding.refreshLayout).finishLoadMore(true);
                if (fansBeanRsp4 != null) {
                    if (!fansBeanRsp4.getList().isEmpty()) {
                        BaseQuickAdapter adapter = this.activity.vipSendFriendsAdapterBanana;
                        if (adapter == null) {
                            ObjectsUtil.throwUninitializedProperty("vipSendFriendsAdapterBanana");
                        }
                        adapter.addData(fansBeanRsp4.getList());
                    } else {
                        ((SmartRefreshLayout) this.activity.binding.refreshLayout).finishLoadMoreWithNoMoreData();
                    }
                    // This check also runs after an append, so a short page closes load-more as
                    // well. Both this check and the empty-list branch may mark no more data.
                    if (fansBeanRsp4.getTotal() < this.activity.getPager().pageSize) {
                        ((SmartRefreshLayout) this.activity.binding.refreshLayout).finishLoadMoreWithNoMoreData();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any caseId other than 0, 1 or 2. An error code of -1 shows the
                // network error view; any other code shows the exception's message as a toast.
                HttpApiException httpApiException = (HttpApiException) obj;
                int i2 = VipSendFriendsActivityBanana.initMarker;
                if (httpApiException.getErrorCode() == -1) {
                    this.activity.showNetworkError();
                } else {
                    ToastHelper.show(httpApiException.getErrorMessage());
                }
                return Unit.INSTANCE;
            }
        }
    }

    public VipSendFriendsCallback(VipSendFriendsActivityBanana vipSendFriendsActivity, int i) {
        this.caseId = i;
        this.activity = vipSendFriendsActivity;
    }
}
