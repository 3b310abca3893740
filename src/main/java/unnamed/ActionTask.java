/*
 * Runs one deferred UI action whose kind is picked by an integer type, with target and payload
 * cast to the classes that kind expects. Types 0 to 2 show a loading view and bind the logged-in
 * user's card to a union through RewardApiClient. Type 3 asks the guild presenter to remove a
 * member, types 5 to 7 run a room callback, type 8 opens a room game, and every other value clears
 * the mic seats and updates the room's mic type. Network calls run on the io scheduler and deliver
 * on the main thread to observers built with a numeric code.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.RoomQueueInfoSeed;
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.constant.GameIndex;
import com.dorranix.live.data.constant.GameKey;
import com.dorranix.live.library.ui.me.guild.activity.GuildAgencyActivityMango;
import com.dorranix.live.library.ui.me.guild.activity.PresidentCheckDataActivityOrange;
import com.dorranix.live.library.ui.me.guild.presenter.GuildPresenter;
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.roomEdit.WheatPositionActivityBanana;

import io.rong.imkit.conversationlist.model.BaseUiConversation;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Holds one task's type code and two untyped arguments; if target or payload is not of the class
 * its type expects, onComplete2 throws ClassCastException.
 */
public final class ActionTask implements CancelListener {
    public final int type;
    public final Object target;
    public final Object payload;

