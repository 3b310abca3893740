/*
 * Turns the task-center reply into rows for the task list of SignTaskCenterActivityBanana. On
 * success it hides the loading state, shows the coin balance and fills the adapter with one flat
 * list, where beginner missions and then daily missions each follow their own header row. A reply
 * without a payload shows the empty view instead. On a failed result or a network error it hides
 * loading and shows the status view.
 */
package com.dorranix.live.library.presenter.sign;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.core.mengcoin.MengCoinBeanSeed;
import com.dorranix.live.core.mengcoin.MengCoinTaskBeanSeed;
import com.dorranix.live.library.ui.sign.SignTaskCenterActivityBanana;

import java.util.ArrayList;

import unnamed.BaseMvpActivity;
import unnamed.ListUtils;

final class TaskListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<MengCoinTaskBeanSeed>> {
    public final TaskCenterPresenter presenter;

    public TaskListCallback(TaskCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ServiceResultOrange<MengCoinTaskBeanSeed> result) {
        if (result == null) {
            return;
        }
        if (result.isSuccessOrange()) {
            if (presenter.view != null) {
                SignTaskCenterActivityBanana activity = (SignTaskCenterActivityBanana) presenter.view;
                MengCoinTaskBeanSeed data = result.getData();
                activity.hideLoading();
                // A successful reply with no data shows the empty state, and the coin balance and
                // the list keep their old values.
                if (data == null) {
                    activity.showEmptyView(activity.getString(R.string.strawberry_not_news_task));
                    return;
                }
                // The balance is narrowed to int before it is shown as text.
                activity.coinValueView.setText(String.valueOf((int) data.getMcoinNum()));
                ListUtils.isEmpty(data.getWeeklyMissions());
                // The list is rebuilt only when there are daily missions. With none, even beginner
                // missions are not shown and the adapter keeps its previous rows.
                if (!ListUtils.isEmpty(data.getDailyMissions())) {
                    BaseQuickAdapter taskAdapter = activity.adapter;
                    ArrayList<MengCoinBeanSeed> list = new ArrayList<>();
                    // 新手任务：先加分组标题，再加任务项
                    if (!ListUtils.isEmpty(data.getBeginnerMissions())) {
                        String title = activity.getString(R.string.peach_task_new_user);
                        MengCoinBeanSeed header = new MengCoinBeanSeed();
                        // Item type 1 marks a header row that carries only the group title, and
                        // type 0 marks a mission row. With 2 beginner and 3 daily missions the
                        // list holds 7 rows: header, 2 missions, header, 3 missions.
                        header.setItemType(1);
                        header.setMissionName(title);
                        list.add(header);
                        for (int i = 0; i < data.getBeginnerMissions().size(); i++) {
                            MengCoinBeanSeed mission = (MengCoinBeanSeed) data.getBeginnerMissions().get(i);
                            mission.setItemType(0);
                            list.add(mission);
                        }
                    }
                    // 每日任务：先加分组标题，再加任务项
                    if (!ListUtils.isEmpty(data.getDailyMissions())) {
                        String title = activity.getString(R.string.peach_task_daily);
                        MengCoinBeanSeed header = new MengCoinBeanSeed();
                        header.setItemType(1);
                        header.setMissionName(title);
                        list.add(header);
                        for (int i = 0; i < data.getDailyMissions().size(); i++) {
                            MengCoinBeanSeed mission = (MengCoinBeanSeed) data.getDailyMissions().get(i);
                            mission.setItemType(0);
                            list.add(mission);
                        }
                    }
                    // setNewData replaces the adapter's whole contents with the list built above.
                    taskAdapter.setNewData(list);
                }
            }
        } else {
            // The server message is not shown, so the user sees only the status view.
            if (presenter.view != null) {
                BaseMvpActivity activity = (SignTaskCenterActivityBanana) presenter.view;
                result.getMessage();
                activity.hideLoading();
                activity.showStatus();
            }
        }
    }

    @Override
    public void onError(Exception e) {
        if (presenter.view != null) {
            BaseMvpActivity activity = (SignTaskCenterActivityBanana) presenter.view;
            e.getMessage();
            activity.hideLoading();
            activity.showStatus();
        }
    }
}
