/*
 * Shows a chat status notice with a message and two buttons. One cancels by posting a CloseEvent
 * and closing, and the other opens VipActivityApple. newInstance stores member level, chat status
 * and message in the arguments, and onCreate copies them into fields. onCreateView uses those
 * fields to pick the heading and button text, so the dialog must be created through newInstance
 * and pass through onCreate before the view is built.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;

public class PrivateChatDialog extends BaseDialogFragment3 implements View.OnClickListener {
    public TextView packetTopText, detailsText, cancelButton, openVipButton;
    /**
     * These are -1 when an argument key is missing, and 0 when no arguments were set at all, which
     * onCreateView treats as member level 0.
     */
    public int memberLevel, chatStatus;
    public String chatStatusMessage;

    public static PrivateChatDialog newInstance(int memberLevel,int chatStatus,String chatStatusMessage) {
        PrivateChatDialog dialogFragment = new PrivateChatDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("MEMBERLEVEL", memberLevel);
        bundle.putInt("CHATSTATUS", chatStatus);
        bundle.putString("CHATSTATUSMESSAGE", chatStatusMessage);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            // CloseEvent(13) goes to the default EventBus before dismissing, so subscribers
            // receive it even though the dialog closes right after.
            EventBus.getDefault().post(new CloseEvent(13));
            dismiss();
        } else if (id == R.id.btn_open_vip) {
            Context context = requireContext();
            Intent intent = new Intent(context, VipActivityApple.class);
            // The extra is always VIP4_Seed, whatever memberLevel holds.
            intent.putExtra("vipLevel", VipLevelEnumSeed.VIP4_Seed);
            context.startActivity(intent);
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle savedata = getArguments();
        if (savedata != null) {
            memberLevel = savedata.getInt("MEMBERLEVEL", -1);
            chatStatus = savedata.getInt("CHATSTATUS", -1);
            chatStatusMessage = savedata.getString("CHATSTATUSMESSAGE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() must return a dialog here; a null result throws NullPointerException.
        Window window = getDialog().getWindow();
        View v = inflater.inflate(R.layout.dialog_private_chat_yuzu, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        setCancelable(true);

        packetTopText = v.findViewById(R.id.tv_packet_top);
        detailsText = v.findViewById(R.id.tv_details);

        openVipButton = v.findViewById(R.id.btn_open_vip);
        cancelButton = v.findViewById(R.id.btn_cancel);

        // Called after setCancelable(true), these leave the dialog not cancelable by back or by an
        // outside touch, and key events go to BackKeyListener2(1).
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new BackKeyListener2(1));

        cancelButton.setText(ApplicationApp.appContext.getString(R.string.hami_cancel));
        cancelButton.setOnClickListener(this);
        openVipButton.setOnClickListener(this);

        // Only codes 1341 to 1344 set the heading. Any other chatStatus, including the -1 default,
        // leaves the layout's own text.
        if (chatStatus == 1341){
            packetTopText.setText(ApplicationApp.appContext.getString(R.string.pomegranate_chat_status_1341));
        }else if (chatStatus == 1342){
            packetTopText.setText(ApplicationApp.appContext.getString(R.string.pomegranate_chat_status_1342));
        }else if (chatStatus == 1343){
            packetTopText.setText(ApplicationApp.appContext.getString(R.string.pomegranate_chat_status_1343));
        }else if (chatStatus == 1344){
            packetTopText.setText(ApplicationApp.appContext.getString(R.string.pomegranate_chat_status_1344));
        }
        detailsText.setText(chatStatusMessage);
        // Level 0 shows the open text. Any other level, including -1 from a missing key, shows the
        // upgrade text.
        if (memberLevel==0){
            openVipButton.setText(ApplicationApp.appContext.getString(R.string.persimmon_open_vip));
        }else {
            openVipButton.setText(ApplicationApp.appContext.getString(R.string.persimmon_upgrade_vip));
        }
        return v;
    }
}
