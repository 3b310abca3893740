/*
 * Action callback for the message do-not-disturb screen: it shows the activity's loading dialog
 * and asks the presenter to save a chat permission derived from the mode given at construction.
 */
package unnamed;

import com.dorranix.live.library.ui.me.setting.activity.MessageNotDisturbActivityMango;
import com.dorranix.live.library.ui.me.setting.presenter.MessageNotDisturbPresenter;

public final class NotDisturbModeTask implements ActionCallback {

    public final int mode;
    public final MessageNotDisturbActivityMango activity;

    public NotDisturbModeTask(MessageNotDisturbActivityMango messageNotDisturbActivity, int i) {
        this.mode = i;
        this.activity = messageNotDisturbActivity;
    }

    @Override
    public final void perform2() {
        // Mode 0 saves permission 1, mode 1 saves 2, and any other mode, negatives included, saves
        // 0.
        switch (this.mode) {
            case 0:
                // In every branch the loading dialog opens before the save request.
                this.activity.getLoadingDialog().showLoading("正在修改...");
                ((MessageNotDisturbPresenter) this.activity.getPresenter()).saveChatPermission(1);
                return;
            case 1:
                this.activity.getLoadingDialog().showLoading("正在修改...");
                ((MessageNotDisturbPresenter) this.activity.getPresenter()).saveChatPermission(2);
                return;
            default:
                this.activity.getLoadingDialog().showLoading("正在修改...");
                ((MessageNotDisturbPresenter) this.activity.getPresenter()).saveChatPermission(0);
                return;
        }
    }
}
