/*
 * Dialog fragment that tells the user a fans (type 1) or attention (type 2) limit has been reached
 * and offers to open or upgrade VIP. newInstance packs the values into arguments, and onCreate
 * copies them into fields. onCreateView then inflates the layout, sizes and centres the window,
 * and picks texts from type and memberStatus. onClick either dismisses the dialog or starts
 * VipActivityApple and then dismisses.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;

/**
 * 粉丝红包
 */
public class FansAttentionPacketDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * "1" means not yet a member and "2" means can upgrade; any other value is treated as already
     * VIP. It must be non-null whenever type is 1 or 2, because equals is called on it.
     */
    public String memberStatus;
    public int upMemberLevel;
    /**
     * Shown as both numerator and denominator, so a limit of 50 displays as "（50/50）".
     */
    public int upperLimit;
    /**
     * 1 selects the fans strings and 2 selects the attention strings. Any other value, including
     * the default of -1, leaves the layout's texts unchanged.
     */
    public int type;

    /**
     * The bundle keys must match those read in onCreate, because a mismatched key falls back to
     * the defaults there.
     */
    public static FansAttentionPacketDialog newInstance(int level, String status, int upperLevel, int upperNum, int type) {
        FansAttentionPacketDialog fragment = new FansAttentionPacketDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("MEMBERLEVEL", level);
        bundle.putString("memberStatus", status);
        bundle.putInt("upMemberLevel", upperLevel);
        bundle.putInt("upperLimit", upperNum);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, the fields keep their Java defaults: type 0 and memberStatus null. No
        // text branch then runs, so the null is never dereferenced.
        if (arguments!=null){
            arguments.getInt("MEMBERLEVEL",-1);
            memberStatus = arguments.getString("memberStatus");
            upMemberLevel = arguments.getInt("upMemberLevel", -1);
            upperLimit = arguments.getInt("upperLimit", -1);
            type = arguments.getInt("type", -1);
        }
    }

    /**
     * Bound in onCreateView and null before then.
     */
    public TextView topText, percentageText, detailsText, openVipButton, cancelButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // The window's content view is passed only so the layout root gets proper layout params.
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_fans_attention_packet_orange, (ViewGroup) window.findViewById(android.R.id.content), false);
        //取消dialog背景
        window.setBackgroundDrawable(new ColorDrawable(0));
        //设置大小以及位置
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        //设置点击外部可取消弹窗
        setCancelable(true);
        /*初始化*/
        topText = view.findViewById(R.id.tv_packet_top);
        percentageText = view.findViewById(R.id.tv_packet_percentage);
        detailsText = view.findViewById(R.id.tv_details);
        openVipButton = view.findViewById(R.id.btn_open_vip);
        cancelButton = view.findViewById(R.id.btn_cancel);
        getDialog().setCancelable(false);
        // 禁止点击外部消失
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new BackKeyListener2(0));

        cancelButton.setOnClickListener(this);
        openVipButton.setOnClickListener(this);

        // Example: type 2, memberStatus "2", upMemberLevel 3 gives the attention details_01 text,
        // then "3", then details_02, with the upgrade label on the button.
        if (type == 1) {
            topText.setText(getContext().getString(R.string.pomegranate_fans_status_tis));
            percentageText.setText("（" + upperLimit + "/" + upperLimit + "）");
            if (memberStatus.equals("1")) {//暂时不是会员（开通）
                detailsText.setText(getContext().getString(R.string.pomegranate_fans_status_details_01) + upMemberLevel +
                        getContext().getString(R.string.pomegranate_fans_status_details_02));
                openVipButton.setText(getContext().getString(R.string.persimmon_open_vip));
            } else if (memberStatus.equals("2")) {//可以升级（升级）
                detailsText.setText(getContext().getString(R.string.pomegranate_fans_status_details_01) + upMemberLevel +
                        getContext().getString(R.string.pomegranate_fans_status_details_02));
                openVipButton.setText(getContext().getString(R.string.persimmon_upgrade_vip));
            } else {//已经是vip
                detailsText.setText(getContext().getString(R.string.pomegranate_fans_status_details_03)
                        + upMemberLevel + getContext().getString(R.string.pomegranate_fans_status_details_04));
                // The button is labelled "OK" here, but onClick still opens VipActivityApple for
                // it, since onClick never checks memberStatus.
                openVipButton.setText("OK");
            }
        } else if (type == 2) {
            topText.setText(getContext().getString(R.string.pomegranate_attention_status_tis));
            percentageText.setText("（" + upperLimit + "/" + upperLimit + "）");
            if (memberStatus.equals("1")) {//暂时不是会员（开通）
                detailsText.setText(getContext().getString(R.string.pomegranate_attention_status_details_01) + upMemberLevel +
                        getContext().getString(R.string.pomegranate_attention_status_details_02));
                openVipButton.setText(getContext().getString(R.string.persimmon_open_vip));
            } else if (memberStatus.equals("2")) {//可以升级（升级）
                detailsText.setText(getContext().getString(R.string.pomegranate_attention_status_details_01) + upMemberLevel +
                        getContext().getString(R.string.pomegranate_attention_status_details_02));
                openVipButton.setText(getContext().getString(R.string.persimmon_upgrade_vip));
            } else {//已经是vip
                detailsText.setText(getContext().getString(R.string.pomegranate_attention_status_details_03) + upMemberLevel +
                        getContext().getString(R.string.pomegranate_attention_status_details_04));
                openVipButton.setText("OK");
            }
        }


        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_open_vip:
                // The context is read before dismiss(), while the fragment is still attached, so
                // getContext() can supply it for the new activity.
                Context context = getContext();
                Intent intent = new Intent(context, VipActivityApple.class);
                // VIP1_Seed is sent whatever upMemberLevel or memberStatus holds.
                intent.putExtra("vipLevel", VipLevelEnumSeed.VIP1_Seed);
                context.startActivity(intent);
                dismiss();
                break;
            default:
                break;
        }

    }

    // This dialog inflates its own view in onCreateView, so BaseDialogFragment's binding setup
    // (getBindingConfig) is never asked for, and there is nothing to load before or refresh.
    @Override
    protected void initData() {
    }

    @Override
    protected void refreshData() {
    }

    @Override
    protected StateHolder8 getBindingConfig() {
        return null;
    }
}
