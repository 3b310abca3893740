/*
 * Sends the task center's coin requests through static McoinApi calls, each with a new callback:
 * loading the task list, signing in for a given day, and reporting a shared task.
 */
package com.dorranix.live.library.presenter.sign;

import unnamed.BasePresenter;
import unnamed.McoinApi;

public class TaskCenterPresenter extends BasePresenter {
    public final McoinApi httpManager = new McoinApi();

    public final void loadTasks() {
        TaskListCallback callback = new TaskListCallback(this);
        McoinApi.getMcoinInfo(callback);
    }

    /**
     * 签到
     */
    public final void signIn(int day) {
        //请求服务器接口
        SignInCallback callback = new SignInCallback(this, day);
        McoinApi.gainMcoin(day, callback);
    }

    /**
     * 分享
     */
    public final void requestSignStatus(int taskId) {
        //做任务
        IgnoreResultCallback callback = new IgnoreResultCallback();
        // Unlike the other two calls, this callback is given no reference to the presenter.
        McoinApi.sharePage(taskId, callback);
    }
}