    public ActionTask(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onComplete2() {
        // Each case reads target and payload as its own classes, so a caller must build the task
        // with the pair that matches the type.
        switch (type) {
            case 0: {
                FamilyDetailsFragment fragment = (FamilyDetailsFragment) target;
                UserInfoSeed user = (UserInfoSeed) payload;
                // Loading is shown whatever the payload is; the request below goes out only when
                // the payload user is non-null.
                fragment.showLoading();

                if (user != null) {
                    UserInfoSeed userMine = ResourceLoader.getInstance().getCurrentUser();
                    // unionId goes through Long.parseLong, which throws NumberFormatException when
                    // it is null or not numeric. The uid, nick and phone come from the logged-in
                    // user, not from the payload, and the response goes to a TaskDispatcher built
                    // with this fragment and code 15.
                    RewardApiClient.instance
                            .bindCard(Long.parseLong(fragment.unionId), userMine.getUid() + "", userMine.getNick(), userMine.getPhone())
                            .subscribeOn(Schedulers.io())
                            .observeOn(MainScheduler.mainThread())
                            .subscribe(new TaskDispatcher(fragment, 15));

                }

                break;
            }
            case 1: {
                GuildAgencyActivityMango activity = (GuildAgencyActivityMango) target;
                UserInfoSeed userMine = (UserInfoSeed) payload;
                /**
                 * 展示loading
                 */
                if (LayoutUtils.isActivityAlive(activity)) {
                    // The loading fragment goes into status_layout only when that view exists and
                    // has a positive id; otherwise a toast is shown and no loading appears, but
                    // the bind below still runs.
                    View statusLayout = activity.findViewById(R.id.status_layout);
                    if (statusLayout != null && statusLayout.getId() > 0) {
                        LoadingFragment loadingFragment = LoadingFragment.newInstance(0);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(statusLayout.getId(), loadingFragment, "STATUS_TAG");
                        // commitAllowingStateLoss lets the add go through even after the
                        // activity's state has been saved, where commit would throw.
                        transaction.commitAllowingStateLoss();
                    } else {
                        ToastUtil.showToast(activity, "someone, had not set layout id ");
                    }
                }

                /**
                 * 绑定当前登陆用户
                 */
                if (userMine != null) {
                    // The union id comes from the family details already held in the view model's
                    // auditGoldLiveData; if that value or its union info is null, nothing is sent.
                    FamilyDetailsInfoSeed familyInfo = (FamilyDetailsInfoSeed) activity.getViewModel().auditGoldLiveData.getValue();
                    if (familyInfo != null && familyInfo.getUnionInfoDto() != null) {
                        UserInfoSeed user = ResourceLoader.getInstance().getCurrentUser();
                        // Same bind as type 0, but the response goes to a TaggedDispatcher with
                        // code 18.
                        RewardApiClient.instance
                                .bindCard(familyInfo.getUnionInfoDto().getId(), user.getUid() + "", user.getNick(), user.getPhone())
                                .subscribeOn(Schedulers.io())
                                .observeOn(MainScheduler.mainThread())
                                .subscribe(new TaggedDispatcher(activity, 18));
                    }
                }
                break;
            }
            case 2: {
                GuildAgencyV2Fragment fragment = (GuildAgencyV2Fragment) target;
                UserInfoSeed user = (UserInfoSeed) payload;
                // The guild page sits in a BaseActivity2, whose loading dialog shows the wait.
                ((BaseActivity2) fragment.getActivity()).getLoadingDialog().showLoading(fragment.getString(R.string.cherry_loading_toast_02));

                /**
                 * 绑定当前登陆用户
                 */
                if (user != null) {
                    // As in type 1, the union id is read from auditGoldLiveData, here through
                    // agencyViewModel, and the request is skipped when that value or its union
                    // info is null; a TaskDispatcher with code 19 receives the response.
                    FamilyDetailsInfoSeed familyInfo = (FamilyDetailsInfoSeed) fragment.agencyViewModel().auditGoldLiveData.getValue();
                    if (familyInfo != null && familyInfo.getUnionInfoDto() != null) {
                        UserInfoSeed userMine = ResourceLoader.getInstance().getCurrentUser();
                        RewardApiClient.instance
                                .bindCard(familyInfo.getUnionInfoDto().getId(), userMine.getUid() + "", userMine.getNick(), userMine.getPhone())
                                .subscribeOn(Schedulers.io())
                                .observeOn(MainScheduler.mainThread())
                                .subscribe(new TaskDispatcher(fragment, 19));
                    }
                }
                break;
            }
            case 3: {
                GuildMemberFragment holder = (GuildMemberFragment) target;
                PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean member =
                        (PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean) payload;
                // The member list sits in the guild's check-data screen, whose presenter removes the
                // member from the union. Both ids are sent as strings.
                PresidentCheckDataActivityOrange owner = (PresidentCheckDataActivityOrange) holder.getActivity();
                // fromId is the union id from the fragment's guild bean and toId is the member's
                // uid; a null anywhere along getGuildBean().getData().getUnionInfo() throws
                // NullPointerException.
                String fromId = "" + holder.getGuildBean().getData().getUnionInfo().getId();
                String toId = "" + member.getUid();
                ((GuildPresenter) owner.getPresenter()).delUnionMember(fromId, toId);
                break;
            }
            // Three types share one body: the supplied callback runs only while the room fragment
            // reports isStateReady, and is dropped, not queued, otherwise.
            case 5:
            case 6:
            case 7: {
                RoomFragmentLemon fragment = (RoomFragmentLemon) target;
                ValueProvider3 action = (ValueProvider3) payload;
                if (fragment.isStateReady()) {
                    action.invoke();
                }
                break;
            }
            case 8: {
                OpenGameEvent game = (OpenGameEvent) target;
                RoomFragmentLemon fragment = (RoomFragmentLemon) payload;
                try {
                    // The event's index is compared with each GameIndex in turn. The first key
                    // passed is the chosen game's key and the second is the slots key, except for
                    // slots and fruit party, which pass their own key twice. An index with no
                    // match opens nothing.
                    int index = game.index;
                    if (index == GameIndex.CATCH_FISH_Cherry.getIndex()) {
                        fragment.openGameSkip(GameKey.CATCH_FISH_KEY_Mulberry.getKey(),
                                GameKey.SLOTS_KEY_Mulberry.getKey());
                    } else if (index == GameIndex.FRUIT_Cherry.getIndex()) {
                        fragment.openGameSkip(GameKey.FRUIT_KEY_Mulberry.getKey(),
                                GameKey.SLOTS_KEY_Mulberry.getKey());
                    } else if (index == GameIndex.SLOTS_Cherry.getIndex()) {
                        GameKey key = GameKey.SLOTS_KEY_Mulberry;
                        fragment.openGameSkip(key.getKey(), key.getKey());
                    } else if (index == GameIndex.STY_WHEEL_Cherry.getIndex()) {
                        fragment.openGameSkip(GameKey.STY_WHEEL_KEY_Mulberry.getKey(),
                                GameKey.SLOTS_KEY_Mulberry.getKey());
                    } else if (index == GameIndex.POKER_Cherry.getIndex()) {
                        fragment.openGameSkip(GameKey.POKER_KEY_Mulberry.getKey(),
                                GameKey.SLOTS_KEY_Mulberry.getKey());
                    } else if (index == GameIndex.BOX_Cherry.getIndex()) {
                        fragment.openGameSkip(GameKey.BOX_KEY_Mulberry.getKey(),
                                GameKey.SLOTS_KEY_Mulberry.getKey());
                    } else if (index == GameIndex.FRUIT_PARTY_Cherry.getIndex()) {
                        GameKey key = GameKey.FRUIT_PARTY_Mulberry;
                        fragment.openGameSkip(key.getKey(), key.getKey());
                    }
                } catch (Exception e) {
                    // Errors inside the try are printed and swallowed, so they do not reach the
                    // caller; the casts above the try can still throw.
                    e.printStackTrace();
                }
                break;
            }
            // Every type not listed above, including 4, lands here and switches the room's mic
            // type.
            default: {
                WheatPositionActivityBanana activity = (WheatPositionActivityBanana) target;
                RoomInfo roomInfo = (RoomInfo) payload;
                activity.getLoadingDialog().showProgressDialog(activity.getString(R.string.cherry_loading_toast_02));
                // size is read once before the loop. Each seat holding a member is kicked from the
                // current room with a null callback, and no seat is kicked when there is no
                // current room.
                int size = RoomChatState.getInstance().micSeats.size();
                RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;
                for (int i = 0; i < size; i++) {
                    RoomQueueInfoSeed queueInfo = (RoomQueueInfoSeed) RoomChatState.getInstance().micSeats.valueAt(i);
                    if (queueInfo.mChatRoomMember != null && currentRoom != null) {
                        RoomChatManager.getInstance().kickMic(currentRoom, queueInfo.mChatRoomMember.getAccount(), null);
                    }
                }
                PageStateHolder viewModel = activity.userInfoViewModel;
                // Both request parameters are sent as strings. The filled params map is handed to
                // getSignHeader along with the base url and the endpoint path, so the puts come
                // before the header is built.
                String roomId = String.valueOf(roomInfo.getRoomId());
                String micType = String.valueOf(activity.micType);
                MutableLiveData micTypeResult = viewModel.resultState;
                MutableLiveData micTypeError = viewModel.requestState;
                HashMap params = ParamMapFactory.create();
                params.put("roomId", roomId);
                params.put("micType", micType);
                OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
                Map headers = MiscUtils.getSignHeader(ApiConfig.roomBaseUrl, "/room/v2/updateMicType", okHttpManager, null, params);
                LiveApi service = (LiveApi) ServiceFactory2.create();
                // The ListResultObserver with code 20 is given the view model's resultState and
                // requestState LiveData; nothing in this method reads the response directly.
                service.updateMicType(params, headers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribe(new ListResultObserver(20, micTypeResult, micTypeError));
                break;
            }
        }

    }
}
