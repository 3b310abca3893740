/*
 * Routes the results of single-value asynchronous requests back to the screen or dialog that
 * issued them, and doubles as a growable char buffer when type is 12. The type field picks the
 * branch in each callback, and those branches cast target to the class that type expects without
 * checking it. onSubscribe stores the request handle on the target, onSuccess reads the result and
 * updates the target's view model and views, and onError shows an error or retry state. The mode
 * field is read alongside target and holds a per-role value: a paging flag, a box level, a collect
 * or follow action, or the used length of the buffer.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.blankj.utilcode.util.LogUtils;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.im.custom.bean.RoomTipAttachment;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.mall.ErbanNoClassifyBeanRepSeed;
import com.dorranix.live.data.bean.mall.ErbanNoLevelBeanRepSeed;
import com.dorranix.live.data.bean.mall.ErbanNoLibraryBeanSeed;
import com.dorranix.live.data.bean.mall.MallNumberLibBeanSeed;
import com.dorranix.live.data.bean.member.ExpireInfoBenRepSeed;
import com.dorranix.live.data.bean.member.MemberBeanRepSeed;
import com.dorranix.live.data.bean.member.UserMemberBeanRepSeed;
import com.dorranix.live.library.room.jewelbox.model.TreasureRewardModelSeed;
import com.dorranix.live.ui.page.home.find.activity.ActivityDetailsActivityRaspberry;
import com.dorranix.live.ui.page.home.find.activity.ActivityDetailsActivityV1Raspberry;
import com.dorranix.live.ui.page.home.find.activity.RoomActivityActivityFig;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.room.banmiclist.BanMicListActivityLoquat;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/*
 * Multi-purpose helper whose role is selected by {@link #type}: result listener for several
 * screens and char buffer.
 */
public class SwitchableCallback implements SingleListener {
    /**
     * Selects the role: 0, 1, 4, 7, 11, 13, 15, 16 and 18 pick named branches in the listener
     * callbacks, 12 makes toString read the buffer, and any other value falls to the default
     * branches, which expect a UserInfoActivityApple target.
     */
    public int type;
    /**
     * The object the role acts on: a screen, a dialog or a char buffer.
     */
    public Object target;
    /**
     * A number whose meaning depends on the role, such as used chars, refresh flag or box level.
     */
    public int mode;

    private final void consumeDisposable(Disposable disposable) {
    }


    // Leaves target and mode unset
    public SwitchableCallback(int type, boolean skipInit) {
        // Only type is assigned, so target stays null and mode stays 0 until a caller sets them;
        // append and toString need target to hold a char array first.
        this.type = type;
    }

    /**
     * Takes target before mode; the other three-argument constructor takes mode first, so the
     * argument order picks the overload and nothing else differs.
     */
    public SwitchableCallback(Object target, int mode, int type) {
        this.type = type;
        this.target = target;
        this.mode = mode;
    }

    /**
     * Same result as the constructor above, with mode and target passed in the opposite order.
     */
    public SwitchableCallback(int mode, Object target, int type) {
        this.type = type;
        this.mode = mode;
        this.target = target;
    }


    /**
     * Makes the buffer in target long enough to write extra chars after the first length chars,
     * where length is the number of chars already used (mode when called from append). Growth
     * copies into a new array, so any reference to the old array is no longer the buffer.
     */
    public void ensureCapacity(int length, int extra) {
        char[] buffer;
        // The number of chars the buffer must hold after the write; for example, 10 used chars
        // plus 8 new ones require 18.
        int required = extra + length;
        buffer = (char[]) this.target;
        // Grows whenever the current array is no longer than the requirement, so an array of
        // exactly 18 still grows for a requirement of 18.
        if (buffer.length <= required) {
            // The candidate size doubles the used length, not the array length; for example, 10
            // used chars gives 20, which holds the 18 required.
            int newLength = length * 2;
            if (required >= newLength) {
                // When doubling is not enough, the exact requirement is used instead; for example,
                // 3 used chars plus 10 new ones give a candidate of 6, so the size becomes 13.
                newLength = required;
            }
            // Arrays.copyOf keeps the first chars and pads the new tail with zero chars, which
            // toString never reads because it stops at mode.
            this.target = Arrays.copyOf(buffer, newLength);
        }
    }

    /**
     * Adds the chars of s at position mode and advances mode by their count. For example,
     * appending "abc" to a buffer holding 5 chars writes positions 5 to 7 and leaves mode at 8.
     */
    public void append(String s) {
        // Calling getClass throws NullPointerException for a null string before the buffer is
        // touched.
        s.getClass();
        int length = s.length();
        // An empty string returns at once, so neither a capacity check nor a copy happens.
        if (length == 0) {
            return;
        }
        // The capacity check must run before the copy, because getChars throws when the
        // destination array is too short.
        ensureCapacity(this.mode, length);
        char[] buffer = (char[]) this.target;
        // Reads target again after ensureCapacity, since that call may have replaced the array.
        s.getChars(0, s.length(), buffer, this.mode);
        // mode is both the write position and the count of valid chars that toString reads.
        this.mode += length;
    }

    /**
     * Receives the handle of a newly started request and stores it on the target, so the success
     * and error paths can dispose of it through that target's field.
     */
    @Override // unnamed.SingleListener
    public void onSubscribe(Disposable handle) {
        // Type 11 stores nothing, and type 16 only checks that the handle is not null. Any type
        // without its own case writes to UserInfoActivityApple.requestDisposable.
        switch (this.type) {
            case 0:
                ((ActivityDetailsActivityRaspberry) this.target).disposable = handle;
                return;
            case 1:
                ((ActivityDetailsActivityV1Raspberry) this.target).disposable = handle;
                return;
            case 4:
                ((BanMicListActivityLoquat) this.target).disposable = handle;
                return;
            case 7:
                ((FragmentHost) this.target).disposable = handle;
                return;
            case 11:
                break;
            case 13:
                ((MallNumberFragment) this.target).disposable = handle;
                break;
            case 15:
                ((RoomActivityActivityFig) this.target).disposable = handle;
                return;
            case 16:
                handle.getClass();
                return;
            case 18:
                ((MemberVipFragment) this.target).disposable = handle;
                return;
            default:
                // Fails fast on a null handle before it is stored.
                handle.getClass();
                ((UserInfoActivityApple) this.target).requestDisposable = handle;
                return;
        }
    }

