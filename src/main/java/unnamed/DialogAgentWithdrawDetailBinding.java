/*
 * Holds the views of the withdrawal detail dialog so the dialog code need not look each one up.
 * The constructor stores each argument unchanged in its final field and the class has no other
 * logic, so the caller must pass the views in declaration order.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.ui.widget.avatar.AvatarImageView;

/**
 * The views of dialog_agent_withdraw_detail that AgentWithdrawDetailDialog fills: the agent's
 * avatar, name, id, gender and country, and the withdrawal's amount and time.
 */
public final class DialogAgentWithdrawDetailBinding {
    public final ConstraintLayout root;
    public final AvatarImageView ivAvatar;
    /**
     * The close button, not one of the shown details.
     */
    public final AppCompatImageView ivClose;
    public final ImageFilterView ivCountry;
    public final ImageView ivGender;
    public final AppCompatTextView tvNickname;
    public final TextView tvUserId;
    public final AppCompatTextView tvWithdrawAmount;
    public final AppCompatTextView tvWithdrawTime;

    /**
     * Three arguments share the type AppCompatTextView, so swapping nickname, amount or time still
     * compiles and only shows up as text in the wrong view.
     */
    public DialogAgentWithdrawDetailBinding(ConstraintLayout root, AvatarImageView ivAvatar, AppCompatImageView ivClose,
            ImageFilterView ivCountry, ImageView ivGender, AppCompatTextView tvNickname, TextView tvUserId,
            AppCompatTextView tvWithdrawAmount, AppCompatTextView tvWithdrawTime) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.ivCountry = ivCountry;
        this.ivGender = ivGender;
        this.tvNickname = tvNickname;
        this.tvUserId = tvUserId;
        this.tvWithdrawAmount = tvWithdrawAmount;
        this.tvWithdrawTime = tvWithdrawTime;
    }
}
