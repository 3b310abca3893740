/*
 * Dialog that shows the result of a PK match from a PkWinResultBean and closes itself after six
 * seconds. onCreate picks the title, avatar frame and header from the result type and from whether
 * the logged-in user is the loser. It then fills the two sides, with the loser on the left when
 * the current user lost and the winner on the left otherwise. dismissTask is created with the
 * dialog and scheduled on a Timer in onCreate, and dismiss cancels both.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;

import java.util.Timer;

/**
 * PK胜利结果弹窗
 */
public final class PkWinDialog extends Dialog {

    
    /**
     * May be null, in which case onCreate stops after looking up the views.
     */
    public final PkWinResultBean pkInfo;
    
    /**
     * Kept as fields and assigned in onCreate, where the avatar images are loaded into them.
     */
    public ImageView ivLeftAvatar;
    public ImageView ivRightAvatar;
    
    
    /**
     * Passed to Timer.schedule, so it is a single TimerTask, and a TimerTask can be scheduled only
     * once: scheduling it again after it ran or was cancelled throws IllegalStateException.
     */
    public final AutoDismissTask dismissTask;

    /**
     * Stays null until onCreate runs with a non-null pkInfo, which is why dismiss checks it.
     */
    private Timer dismissTimer;

    public PkWinDialog(FragmentActivity context, PkWinResultBean pkWinResultBean) {
        super(context, R.style.MangoOpenJewelBoxDialogStyle);
        this.pkInfo = pkWinResultBean;
        this.dismissTask = new AutoDismissTask(this, 2);
    }

    @Override
    public final void dismiss() {
        // Cancelling the timer after closing discards the pending auto-dismiss, so it cannot fire
        // on a dialog that is already closed.
        super.dismiss();
        if (dismissTask != null) {
            dismissTask.cancel();
        }
        if (dismissTimer != null) {
            dismissTimer.cancel();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pk_win_mango);
        Window window = getWindow();
        if (window != null) {
            // A transparent background and a wrap-content, centred window leave only the inflated
            // layout visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.PineappleNoAnimationDialog);
            window.setGravity(Gravity.CENTER);
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);
        }
        setCanceledOnTouchOutside(true);
        
        TextView tvPkCoins = findViewById(R.id.tv_pk_coins);
        TextView tvLeftNum = findViewById(R.id.tv_left_num);
        TextView tvRightNum = findViewById(R.id.tv_right_num);
        TextView tvLeftNickName = findViewById(R.id.tv_left_nick);
        TextView tvRightNickName = findViewById(R.id.tv_right_nick);
        ivLeftAvatar = findViewById(R.id.iv_left_avatar);
        ivRightAvatar = findViewById(R.id.iv_right_avatar);
        ImageView ivTitle = findViewById(R.id.iv_title);
        ImageView ivWinPkAvatarHeader = findViewById(R.id.iv_win_pk_avatar_header);
        ImageView ivWinPkAvatarBottom = findViewById(R.id.iv_win_pk_avatar_botton);
        LinearLayout llWinPkAvatar = findViewById(R.id.ll_win_pk_avatar);
        
        
        // Without a result bean the views keep their inflated content and no timer starts, so the
        // dialog closes only through the user or an explicit dismiss.
        if (pkInfo == null) {
            return;
        }
        
        // 0 为平局
        if (pkInfo.getType() == 0) {
            ivTitle.setImageResource(R.drawable.peanut_img_enhanceic_win_pk_title_draw);
            llWinPkAvatar.setBackgroundResource(R.mipmap.img_passion_win_pk_avatar_bg_fail);
            ivWinPkAvatarHeader.setVisibility(View.GONE);
        } else {
            // Any nonzero type is split by the logged-in user: if their uid equals failUid they
            // see the fail title, bottom image and frame; otherwise, including when no user is
            // logged in, the winning header is shown.
            UserInfoSeed currentUser = ServiceLocator.get(UserService.class).getUserInfo();
            if (currentUser != null && pkInfo.getFailUid() == currentUser.getUid()) {
                ivTitle.setImageResource(R.drawable.peanut_img_enhanceic_win_pk_title_fail);
                ivWinPkAvatarBottom.setImageResource(R.drawable.tomato_img_harmonywin_pk_avatar_botton_fail);
                llWinPkAvatar.setBackgroundResource(R.mipmap.img_passion_win_pk_avatar_bg_fail);
                ivWinPkAvatarHeader.setVisibility(View.GONE);
            } else {
                ivWinPkAvatarHeader.setVisibility(View.VISIBLE);
                ivTitle.setImageResource(R.drawable.peanut_img_developic_win_pk_title);
                ivWinPkAvatarBottom.setImageResource(R.drawable.tomato_img_harmonywin_pk_avatar_botton);
                llWinPkAvatar.setBackgroundResource(R.mipmap.img_passion_win_pk_avatar_bg);
            }
        }
        
        
        // The user is fetched again here to decide which side each player takes.
        UserInfoSeed loginUser = ServiceLocator.get(UserService.class).getUserInfo();
        
        // Both branches that match the loser put the loser's score, nick and avatar on the left
        // and differ only in whether avatars load before or after the texts. For example, failUid
        // 42 with logged-in uid 42 shows failScore on the left, while uid 7 shows winScore on the
        // left.
        if (pkInfo.getType() == 2 && loginUser != null && pkInfo.getFailUid() == loginUser.getUid()) {
            SdkBridge.loadImageCircular(getContext(), pkInfo.getFailAvatar(), ivLeftAvatar);
            SdkBridge.loadImageCircular(getContext(), pkInfo.getWinAvatar(), ivRightAvatar);
            tvLeftNum.setText(String.valueOf(pkInfo.getFailScore()));
            tvLeftNickName.setText(pkInfo.getFailNick());
            tvRightNum.setText(String.valueOf(pkInfo.getWinScore()));
            tvRightNickName.setText(pkInfo.getWinNick());
        } else if (loginUser != null && pkInfo.getFailUid() == loginUser.getUid()) {
            tvLeftNum.setText(String.valueOf(pkInfo.getFailScore()));
            tvLeftNickName.setText(pkInfo.getFailNick());
            tvRightNum.setText(String.valueOf(pkInfo.getWinScore()));
            tvRightNickName.setText(pkInfo.getWinNick());
            SdkBridge.loadImageCircular(getContext(), pkInfo.getFailAvatar(), ivLeftAvatar);
            SdkBridge.loadImageCircular(getContext(), pkInfo.getWinAvatar(), ivRightAvatar);
        } else {
            tvLeftNum.setText(String.valueOf(pkInfo.getWinScore()));
            tvLeftNickName.setText(pkInfo.getWinNick());
            tvRightNum.setText(String.valueOf(pkInfo.getFailScore()));
            tvRightNickName.setText(pkInfo.getFailNick());
            SdkBridge.loadImageCircular(getContext(), pkInfo.getWinAvatar(), ivLeftAvatar);
            SdkBridge.loadImageCircular(getContext(), pkInfo.getFailAvatar(), ivRightAvatar);
        }
        
        // totalScore fills the coin text whenever pkInfo is non-null, whatever the result type.
        tvPkCoins.setText(String.valueOf(pkInfo.getTotalScore()));
        
        // 6 秒后自动关闭
        dismissTimer = new Timer();
        // The task runs on the Timer's own background thread, not the main thread.
        dismissTimer.schedule(dismissTask, 6000L);
    }
}