    /**
     * Applies a finished request's result to the target chosen by type. Most branches first end
     * the refresh or loading indicators, then either show the data or an empty state, and some
     * then dispose of the stored request handle.
     */
    @Override // unnamed.SingleListener
    public void onSuccess(Object obj) {
        switch (type) {
            // Activity details page: stops the refresh and loading spinners, then fills the view
            // model from the returned ActivityDetailBean or falls back to the empty view.
            case 0:
                ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
                ActivityDetailsActivityRaspberry detailsActivity = (ActivityDetailsActivityRaspberry) this.target;
                // The spinners stop before the result is checked, so they end on both the success
                // path and the failure path.
                detailsActivity.getRefreshView().finishRefresh();
                detailsActivity.dismissLoading();
                if (serviceResult.isSuccessOrange()) {
                    // A success without data, or with data that has no activity, is shown as empty
                    // rather than as content.
                    if (serviceResult.getData() == null || ((ActivityDetailBean) serviceResult.getData()).getActivity() == null) {
                        detailsActivity.viewModel.emptyVisible.setValue(Boolean.TRUE);
                        detailsActivity.showEmpty();
                        detailsActivity.viewModel.contentVisible.setValue(Boolean.FALSE);
                        return;
                    }
                    detailsActivity.viewModel.activityDetail.setValue((ActivityDetailBean) serviceResult.getData());
                    // getRoom is dereferenced without a null check, so this branch needs the bean
                    // to carry a room.
                    detailsActivity.viewModel.roomData.setValue(((ActivityDetailBean) serviceResult.getData()).getRoom().getRoomData());
                    detailsActivity.viewModel.subscribeStatus.setValue(((ActivityDetailBean) serviceResult.getData()).getSubscribeStatus());
                    detailsActivity.viewModel.activityContent.setValue(((ActivityDetailBean) serviceResult.getData()).getActivity().getContent());
                    int status = ((ActivityDetailBean) serviceResult.getData()).getActivity().getStatus();
                    ActivityDetailsViews views = detailsActivity.views;
                    // Status 3 hides the subscribe icon, shows the ends text and uses the grey
                    // button background; any other status shows the icon and picks the button
                    // colour from the subscribe status.
                    if (status == 3) {
                        // Android visibility codes: 8 is GONE and 0 is VISIBLE.
                        views.subscribeIcon.setVisibility(8);
                        detailsActivity.views.statusText.setVisibility(0);
                        detailsActivity.views.statusText.setText(R.string.lychee_activity_ends);
                        detailsActivity.views.subscribeButton.setBackgroundResource(R.drawable.ui_kit_shape_d1d1d1_conner_23dp);
                    } else {
                        views.subscribeIcon.setVisibility(0);
                        detailsActivity.views.statusText.setVisibility(8);
                        detailsActivity.views.statusText.setText(R.string.peach_subscription);
                        // A subscribe status of 2 selects the purple background; every other
                        // status gets the grey one.
                        detailsActivity.views.subscribeButton.setBackgroundResource(((ActivityDetailBean) serviceResult.getData()).getSubscribeStatus() == 2 ? R.drawable.ui_kit_shape_7a5efe_conner_23dp : R.drawable.ui_kit_shape_d1d1d1_conner_23dp);
                    }
                    detailsActivity.viewModel.contentVisible.setValue(Boolean.TRUE);
                    // Disposes the stored request only after a successful load; the failure paths
                    // here leave the handle alone.
                    detailsActivity.disposable.dispose();
                    return;
                }
                // A failed result always shows its server message first.
                ToastHelper.show(serviceResult.getMessage());
                // Code 5107 closes the page; every other failure code shows the empty state
                // instead.
                if (serviceResult.getCode() != 5107) {
                    detailsActivity.viewModel.emptyVisible.setValue(Boolean.TRUE);
                    detailsActivity.showEmpty();
                    detailsActivity.viewModel.contentVisible.setValue(Boolean.FALSE);
                    return;
                }
                detailsActivity.finish();
                return;
            // Second activity details page: the same flow as type 0, except that the subscribe
            // status alone picks both the button background and the icon image, with no check of
            // the activity status.
            case 1:
                ServiceResultOrange serviceResultOrange2 = (ServiceResultOrange) obj;
                ActivityDetailsActivityV1Raspberry detailsActivityV1 = (ActivityDetailsActivityV1Raspberry) this.target;
                detailsActivityV1.getRefreshView().finishRefresh();
                detailsActivityV1.dismissLoading();
                if (serviceResultOrange2.isSuccessOrange()) {
                    if (serviceResultOrange2.getData() == null || ((ActivityDetailBean) serviceResultOrange2.getData()).getActivity() == null) {
                        detailsActivityV1.viewModel.emptyVisible.setValue(Boolean.TRUE);
                        detailsActivityV1.showEmpty();
                        detailsActivityV1.viewModel.contentVisible.setValue(Boolean.FALSE);
                        return;
                    }
                    detailsActivityV1.viewModel.activityDetail.setValue((ActivityDetailBean) serviceResultOrange2.getData());
                    detailsActivityV1.viewModel.roomData.setValue(((ActivityDetailBean) serviceResultOrange2.getData()).getRoom().getRoomData());
                    detailsActivityV1.viewModel.subscribeStatus.setValue(((ActivityDetailBean) serviceResultOrange2.getData()).getSubscribeStatus());
                    detailsActivityV1.viewModel.activityContent.setValue(((ActivityDetailBean) serviceResultOrange2.getData()).getActivity().getContent());
                    detailsActivityV1.views.subscribeButton.setBackgroundResource(((ActivityDetailBean) serviceResultOrange2.getData()).getSubscribeStatus() == 2 ? R.drawable.ui_kit_shape_7a5efe_conner_23dp : R.drawable.ui_kit_shape_d1d1d1_conner_23dp);
                    // A subscribe status of 2 shows the add image; any other status shows the yes
                    // image, in step with the button colour above.
                    detailsActivityV1.views.subscribeIcon.setImageResource(((ActivityDetailBean) serviceResultOrange2.getData()).getSubscribeStatus() == 2 ? R.mipmap.img_hami_ic_add_activity : R.mipmap.img_watermelon_ic_yes_activity);
                    detailsActivityV1.viewModel.contentVisible.setValue(Boolean.TRUE);
                    detailsActivityV1.disposable.dispose();
                    return;
                }
                ToastHelper.show(serviceResultOrange2.getMessage());
                // Logs the failure message and code for debugging before the same 5107 check as
                // type 0.
                LogUtils.d("状态-getMessage", serviceResultOrange2.getMessage());
                LogUtils.d("状态-getCode", serviceResultOrange2.getCode());
                if (serviceResultOrange2.getCode() != 5107) {
                    detailsActivityV1.viewModel.emptyVisible.setValue(Boolean.TRUE);
                    detailsActivityV1.showEmpty();
                    detailsActivityV1.viewModel.contentVisible.setValue(Boolean.FALSE);
                    return;
                }
                detailsActivityV1.finish();
                return;
            // Banned microphone list: this branch shows only the freshly returned page and does
            // not append to earlier pages.
            case 4:
                ServiceResultOrange serviceResultOrange3 = (ServiceResultOrange) obj;
                BanMicListActivityLoquat banMicActivity = (BanMicListActivityLoquat) this.target;
                banMicActivity.getRefreshView().finishRefresh();
                banMicActivity.dismissLoading();
                // A failed result only shows its message; the refresh and load-more flags are not
                // posted on this path.
                if (!serviceResultOrange3.isSuccessOrange()) {
                    ToastHelper.show(serviceResultOrange3.getMessage());
                    return;
                }
                int banMicMode = this.mode;
                BanMicState banMicViewModel = banMicActivity.viewModel;
                // mode 1 marks a pull-to-refresh as finished; any other mode marks a load-more as
                // finished.
                if (banMicMode == 1) {
                    banMicViewModel.refreshFinished.setValue(Boolean.TRUE);
                } else {
                    banMicViewModel.loadMoreFinished.setValue(Boolean.TRUE);
                }
                // A null page or one with fewer than 25 items posts noMoreData, so load-more
                // stops; for example, a page of 24 users ends paging.
                if (serviceResultOrange3.getData() == null || ((List) serviceResultOrange3.getData()).size() < 25) {
                    banMicActivity.viewModel.noMoreData.setValue(Boolean.TRUE);
                }
                // The empty view appears only for an empty result on the first load (loadType 0);
                // an empty later page keeps the current content.
                if (banMicActivity.loadType == 0 && (serviceResultOrange3.getData() == null || ((List) serviceResultOrange3.getData()).size() == 0)) {
                    banMicActivity.showEmpty();
                    banMicActivity.viewModel.contentVisible.setValue(Boolean.FALSE);
                    return;
                }
                banMicActivity.viewModel.micUsers.setValue((List) serviceResultOrange3.getData());
                banMicActivity.viewModel.contentVisible.setValue(Boolean.TRUE);
                // Resets loadType to 0 so the next request is treated as a first load unless the
                // screen changes it.
                banMicActivity.loadType = 0;
                banMicActivity.disposable.dispose();
                return;
            // List fragment: the result is a plain list, not a wrapped service result, and items
            // go into the fragment's own ArrayList, which its adapter shows.
            case 7:
                List list = (List) obj;
                FragmentHost game = (FragmentHost) this.target;
                int pageIndex = FragmentHost.PAGE_INDEX;
                com.scwang.smartrefresh.layout.api.RefreshLayout refreshView = game.getRefreshView();
                ArrayList arrayList = game.items;
                // The refresh view may be absent in this host, so it is checked before
                // finishRefresh.
                if (refreshView != null) {
                    game.getRefreshView().finishRefresh();
                }
                game.dismissLoading();
                // On a refresh (mode 1), the old items are cleared and the list scrolls to the top
                // before the new page is added.
                if (this.mode == 1) {
                    arrayList.clear();
                    ((ListFragmentViews) game.binding).recyclerView.scrollToPosition(0);
                    game.viewModel.refreshFinished.setValue(Boolean.TRUE);
                } else {
                    game.viewModel.loadMoreFinished.setValue(Boolean.TRUE);
                }
                // A page shorter than 25 items (or null) disables load-more on the refresh layout;
                // a full page turns it back on and clears noMoreData.
                if (list == null || list.size() < 25) {
                    game.viewModel.noMoreData.setValue(Boolean.TRUE);
                    ((ListFragmentViews) game.binding).refreshLayout.setEnableLoadMore(false);
                } else {
                    ((ListFragmentViews) game.binding).refreshLayout.setEnableLoadMore(true);
                    game.viewModel.noMoreData.setValue(Boolean.FALSE);
                }
                // An empty first load shows the no-data view and returns before any items are
                // added.
                if (game.loadType == 0 && (list == null || list.size() == 0)) {
                    game.showNoData();
                    game.viewModel.contentVisible.setValue(Boolean.FALSE);
                    return;
                }
                List currentList = (List) game.viewModel.listData.getValue();
                if (list != null) {
                    // Appends to the backing list, which mode 1 cleared above; a load-more keeps
                    // the earlier pages.
                    arrayList.addAll(list);
                }
                game.viewModel.contentVisible.setValue(Boolean.TRUE);
                game.loadType = 0;
                game.disposable.dispose();
                // The adapter is notified last, after the backing list has its final contents.
                game.adapter.notifyDataSetChanged();
                return;
            // Treasure box dialog: mode is the requested box level, where 0 means the first load.
            // The five chest images and the top box image are drawn from the level and from
            // whether the box is unlocked.
            case 11: {
                ServiceResultOrange treasureResult = (ServiceResultOrange) obj;
                int level = this.mode;
                TreasureBoxDialog treasureDialog = (TreasureBoxDialog) this.target;
                treasureDialog.loadingProgress.setVisibility(8);
                // A null, failed or data-less result hides the rewards and shows the empty layout.
                if (treasureResult != null && treasureResult.isSuccessOrange() && treasureResult.getData() != null) {
                    TreasureRewardModelSeed reward = (TreasureRewardModelSeed) treasureResult.getData();
                    // Level 0 is the initial load; otherwise a specific box level was requested
                    if (level == 0) {
                        reward.getLastBoxLevel();
                        // The unlock flag and last box level are stored on the dialog only on the
                        // first load; later level requests use these stored values to restore the
                        // chest row.
                        treasureDialog.unlocked = reward.isUnlockFlag();
                        treasureDialog.lastBoxLevel = reward.getLastBoxLevel();
                        // Resets all five chests to their not-selected images before the branches
                        // below set the images that differ.
                        treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_1);
                        treasureDialog.chestLevel2Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_2);
                        treasureDialog.chestLevel3Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_3);
                        treasureDialog.chestLevel4Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_4);
                        treasureDialog.chestLevel5Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_5);
                        // Unlocked: every chest gets its plain image, then the last level's chest
                        // and the top box get their open images, and the contributor list is
                        // shown.
                        if (reward.isUnlockFlag()) {
                            // Looks up the open top drawable by building its name from the level,
                            // so level 3 resolves the name ending in level_3; for a level outside
                            // 1 to 5, only this looked-up id is applied.
                            int identifier = treasureDialog.getContext().getResources()
                                    .getIdentifier("hami_ic_treasure_chest_top_open_level_" + reward.getLastBoxLevel(),
                                    "drawable", treasureDialog.getContext().getPackageName());
                            treasureDialog.jewelBoxImage.setBackgroundResource(identifier);
                            treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_1);
                            treasureDialog.chestLevel2Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_2);
                            treasureDialog.chestLevel3Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_3);
                            treasureDialog.chestLevel4Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_4);
                            treasureDialog.chestLevel5Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_5);
                            // For levels 1 to 5, this chain sets the top image again from a
                            // compiled resource id and opens only that level's chest.
                            int boxLevel = reward.getLastBoxLevel();
                            if (boxLevel != 1) {
                                if (boxLevel != 2) {
                                    if (boxLevel != 3) {
                                        if (boxLevel != 4) {
                                            if (boxLevel == 5) {
                                                treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_open_level_5);
                                                treasureDialog.chestLevel5Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_open_level_5);
                                            }
                                        } else {
                                            treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_open_level_4);
                                            treasureDialog.chestLevel4Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_open_level_4);
                                        }
                                    } else {
                                        treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_open_level_3);
                                        treasureDialog.chestLevel3Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_open_level_3);
                                    }
                                } else {
                                    treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_open_level_2);
                                    treasureDialog.chestLevel2Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_open_level_2);
                                }
                            } else {
                                treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_open_level_1);
                                treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_open_level_1);
                            }
                            treasureDialog.showDevoteUsers(reward);
                        } else {
                            // Locked: chests below the last level get their plain images, the last
                            // level gets its selected image, and higher levels keep the
                            // not-selected reset. For example, level 3 leaves chests 1 and 2
                            // plain, chest 3 selected, and chests 4 and 5 not selected.
                            int boxLevel = reward.getLastBoxLevel();
                            if (boxLevel != 1) {
                                if (boxLevel != 2) {
                                    if (boxLevel != 3) {
                                        if (boxLevel != 4) {
                                            if (boxLevel == 5) {
                                                treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_1);
                                                treasureDialog.chestLevel2Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_2);
                                                treasureDialog.chestLevel3Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_3);
                                                treasureDialog.chestLevel4Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_4);
                                                treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_level_5);
                                                treasureDialog.chestLevel5Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_yse_select_level_5);
                                            }
                                        } else {
                                            treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_level_4);
                                            treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_1);
                                            treasureDialog.chestLevel2Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_2);
                                            treasureDialog.chestLevel3Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_3);
                                            treasureDialog.chestLevel4Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_yse_select_level_4);
                                        }
                                    } else {
                                        treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_level_3);
                                        treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_1);
                                        treasureDialog.chestLevel2Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_2);
                                        treasureDialog.chestLevel3Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_yse_select_level_3);
                                    }
                                } else {
                                    treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_level_2);
                                    treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_1);
                                    treasureDialog.chestLevel2Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_yse_select_level_2);
                                }
                            } else {
                                treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_level_1);
                                treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_yse_select_level_1);
                            }
                            reward.getLastBoxLevel();
                            // The locked state shows the reward list rather than the contributor
                            // list.
                            treasureDialog.showRewards(reward);
                        }
                    } else {
                        // A specific level was requested, so the chest row is first rebuilt from
                        // the stored last level: chests below it are plain and the rest are not
                        // selected. For example, a stored level of 4 makes chests 1 to 3 plain and
                        // chests 4 and 5 not selected.
                        if (treasureDialog.lastBoxLevel == 1) {
                            treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_1);
                            treasureDialog.chestLevel2Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_2);
                            treasureDialog.chestLevel3Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_3);
                            treasureDialog.chestLevel4Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_4);
                            treasureDialog.chestLevel5Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_5);
                        }
                        if (treasureDialog.lastBoxLevel == 2) {
                            treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_1);
                            treasureDialog.chestLevel2Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_2);
                            treasureDialog.chestLevel3Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_3);
                            treasureDialog.chestLevel4Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_4);
                            treasureDialog.chestLevel5Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_5);
                        }
                        if (treasureDialog.lastBoxLevel == 3) {
                            treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_1);
                            treasureDialog.chestLevel2Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_2);
                            treasureDialog.chestLevel3Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_3);
                            treasureDialog.chestLevel4Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_4);
                            treasureDialog.chestLevel5Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_5);
                        }
                        if (treasureDialog.lastBoxLevel == 4) {
                            treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_1);
                            treasureDialog.chestLevel2Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_2);
                            treasureDialog.chestLevel3Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_3);
                            treasureDialog.chestLevel4Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_4);
                            treasureDialog.chestLevel5Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_5);
                        }
                        if (treasureDialog.lastBoxLevel == 5) {
                            treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_1);
                            treasureDialog.chestLevel2Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_2);
                            treasureDialog.chestLevel3Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_3);
                            treasureDialog.chestLevel4Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_4);
                            // At stored level 5, the fifth chest is plain only if the first load
                            // reported the box unlocked; otherwise it is not selected.
                            boolean unlocked = treasureDialog.unlocked;
                            View chest5 = treasureDialog.chestLevel5Image;
                            if (unlocked) {
                                chest5.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_5);
                            } else {
                                chest5.setBackgroundResource(R.drawable.hami_ic_treasure_chest_no_select_level_5);
                            }
                        }
                        // The overlay for the requested level uses the unlock flag from this
                        // response, not the stored one.
                        if (reward.isUnlockFlag()) {
                            // Same name-built lookup as on the first load, but keyed by the
                            // requested level instead of the last box level.
                            int identifier = treasureDialog.getContext().getResources()
                                    .getIdentifier("hami_ic_treasure_chest_top_open_level_" + level,
                                    "drawable", treasureDialog.getContext().getPackageName());
                            treasureDialog.jewelBoxImage.setBackgroundResource(identifier);
                            // Unlocked: the requested level's chest and the top box show open, and
                            // chests below it are set plain again.
                            if (level != 1) {
                                if (level != 2) {
                                    if (level != 3) {
                                        if (level != 4) {
                                            if (level == 5) {
                                                treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_open_level_5);
                                                treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_1);
                                                treasureDialog.chestLevel2Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_2);
                                                treasureDialog.chestLevel3Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_3);
                                                treasureDialog.chestLevel4Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_4);
                                                treasureDialog.chestLevel5Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_open_level_5);
                                            }
                                        } else {
                                            treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_open_level_4);
                                            treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_1);
                                            treasureDialog.chestLevel2Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_2);
                                            treasureDialog.chestLevel3Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_3);
                                            treasureDialog.chestLevel4Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_open_level_4);
                                        }
                                    } else {
                                        treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_open_level_3);
                                        treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_1);
                                        treasureDialog.chestLevel2Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_2);
                                        treasureDialog.chestLevel3Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_open_level_3);
                                    }
                                } else {
                                    treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_open_level_2);
                                    treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.grape_ic_treasure_chest_level_1);
                                    treasureDialog.chestLevel2Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_open_level_2);
                                }
                            } else {
                                treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_open_level_1);
                                treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_open_level_1);
                            }
                            treasureDialog.showDevoteUsers(reward);
                        } else {
                            // Locked: only the requested chest gets its selected image, together
                            // with the matching top image; the other chests keep the images
                            // restored above. For example, with a stored level of 4 and a request
                            // for level 2, chests 1 and 3 stay plain, chest 2 is selected, and
                            // chests 4 and 5 stay not selected.
                            if (level != 1) {
                                if (level != 2) {
                                    if (level != 3) {
                                        if (level != 4) {
                                            if (level == 5) {
                                                treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_level_5);
                                                treasureDialog.chestLevel5Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_yse_select_level_5);
                                            }
                                        } else {
                                            treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_level_4);
                                            treasureDialog.chestLevel4Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_yse_select_level_4);
                                        }
                                    } else {
                                        treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_level_3);
                                        treasureDialog.chestLevel3Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_yse_select_level_3);
                                    }
                                } else {
                                    treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_level_2);
                                    treasureDialog.chestLevel2Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_yse_select_level_2);
                                }
                            } else {
                                treasureDialog.jewelBoxImage.setBackgroundResource(R.drawable.hami_ic_treasure_chest_top_level_1);
                                treasureDialog.chestLevel1Image.setBackgroundResource(R.drawable.hami_ic_treasure_chest_yse_select_level_1);
                            }
                            treasureDialog.showRewards(reward);
                        }
                    }
                } else {
                    // No usable data hides the rewards and shows the empty layout; the loading
                    // progress was already hidden at the start of the branch.
                    treasureDialog.rewardLayout.setVisibility(8);
                    treasureDialog.emptyLayout.setVisibility(0);
                }
                return;
            }
            // Number shop fragment: mode is the request scope read below, and the fragment's
            // loadType distinguishes a first load (0), a refresh (1) and a load-more (2).
            case 13:
                ServiceResultOrange serviceResultOrange4 = (ServiceResultOrange) obj;
                int requestMode = this.mode;
                MallNumberFragment mallFragment = (MallNumberFragment) this.target;
                int loadType = mallFragment.loadType;
                // Posts the refresh or load-more finished flag that matches loadType; a first load
                // posts neither.
                if (loadType == 1) {
                    mallFragment.pagingViewModel.refreshFinished.setValue(Boolean.TRUE);
                } else if (loadType == 2) {
                    mallFragment.pagingViewModel.loadMoreFinished.setValue(Boolean.TRUE);
                }
                mallFragment.dismissLoading();
                MallNumberLibBeanSeed mallNumberLibBean = (MallNumberLibBeanSeed) serviceResultOrange4.getData();
                serviceResultOrange4.toString();
                // Only a successful result with a body updates the lists; otherwise only a first
                // load shows the empty state.
                if (serviceResultOrange4.isSuccessOrange() && mallNumberLibBean != null) {
                    // A null or empty number list ends paging, and shows the empty view only on a
                    // first load.
                    if (mallNumberLibBean.getErbanNoLibrary() == null || mallNumberLibBean.getErbanNoLibrary().size() <= 0) {
                        mallFragment.pagingViewModel.noMoreData.setValue(Boolean.TRUE);
                        if (mallFragment.loadType == 0) {
                            mallFragment.showEmptyView();
                        }
                    } else {
                        List<ErbanNoLibraryBeanSeed> erbanNoLibrary = mallNumberLibBean.getErbanNoLibrary();
                        // A load-more appends to the list already held in the view model and posts
                        // it again; any other load replaces the list.
                        if (mallFragment.loadType == 2) {
                            List numberList = (List) mallFragment.pagingViewModel.numberList.getValue();
                            numberList.addAll(erbanNoLibrary);
                            mallFragment.pagingViewModel.numberList.setValue(numberList);
                        } else {
                            mallFragment.pagingViewModel.numberList.setValue(erbanNoLibrary);
                        }
                        // Fewer than 25 numbers means this was the last page.
                        if (erbanNoLibrary == null || erbanNoLibrary.size() < 25) {
                            mallFragment.pagingViewModel.noMoreData.setValue(Boolean.TRUE);
                        }
                    }
                    // Categories are replaced only when mode is 0, and the first category becomes
                    // the current selection.
                    if (mallNumberLibBean.getErbanNoClassify() != null && mallNumberLibBean.getErbanNoClassify().size() > 0 && requestMode == 0) {
                        mallFragment.pagingViewModel.classifyList.setValue(mallNumberLibBean.getErbanNoClassify());
                        mallFragment.classifyBean = (ErbanNoClassifyBeanRepSeed) mallNumberLibBean.getErbanNoClassify().get(0);
                    }
                    // Levels are replaced when mode is 0 or 1, so a mode 1 request refreshes the
                    // levels and keeps the current categories; the first level becomes the current
                    // selection.
                    if (mallNumberLibBean.getErbanNoLevel() != null && mallNumberLibBean.getErbanNoLevel().size() > 0 && (requestMode == 0 || requestMode == 1)) {
                        mallFragment.pagingViewModel.levelList.setValue(mallNumberLibBean.getErbanNoLevel());
                        mallFragment.levelBean = (ErbanNoLevelBeanRepSeed) mallNumberLibBean.getErbanNoLevel().get(0);
                    }
                    // Resets to first-load state for the next request.
                    mallFragment.loadType = 0;
                    return;
                } else if (mallFragment.loadType != 0) {
                    return;
                } else {
                    mallFragment.showEmptyState();
                    return;
                }
            // Room activity list: the result is a plain list and is kept in the view model's
            // listData.
            case 15:
                List list2 = (List) obj;
                RoomActivityActivityFig roomActivity = (RoomActivityActivityFig) this.target;
                roomActivity.getRefreshView().finishRefresh();
                roomActivity.dismissLoading();
                int roomMode = this.mode;
                RoomViewModel2 roomViewModel = roomActivity.viewModel;
                if (roomMode == 1) {
                    roomViewModel.refreshFinished.setValue(Boolean.TRUE);
                } else {
                    roomViewModel.loadMoreFinished.setValue(Boolean.TRUE);
                }
                // A null page or one under 25 items posts noMoreData.
                if (list2 == null || list2.size() < 25) {
                    roomActivity.viewModel.noMoreData.setValue(Boolean.TRUE);
                }
                // Content is shown unless this is a first load that returned nothing, in which
                // case the empty view appears.
                if (roomActivity.loadType != 0 || (list2 != null && list2.size() != 0)) {
                    List roomList = (List) roomActivity.viewModel.listData.getValue();
                    // The list is replaced when none exists yet or on a refresh (mode 1), and
                    // listReset tells observers to redraw from scratch; otherwise the page is
                    // appended to the existing list.
                    if (roomList == null || roomMode == 1) {
                        roomActivity.viewModel.listData.setValue(list2);
                        roomActivity.viewModel.listReset.setValue(Boolean.TRUE);
                    } else {
                        roomList.addAll(list2);
                        roomActivity.viewModel.listData.setValue(roomList);
                    }
                    roomActivity.viewModel.contentVisible.setValue(Boolean.TRUE);
                    roomActivity.loadType = 0;
                    roomActivity.disposable.dispose();
                    return;
                }
                // Reached only when loadType is 0 and the page is null or empty.
                roomActivity.showEmpty();
                roomActivity.viewModel.contentVisible.setValue(Boolean.FALSE);
                return;
            // Collect toggle: target is the live data holding the collect state, and mode selects
            // the action.
            case 16:
                ServiceResultOrange serviceResultOrange5 = (ServiceResultOrange) obj;
                MutableLiveData collectState = (MutableLiveData) this.target;
                // Throws on a null result before any branch reads it.
                serviceResultOrange5.getClass();
                // mode 0 shows the collect toast and posts false. mode 1 shows the cancel toast
                // and posts true. Other modes do nothing. A failed result in mode 0 or 1 shows its
                // message and changes nothing.
                if ((this.mode == 0 || this.mode == 1) && !serviceResultOrange5.isSuccessOrange()) {
                    ToastHelper.show(serviceResultOrange5.getMessage());
                    return;
                }
                if (this.mode == 0) {
                    collectState.setValue(Boolean.FALSE);
                    ToastUtil.showResource(R.string.blueberry_collect_success);
                    return;
                } else if (this.mode == 1) {
                    collectState.setValue(Boolean.TRUE);
                    ToastUtil.showResource(R.string.blueberry_cancel_collect_success);
                    return;
                } else {
                    return;
                }
            // Member VIP page: fills the member view model from the returned MemberBeanRepSeed, or
            // shows the empty state when the result failed or had no data.
            case 18:
                ServiceResultOrange serviceResultOrange6 = (ServiceResultOrange) obj;
                MemberVipFragment memberFragment = (MemberVipFragment) this.target;
                if (serviceResultOrange6.isSuccessOrange() && serviceResultOrange6.getData() != null) {
                    // Passes the member's get-record to the fragment before the other fields are
                    // posted.
                    MemberVipFragment.onValidityLoaded(memberFragment, ((MemberBeanRepSeed) serviceResultOrange6.getData()).getMemberGetRecord());
                    MemberBeanRepSeed member = (MemberBeanRepSeed) serviceResultOrange6.getData();
                    // Posts the right count as text; appending an empty string turns the number
                    // into a string.
                    memberFragment.memberViewModel.rightCountText.setValue(member.getRightCount() + "");
                    // Shows the count against the total number of rights; for example, 3 of 8
                    // gives "(3/8)".
                    memberFragment.memberViewModel.rightProgressText.setValue("(" + member.getRightCount() + "/" + member.memberRight.size() + ")");
                    ArrayList arrayList2 = memberFragment.benefitList;
                    // Clears and refills the list the adapter reads, so the adapter must be
                    // notified after the refill.
                    arrayList2.clear();
                    arrayList2.addAll(member.memberRight);
                    androidx.recyclerview.widget.RecyclerView.Adapter rightsAdapter = memberFragment.adapter;
                    if (rightsAdapter != null) {
                        rightsAdapter.notifyDataSetChanged();
                    }
                    // getUserMember is used without a null check, so a success must carry a user
                    // member.
                    UserMemberBeanRepSeed userMember = member.getUserMember();
                    memberFragment.memberViewModel.userMember.setValue(userMember);
                    memberFragment.memberViewModel.goldText.setValue(String.valueOf(userMember.getGold()));
                    // Errors while building the renew price or valid time text are swallowed, so
                    // the rest of the page still fills in.
                    try {
                        DecimalFormat decimalFormat = new DecimalFormat("#");
                        MutableLiveData ggG = memberFragment.memberViewModel.renewPriceText;
                        // Renew price is gold times rate divided by 100, rounded up and formatted
                        // with no decimals; a rate of 15 and gold of 333 give 49.95, which shows
                        // as "50".
                        ggG.setValue(decimalFormat.format(Math.ceil(userMember.getRenewRate() / 100.0f * userMember.getGold())));
                        memberFragment.memberViewModel.validTimeText.setValue("/" + userMember.getValidTime() + memberFragment.getString(R.string.kiwi_vip_buy_tips_05));
                    } catch (Exception ignored) {
                    }
                    // The user level is posted to startTime in the user view model.
                    int userLevel = member.getUserLevel();
                    memberFragment.userViewModel.startTime.setValue(userLevel);
                    ExpireInfoBenRepSeed expireInfoBenRepSeed = member.getMemberGetRecordExpire();
                    Objects.toString(expireInfoBenRepSeed);
                    // The expire info is optional; when it is missing, the current fansList and
                    // expireDate values stay as they were.
                    if (expireInfoBenRepSeed != null) {
                        memberFragment.memberViewModel.fansList.setValue(expireInfoBenRepSeed);
                        memberFragment.memberViewModel.expireDate.setValue(expireInfoBenRepSeed.getExpireDate());
                    }
                    // The tips depend on both the user level and this callback's mode.
                    memberFragment.updateTips(member.getUserLevel(), this.mode);
                } else {
                    int memberPageIndex = MemberVipFragment.DEFAULT_TAB;
                    memberFragment.showEmptyState();
                }
                // Loading is dismissed on both the success path and the failure path.
                memberFragment.dismissLoading();
                return;
            // Any other type: the follow or unfollow result for a user profile page. mode 1 is the
            // follow action that can post a chat room tip.
            default:
                ServiceResultOrange serviceResultOrange7 = (ServiceResultOrange) obj;
                serviceResultOrange7.getClass();
                UserInfoActivityApple curveInfoActivity = (UserInfoActivityApple) this.target;
                // The stored request handle is disposed and the loading view hidden before the
                // result is checked, so both happen on success and on failure.
                Disposable disposable = curveInfoActivity.requestDisposable;
                disposable.getClass();
                disposable.dispose();
                ((UserInfoActivityApple) this.target).hideLoading2();
                if (serviceResultOrange7.isSuccessOrange()) {
                    PageViewModel userViewModel = ((UserInfoActivityApple) this.target).mUserInfoVM;
                    // A view model that was never set stops the method with an exception rather
                    // than continuing.
                    if (userViewModel == null) {
                        ObjectsUtil.throwUninitialized("mUserInfoVMApple");
                        throw null;
                    }
                    // Posts true after a mode 1 request and false for any other mode, and then the
                    // follow icon is redrawn from it.
                    userViewModel.emptyState.setValue(this.mode == 1);
                    ((UserInfoActivityApple) this.target).updateFollowIcon();
                    // A room tip is sent only when the user is currently in a chat room.
                    RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                    if (this.mode == 1 && roomInfo != null) {
                        long roomUid = roomInfo.getUid();
                        PageViewModel userViewModel2 = ((UserInfoActivityApple) this.target).mUserInfoVM;
                        if (userViewModel2 == null) {
                            ObjectsUtil.throwUninitialized("mUserInfoVMApple");
                            throw null;
                        }
                        // Only the room owner's profile triggers a follow tip in the chat room
                        if (roomUid == userViewModel2.getUserId()) {
                            RoomInfo roomInfo2 = RoomChatState.getInstance().currentRoom;
                            // The viewed user is looked up in the user cache; no tip is sent when
                            // the user is not cached or when the room has gone since the check
                            // above.
                            UserService userService = (UserService) ServiceLocator.get(UserService.class);
                            PageViewModel userViewModel3 = ((UserInfoActivityApple) this.target).mUserInfoVM;
                            if (userViewModel3 == null) {
                                ObjectsUtil.throwUninitialized("mUserInfoVMApple");
                                throw null;
                            }
                            UserInfoSeed targetUser = userService.getCacheUser(userViewModel3.getUserId());
                            if (roomInfo2 != null && targetUser != null) {
                                long currentUid = ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid();
                                UserInfoSeed currentUser = ((UserService) ServiceLocator.get(UserService.class)).getCacheUser(currentUid);
                                // Builds the tip attachment with the current user as sender and
                                // the viewed user as target, copying the target's nick and charm
                                // and experience levels.
                                RoomTipAttachment setFansParam = new RoomTipAttachment(2, 22);
                                setFansParam.setUid(currentUid);
                                // Throws if the current user is not in the cache.
                                currentUser.getClass();
                                setFansParam.setNick(currentUser.getNick());
                                PageViewModel userViewModel4 = ((UserInfoActivityApple) this.target).mUserInfoVM;
                                if (userViewModel4 == null) {
                                    ObjectsUtil.throwUninitialized("mUserInfoVMApple");
                                    throw null;
                                }
                                setFansParam.setTargetUid(userViewModel4.getUserId());
                                setFansParam.setTargetNick(targetUser.getNick());
                                setFansParam.setCharmLevel(targetUser.getCharmLevel());
                                setFansParam.setExperLevel(targetUser.getExperLevel());
                                ChatRoomMessageSeed chatRoomMessage = new ChatRoomMessageSeed();
                                chatRoomMessage.setAttachment(setFansParam);
                                // The room id is turned into a string both for the message and for
                                // the send call that reads it back.
                                chatRoomMessage.setRoom_id("" + roomInfo2.getRoomId());
                                RoomAudioHelper.sendRoomMessage(chatRoomMessage.getRoom_id(), chatRoomMessage);
                            }
                        }
                    }
                } else if (!TextUtils.isEmpty(serviceResultOrange7.getMessage())) {
                    ToastUtil.showText(serviceResultOrange7.getMessage());
                }
                return;
        }
    }

    /**
     * Handles a failed request for the target chosen by type. List and detail screens show a retry
     * view only on a first load and finish any open refresh or load-more.
     */
    @Override // unnamed.SingleListener
    public void onError(Throwable error) {
        switch (type) {
            case 0:
                ActivityDetailsActivityRaspberry detailsActivity = (ActivityDetailsActivityRaspberry) this.target;
                detailsActivity.dismissLoading();
                // Retry reloads the same page (mode).
                detailsActivity.showFetchError(v -> detailsActivity.loadDetails(this.mode));
                detailsActivity.viewModel.contentVisible.setValue(Boolean.FALSE);
                detailsActivity.getRefreshView().finishRefresh();
                detailsActivity.disposable.dispose();
                return;
            case 1:
                ActivityDetailsActivityV1Raspberry detailsActivityV1 = (ActivityDetailsActivityV1Raspberry) this.target;
                detailsActivityV1.dismissLoading();
                // Same as type 0: the retry action reloads with this callback's mode.
                detailsActivityV1.showFetchError(v -> detailsActivityV1.loadDetails(this.mode));
                detailsActivityV1.viewModel.contentVisible.setValue(Boolean.FALSE);
                detailsActivityV1.getRefreshView().finishRefresh();
                detailsActivityV1.disposable.dispose();
                return;
            // A failed refresh or load-more only ends the spinner; only a first load (loadType 0)
            // replaces the content with the error view.
            case 4:
                BanMicListActivityLoquat banMicActivity = (BanMicListActivityLoquat) this.target;
                banMicActivity.dismissLoading();
                int banMicMode = this.mode;
                BanMicState banMicViewModel = banMicActivity.viewModel;
                if (banMicMode == 1) {
                    banMicViewModel.refreshFinished.setValue(Boolean.TRUE);
                } else {
                    banMicViewModel.loadMoreFinished.setValue(Boolean.TRUE);
                }
                if (banMicActivity.loadType == 0) {
                    // The retry action reloads the mic users with this callback's mode.
                    banMicActivity.showFetchError(v -> banMicActivity.loadMicUsers(this.mode));
                    banMicActivity.viewModel.contentVisible.setValue(Boolean.FALSE);
                }
                // loadType goes back to 0 whether or not the error view was shown.
                banMicActivity.loadType = 0;
                banMicActivity.getRefreshView().finishRefresh();
                banMicActivity.disposable.dispose();
                return;
            // Same pattern as type 4, with the network error view and a refresh view that may be
            // absent.
            case 7:
                FragmentHost game2 = (FragmentHost) this.target;
                game2.dismissLoading();
                if (this.mode == 1) {
                    game2.viewModel.refreshFinished.setValue(Boolean.TRUE);
                } else {
                    game2.viewModel.loadMoreFinished.setValue(Boolean.TRUE);
                }
                if (game2.loadType == 0) {
                    // The retry action reloads the page with this callback's mode.
                    game2.showNetworkError(v -> game2.loadPage(this.mode));
                    game2.viewModel.contentVisible.setValue(Boolean.FALSE);
                }
                game2.loadType = 0;
                // Checked because this host may not have a refresh view.
                if (game2.getRefreshView() != null) {
                    game2.getRefreshView().finishRefresh();
                }
                game2.disposable.dispose();
                return;
            // Hides the rewards, shows the empty layout and shows the error message as a short
            // toast (duration 0).
            case 11:
                TreasureBoxDialog treasureDialog = (TreasureBoxDialog) this.target;
                treasureDialog.loadingProgress.setVisibility(8);
                treasureDialog.rewardLayout.setVisibility(8);
                treasureDialog.emptyLayout.setVisibility(0);
                Toast.makeText(treasureDialog.getContext(), error.getMessage(), 0).show();
                return;
            // Ends the refresh or load-more spinner by loadType, as the success branch does.
            case 13:
                Objects.toString(error);
                MallNumberFragment mallFragment = (MallNumberFragment) this.target;
                mallFragment.dismissLoading();
                int loadType = mallFragment.loadType;
                if (loadType == 1) {
                    mallFragment.pagingViewModel.refreshFinished.setValue(Boolean.TRUE);
                } else if (loadType == 2) {
                    mallFragment.pagingViewModel.loadMoreFinished.setValue(Boolean.TRUE);
                }
                List classifyList = (List) mallFragment.pagingViewModel.classifyList.getValue();
                // On a first load, categories already present from an earlier success lead to the
                // empty view instead of the network error view.
                if (mallFragment.loadType == 0 && classifyList != null && classifyList.size() > 0) {
                    mallFragment.showEmptyView();
                } else if (mallFragment.loadType == 0) {
                    // The network error view gets a click handler built from the fragment.
                    mallFragment.showNetworkError(new ClickDispatcher7(mallFragment, 10));
                }
                // Any later request is treated as a first load.
                mallFragment.loadType = 0;
                return;
            // Same pattern as type 4: spinner flags by mode and an error view only on a first
            // load.
            case 15:
                RoomActivityActivityFig roomActivity = (RoomActivityActivityFig) this.target;
                roomActivity.dismissLoading();
                int roomMode = this.mode;
                RoomViewModel2 roomViewModel = roomActivity.viewModel;
                if (roomMode == 1) {
                    roomViewModel.refreshFinished.setValue(Boolean.TRUE);
                } else {
                    roomViewModel.loadMoreFinished.setValue(Boolean.TRUE);
                }
                if (roomActivity.loadType == 0) {
                    // The retry action reloads the page with this callback's mode.
                    roomActivity.showFetchError(v -> roomActivity.loadPage(this.mode));
                    roomActivity.viewModel.contentVisible.setValue(Boolean.FALSE);
                }
                roomActivity.loadType = 0;
                roomActivity.getRefreshView().finishRefresh();
                roomActivity.disposable.dispose();
                return;
            // The collect toggle ignores failures beyond a null check, so the collect state keeps
            // its last value.
            case 16:
                error.getClass();
                return;
            case 18:
                MemberVipFragment memberFragment = (MemberVipFragment) this.target;
                Context context = memberFragment.getContext();
                // Shows the network message with duration 0 and hides loading; the page content is
                // left as it was.
                ToastUtil.showWithDuration(0, memberFragment.getString(R.string.kiwi_str_network_not_capable), context);
                memberFragment.dismissLoading();
                return;
            default:
                // Profile follow failure: the request handle is disposed and loading hidden, with
                // no message shown.
                error.getClass();
                UserInfoActivityApple curveInfoActivity2 = (UserInfoActivityApple) this.target;
                Disposable disposable = curveInfoActivity2.requestDisposable;
                disposable.getClass();
                disposable.dispose();
                ((UserInfoActivityApple) this.target).hideLoading2();
                return;
        }
    }

    /**
     * For type 12, the text is the first mode chars of the buffer; any other type uses the default
     * Object form.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 12:
                // Reads only the used part of the array, so padding added when the array grows is
                // never included; for example, a 20-char array with mode 8 yields 8 chars.
                return new String((char[]) this.target, 0, this.mode);
            default:
                return super.toString();
        }
    }
}
