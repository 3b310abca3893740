package unnamed;

import android.content.Intent;
import android.view.View;

import com.dorranix.live.library.ui.login.activity.LoginActivityApple;
import com.dorranix.live.v2.business.ui.minepage.setting.feedback.FeedbackActivityWaxberry;

/**
 * Clicks of the login screen. Kind 0: the feedback link opens the feedback page. Kind 1: the
 * failure popup opens it filled with the failure's title (the account) and message. Kind 2: the
 * sign-in buttons and privacy links go to onViewClicked.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivityApple activity;
    public final int kind;

    public LoginClickListener(LoginActivityApple activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                openFeedback(null, null);
                return;
            case 1:
                activity.feedbackPopup.dismiss();
                openFeedback(activity.feedbackTitle, activity.feedbackMessage);
                return;
            default:
                activity.onViewClicked(view);
        }
    }

    private void openFeedback(String account, String content) {
        Intent intent = new Intent(activity, FeedbackActivityWaxberry.class);
        intent.putExtra("isLogin", true);
        intent.putExtra("feedbackAccount", account);
        intent.putExtra("feedbackContent", content);
        activity.startActivity(intent);
    }
}
