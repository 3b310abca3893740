/*
 * Builds a bottom-anchored dialog showing one salary payment record: the member's avatar, nick,
 * gender, user id, country, payment method and payment month. It then shows one status group,
 * chosen first from the record's status and then from its president-handled status. The approve
 * and reject buttons pass taps to the SalaryChoiceListener. All views are looked up and filled in
 * during onCreateView, which also registers the dialog with ServiceLocator.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.PaymentMethodTypeEnumLemon;
import com.dorranix.live.library.ui.me.guild.WithdrawalRecordEnum;
import com.dorranix.live.library.ui.me.guild.bean.AuditSeed;
import com.dorranix.live.ui.widget.grobas.view.PolygonImageView;

import java.util.LinkedHashMap;

public final class SalaryPaymentDialog extends BaseDialogFragment4 implements View.OnClickListener {
    public ImageView countryFlagView;
    /**
     * The record being shown; it is read only while the view is built.
     */
    public final AuditSeed seed;
    public ShadowLayout approvedLayout;
    public ShadowLayout rejectedLayout;
    /**
     * Receives approve and reject taps. It is called without a null check, so it must not be null.
     */
    public final SalaryChoiceListener listener;

    public TextView paymentMethodView;
    public TextView giveMonthView;
    public FrameLayout auditLayout;
    public RelativeLayout handlerNickLayout;
    public TextView handlerNickView;
    public PolygonImageView avatarView;
    public TextView statusInfoView;
    public TextView statusInfoV2View;

    public SalaryPaymentDialog(AuditSeed seed,SalaryChoiceListener listener){
        this.seed = seed;
        this.listener=listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens on every onCreateView call, before the layout is inflated.
        ServiceLocator.register(this);
        // The layout is inflated against the window's content view without being attached. The
        // window is then given a transparent background, full width with wrapped height, bottom
        // gravity and a custom animation. getDialog() must be non-null at this point.
        View view = inflater.inflate(R.layout.dialog_salary_payment_peach, ((Window) getDialog().getWindow()).findViewById(android.R.id.content), false);
        ((Window) getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(0x00000000));
        ((Window) getDialog().getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ((Window) getDialog().getWindow()).setWindowAnimations(R.style.PineappleMyMedalStyle);
        ((Window) getDialog().getWindow()).setGravity(Gravity.BOTTOM);

        avatarView = (PolygonImageView)view.findViewById(R.id.avatar);
        ImageLoader.load(getContext(), seed.getAvatar(), avatarView, true);
        TextView nick = (TextView) view.findViewById(R.id.nick);
        if (nick != null) {
            nick.setText(seed.getNick());
        }
        ImageView sex = (ImageView) view.findViewById(R.id.iv_sex);
        LinkedHashMap map = LiveViewBinder.colorCache;
        LiveViewBinder.bindGenderBadge(sex, null, seed.getGender());

        LiveViewBinder.bindUserIdColor((TextView) view.findViewById(R.id.tv_erban_id),
                String.valueOf(seed.getErban_no()),0,"#999CB3","");
        countryFlagView = ((ImageView) view.findViewById(R.id.im_country));
        TextView countryName = (TextView) view.findViewById(R.id.tv_country_code);
        // The flag view and country-name view are both filled from the record's country code.
        LiveViewBinder.bindCountryCodeFlag(countryFlagView, countryName, seed.getCountry_code());
        paymentMethodView = view.findViewById(R.id.tv_payment_method);
        giveMonthView = view.findViewById(R.id.tv_give_month);

        // The three known payment types map to string resources; any other value leaves the text
        // empty. The text becomes null if the fragment has no context.
        if (seed.getReceive_detail_way()==(PaymentMethodTypeEnumLemon.PAID_BY_GUILD_LEADER_Lemon.getType())) {
            if (paymentMethodView != null) {
                paymentMethodView.setText(getContext() != null ? getContext().getString(R.string.lychee_by_the_guild_leader) : null);
            }
        } else if (seed.getReceive_detail_way()==(PaymentMethodTypeEnumLemon.OFFICIAL_DISBURSEMENT_Lemon.getType())) {
            if (paymentMethodView != null) {
                paymentMethodView.setText(getContext() != null ? getContext().getString(R.string.lychee_by_the_official) : null);
            }
        } else if (seed.getReceive_detail_way()==(PaymentMethodTypeEnumLemon.PAID_BY_AGENT_Lemon.getType())) {
            if (paymentMethodView != null) {
                paymentMethodView.setText(getContext() != null ? getContext().getString(R.string.lychee_by_an_agent) : null);
            }
        }else {
            if (paymentMethodView != null) {
                paymentMethodView.setText("");
            }
        }
        if (giveMonthView != null) {
            // give_month is read as epoch milliseconds and formatted as "yyyy.MM", a four-digit
            // year and a two-digit month joined by a dot.
            giveMonthView.setText(com.blankj.utilcode.util.TimeUtils.millis2String(seed.getGive_month(), "yyyy.MM"));
        }
        // The audit buttons, handler row and both status lines all start hidden, and the status
        // chain below reveals at most one group.
        auditLayout = (FrameLayout) view.findViewById(R.id.ff_Audit);
        if (auditLayout != null) {
            auditLayout.setVisibility(View.GONE);
        }

        approvedLayout = (ShadowLayout) view.findViewById(R.id.sl_approved);
        rejectedLayout = (ShadowLayout) view.findViewById(R.id.sl_rejected);
        handlerNickLayout = (RelativeLayout) view.findViewById(R.id.rl_handlerNick);
        if (handlerNickLayout != null) {
            handlerNickLayout.setVisibility(View.GONE);
        }
        handlerNickView = (TextView) view.findViewById(R.id.tv_handlerNick);
        if (handlerNickView != null) {
            handlerNickView.setVisibility(View.GONE);
        }
        statusInfoView = (TextView) view.findViewById(R.id.tv_status_info);
        if (statusInfoView != null) {
            statusInfoView.setVisibility(View.GONE);
        }
        statusInfoV2View = (TextView) view.findViewById(R.id.tv_status_info_v2);
        if (statusInfoV2View != null) {
            statusInfoV2View.setVisibility(View.GONE);
        }


        // Tapping approve calls performSelectApproved; nothing else happens in this dialog.
        if (approvedLayout != null) {
            approvedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.performSelectApproved();
                }
            });
        }
        if (rejectedLayout != null) {
            rejectedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.performSelectRejected();
                }
            });
        }
        // Only the first matching branch applies. A reviewing status therefore shows the audit
        // buttons whatever the handled status says, and if no branch matches, every status view
        // stays hidden.
        if (seed.getStatus() == WithdrawalRecordEnum.PresidentReviewing_Lemon.getStatus()) {
            if (auditLayout != null) {
                auditLayout.setVisibility(View.VISIBLE);
            }
        } else if (seed.getStatus() == WithdrawalRecordEnum.UserWithdraw_Lemon.getStatus()) {
            // A withdrawn application shows only the second status line, in grey #999CB3.
            if (statusInfoV2View != null) {
                statusInfoV2View.setText(getString(R.string.fig_user_withdrew_application));
            }
            if (statusInfoV2View != null) {
                statusInfoV2View.setVisibility(View.VISIBLE);
            }
            if (statusInfoV2View != null) {
                statusInfoV2View.setTextColor(Color.parseColor("#999CB3"));
            }
        } else if (seed.getPresident_handled_status() == WithdrawalRecordEnum.PresidentRefused_Lemon.getStatus()) {
            String handlerNick = seed.getHandlerNick();
            // When a handler nick exists, the handler row and the first status line show
            // "rejected"; otherwise only the second line does. Either way the text is orange
            // #FF9771.
            if (handlerNick != null && handlerNick.length() != 0) {
                if (handlerNickLayout != null) {
                    handlerNickLayout.setVisibility(View.VISIBLE);
                }
                if (handlerNickView != null) {
                    handlerNickView.setText(seed.getHandlerNick());
                }

                if (handlerNickView != null) {
                    handlerNickView.setVisibility(View.VISIBLE);
                }
                if (statusInfoView != null) {
                    statusInfoView.setText(getString(R.string.fig_rejected));
                }
                if (statusInfoView != null) {
                    statusInfoView.setVisibility(View.VISIBLE);
                }
                if (statusInfoView != null) {
                    statusInfoView.setTextColor(Color.parseColor("#FF9771"));
                }
            } else {

                if (statusInfoV2View != null) {
                    statusInfoV2View.setText(getString(R.string.fig_rejected));
                }
                if (statusInfoV2View != null) {
                    statusInfoV2View.setVisibility(View.VISIBLE);
                }
                if (statusInfoV2View != null) {
                    statusInfoV2View.setTextColor(Color.parseColor("#FF9771"));
                }
            }
        } else if (seed.getPresident_handled_status() == WithdrawalRecordEnum.PresidentSuccess_Lemon.getStatus()) {
            String handlerNick = seed.getHandlerNick();
            // Approval uses the same layout choice as rejection, keyed on whether a handler nick
            // exists, with green #43CF7C text.
            if (handlerNick != null && handlerNick.length() != 0) {
                if (handlerNickLayout != null) {
                    handlerNickLayout.setVisibility(View.VISIBLE);
                }
                if (handlerNickView != null) {
                    handlerNickView.setText(seed.getHandlerNick());
                }

                if (handlerNickView != null) {
                    handlerNickView.setVisibility(View.VISIBLE);
                }
                if (statusInfoView != null) {
                    statusInfoView.setVisibility(View.VISIBLE);
                }
                if (statusInfoView != null) {
                    statusInfoView.setTextColor(Color.parseColor("#43CF7C"));
                }
                if (statusInfoView != null) {
                    statusInfoView.setText(getString(R.string.fig_approved));
                }
            } else {
                if (statusInfoV2View != null) {
                    statusInfoV2View.setVisibility(View.VISIBLE);
                }
                if (statusInfoV2View != null) {
                    statusInfoV2View.setTextColor(Color.parseColor("#43CF7C"));
                }
                if (statusInfoV2View != null) {
                    statusInfoV2View.setText(getString(R.string.fig_approved));
                }

            }
        }
        return view;
    }

    /**
     * Button taps are handled by the anonymous listeners set above, so this method does nothing.
     */
    @Override
    public void onClick(View view) {
    }

}
