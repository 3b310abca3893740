/*
 * Shows one AuditSeed record in a bottom-anchored dialog. onCreateView inflates the layout, styles
 * the window and fills in the applicant's avatar, nickname, gender badge, ID, country and amounts.
 * It then decides which status views to reveal. All status views start hidden, and the record's
 * status, checked before its president-handled status, selects at most one state: the
 * approve/reject buttons, a withdrawn note, or a rejected or approved label, shown with or without
 * the handler's nickname. Button clicks go to SalaryAuditClickListener instances that receive this
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.WithdrawalRecordEnum;
import com.dorranix.live.library.ui.me.guild.bean.AuditSeed;
import com.dorranix.live.ui.widget.grobas.view.PolygonImageView;

public final class SalaryAuditDialog extends BaseDialogFragment3 implements View.OnClickListener {
    /**
     * These view fields are assigned in onCreateView and stay null until it has run; every use
     * below checks them for null because findViewById may not find the id in the layout.
     */
    public PolygonImageView avatar;
    public ImageView countryImg;
    public FrameLayout auditLayout;
    public ShadowLayout approvedButton;
    public ShadowLayout rejectedButton;
    public RelativeLayout handlerNickLayout;
    public TextView handlerNick;
    public TextView statusInfo;
    public TextView statusInfoV2;
    public final AuditSeed seed;
    public final LoadCallback callback;

    public SalaryAuditDialog(AuditSeed data, LoadCallback callback) {
        this.seed = data;
        this.callback = callback;
        // Calling getClass is a null check: a null AuditSeed fails here with a
        // NullPointerException instead of later in onCreateView.
        data.getClass();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The chained getClass calls fail fast when the inflater, the dialog or its window is
        // null; the dialog must already exist when the view is created.
        layoutInflater.getClass();
        ServiceLocator.inject(this);
        final Dialog dialog = getDialog();
        dialog.getClass();
        final Window window = dialog.getWindow();
        window.getClass();

        // The window's content view is passed only so the root gets proper layout params;
        // attachToRoot is false because the fragment attaches the view it is returned.
        final View root = layoutInflater.inflate(R.layout.dialog_salary_audit_peach, (ViewGroup) window.findViewById(android.R.id.content), false);
        // A ColorDrawable of color 0 is fully transparent, so only the inflated layout's own
        // background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen width and is
        // as tall as its content.
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.PineappleMyMedalStyle);
        // 80 is Gravity.BOTTOM, which pins the dialog to the bottom edge.
        window.setGravity(80);
        root.getClass();
        this.avatar = root.findViewById(R.id.avatar);
        TextView nickname = root.findViewById(R.id.nick);
        ImageView genderView = root.findViewById(R.id.iv_sex);
        TextView idText = root.findViewById(R.id.tv_erban_id);
        this.countryImg = root.findViewById(R.id.im_country);
        TextView countryCode = root.findViewById(R.id.tv_country_code);
        TextView coins = root.findViewById(R.id.tv_coins);

        ImageLoader.load(getContext(), this.seed.getAvatar(), this.avatar, true);

        if (nickname != null) {
            nickname.setText(this.seed.getNick());
        }
        LiveViewBinder.bindGenderBadge(genderView, null, this.seed.getGender());
        // The ID text uses "#999CB3", the same color that the user-withdrew note uses below.
        LiveViewBinder.bindUserIdColor(idText, String.valueOf(this.seed.getErban_no()), 0, "#999CB3", "");
        LiveViewBinder.bindCountryCodeFlag(this.countryImg, countryCode, this.seed.getCountry_code());

        if (coins != null) {
            // Example: a gold amount of 1200 and a salary amount of 12 give "1200", then the
            // fig_coins string, then "(12$)".
            coins.setText(this.seed.getGold_amount() + getString(R.string.fig_coins) + "(" + this.seed.getSalary_amount() + "$)");
        }

        // The audit buttons' container starts hidden; only the reviewing status below shows it
        // again.
        this.auditLayout = root.findViewById(R.id.ff_Audit);
        if (this.auditLayout != null) {
            this.auditLayout.setVisibility(View.GONE);
        }
        this.approvedButton = root.findViewById(R.id.sl_approved);
        this.rejectedButton = root.findViewById(R.id.sl_rejected);

        // The handler row, handler name and both status labels are hidden first, so each branch
        // below only has to reveal what it needs and a record that matches no branch shows none of
        // them.
        this.handlerNickLayout = root.findViewById(R.id.rl_handlerNick);
        if (this.handlerNickLayout != null) {
            this.handlerNickLayout.setVisibility(View.GONE);
        }

        this.handlerNick = root.findViewById(R.id.tv_handlerNick);
        if (this.handlerNick != null) {
            this.handlerNick.setVisibility(View.GONE);
        }

        this.statusInfo = root.findViewById(R.id.tv_status_info);
        if (this.statusInfo != null) {
            this.statusInfo.setVisibility(View.GONE);
        }

        this.statusInfoV2 = root.findViewById(R.id.tv_status_info_v2);
        if (this.statusInfoV2 != null) {
            this.statusInfoV2.setVisibility(View.GONE);
        }

        if (this.approvedButton != null) {
            // Tag 0 means approve and tag 1 means reject; the click handling lives in
            // SalaryAuditClickListener, not in this class's onClick.
            this.approvedButton.setOnClickListener(new SalaryAuditClickListener(this, 0));
        }
        if (this.rejectedButton != null) {
            this.rejectedButton.setOnClickListener(new SalaryAuditClickListener(this, 1));
        }
        // The order of checks matters: status is compared first, so a record that is under review
        // or withdrawn never shows a president result, even when its president-handled status is
        // set.
        if (this.seed.getStatus() == WithdrawalRecordEnum.PresidentReviewing_Lemon.getStatus()) {
            if (this.auditLayout != null) {
                this.auditLayout.setVisibility(View.VISIBLE);
            }
        } else if (this.seed.getStatus() == WithdrawalRecordEnum.UserWithdraw_Lemon.getStatus()) {
            if (this.statusInfoV2 != null) {
                this.statusInfoV2.setText(getString(R.string.fig_user_withdrew_application));
            }
            if (this.statusInfoV2 != null) {
                this.statusInfoV2.setVisibility(View.VISIBLE);
            }
            if (this.statusInfoV2 != null) {
                this.statusInfoV2.setTextColor(Color.parseColor("#999CB3"));
            }
        } else if (this.seed.getPresident_handled_status() == WithdrawalRecordEnum.PresidentRefused_Lemon.getStatus()) {
            if (this.seed.getHandlerNick() == null || this.seed.getHandlerNick().length() == 0) {
                if (this.statusInfoV2 != null) {
                    this.statusInfoV2.setText(getString(R.string.fig_rejected));
                }
                if (this.statusInfoV2 != null) {
                    this.statusInfoV2.setVisibility(View.VISIBLE);
                }
                if (this.statusInfoV2 != null) {
                    this.statusInfoV2.setTextColor(Color.parseColor("#FF9771"));
                }
            } else {
                if (this.handlerNickLayout != null) {
                    this.handlerNickLayout.setVisibility(View.VISIBLE);
                }
                if (this.handlerNick != null) {
                    this.handlerNick.setText(this.seed.getHandlerNick());
                }
                if (this.handlerNick != null) {
                    this.handlerNick.setVisibility(View.VISIBLE);
                }
                if (this.statusInfo != null) {
                    this.statusInfo.setText(getString(R.string.fig_rejected));
                }
                if (this.statusInfo != null) {
                    this.statusInfo.setVisibility(View.VISIBLE);
                }
                if (this.statusInfo != null) {
                    this.statusInfo.setTextColor(Color.parseColor("#FF9771"));
                }
            }
        } else if (this.seed.getPresident_handled_status() == WithdrawalRecordEnum.PresidentSuccess_Lemon.getStatus()) {
            if (this.seed.getHandlerNick() == null || this.seed.getHandlerNick().length() == 0) {
                if (this.statusInfoV2 != null) {
                    this.statusInfoV2.setVisibility(View.VISIBLE);
                }
                if (this.statusInfoV2 != null) {
                    this.statusInfoV2.setTextColor(Color.parseColor("#43CF7C"));
                }
                if (this.statusInfoV2 != null) {
                    this.statusInfoV2.setText(getString(R.string.fig_approved));
                }
            } else {
                if (this.handlerNickLayout != null) {
                    this.handlerNickLayout.setVisibility(View.VISIBLE);
                }
                if (this.handlerNick != null) {
                    this.handlerNick.setText(this.seed.getHandlerNick());
                }
                if (this.handlerNick != null) {
                    this.handlerNick.setVisibility(View.VISIBLE);
                }
                if (this.statusInfo != null) {
                    this.statusInfo.setVisibility(View.VISIBLE);
                }
                if (this.statusInfo != null) {
                    this.statusInfo.setTextColor(Color.parseColor("#43CF7C"));
                }
                if (this.statusInfo != null) {
                    this.statusInfo.setText(getString(R.string.fig_approved));
                }
            }
        }
        return root;

    }

    /**
     * Apart from a null check this does nothing, because the buttons are wired to
     * SalaryAuditClickListener instead of to this dialog.
     */
    @Override
    public final void onClick(View v) {
        v.getClass();
        return;
    }
}
