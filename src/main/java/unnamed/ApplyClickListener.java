/*
 * Handles the buttons of a PromptDialog whose pendingData holds a ViewHolderRef linking the dialog
 * and the anchor-application activity. Mode 0 is confirm: it dismisses the dialog and, if the
 * activity has a nonzero guild id, shows progress and passes the form strings to the presenter's
 * applyUnion. A guild id of 0 gets a fetch-failed toast instead. Any other mode only dismisses the
 * dialog. If pendingData is null, either mode does nothing.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.ApplyToAnchorActivityFig;
import com.dorranix.live.library.ui.me.guild.presenter.AnchorApplyPresenter;

// 实现点击监听器接口
public final class ApplyClickListener implements View.OnClickListener {
    public final int mode;
    public final PromptDialog dialog;

    public ApplyClickListener(PromptDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    // 根据不同的模式执行不同的操作
    @Override
    public final void onClick(View v) {
        int i = this.mode;
        PromptDialog dialog = this.dialog;
        switch (i) {
            case 0: {
                // 确认：关闭对话框并提交申请
                ViewHolderRef ref = (ViewHolderRef) dialog.pendingData;
                if (ref != null) {
                    ((PromptDialog) ref.dialog).dismiss(); // 关闭对话框
                    ApplyToAnchorActivityFig context = (ApplyToAnchorActivityFig) ref.activity; // 获取活动上下文
                    // Checking for zero here means applyUnion is never called with guild id 0, and
                    // no progress indicator is left showing.
                    if (context.guildId == 0L) {
                        ToastHelper.show(context.getString(R.string.strawberry_fetch_data_fail)); // 显示获取数据失败的提示
                    } else {
                        context.showProgress(); // 显示进度条
                        AnchorApplyPresenter presenter = (AnchorApplyPresenter) context.getPresenter(); // 获取呈现器
                        // The five values are cast from ref's fields, so a non-String value in any
                        // of them throws ClassCastException before the request is sent.
                        presenter.applyUnion(context.guildId, (String) ref.unionName, (String) ref.unionCode, (String) ref.unionType, (String) ref.unionRemark, (String) ref.unionDesc); // 提交申请
                    }
                }
                return;
            }
            default: {
                // 其他情况：仅关闭对话框
                ViewHolderRef ref2 = (ViewHolderRef) dialog.pendingData;
                if (ref2 != null) {
                    ((PromptDialog) ref2.dialog).dismiss(); // 关闭对话框
                }
                return;
            }
        }
    }
}
