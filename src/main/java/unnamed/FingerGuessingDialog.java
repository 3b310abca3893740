/*
 * Shows a rock-paper-scissors PK dialog and sends the player's pick to the server. onBindView
 * looks up the views, reads a PkInfo parcelable from the "key" argument and fills in the gift,
 * both names, both avatars and the count. Taps on the three option frames update selectedChoice
 * and the frame highlights. Confirm posts the record id and the current choice with a response
 * callback. Close only dismisses the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorranix.live.R;

import java.util.HashMap;

/**
 * 猜拳pk弹窗
 */
public class FingerGuessingDialog extends BaseDialogFragment2 implements View.OnClickListener {
    public ImageView ivUserHead1;
    public ImageView ivUserHead2;
    public TextView tvName1;
    public TextView tvName2;
    public ImageView ivGift;
    public TextView tvConfirm;
    public FrameLayout flRock;
    public FrameLayout flScissors;
    public FrameLayout flPaper;
    public ImageView ivClose;
    public TextView tvCount;

    /**
     * 选择的拳 1,剪刀 2,拳头 3,布
     */
    public int selectedChoice = 2;

    /**
     * Set only in onBindView from the "key" argument. It stays null when the arguments or that
     * parcelable are absent, and then confirm shows an error toast instead of sending a request.
     */
    public PkInfo pkInfo;

    public final RequestParams requestHelper = new RequestParams();

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_finger_guessing_game_pk_olive;
    }

    @Override
    public final void onBindView(DialogViewHolder data) {
        // The click listeners at the end are attached even when no arguments or PkInfo are
        // supplied, so close and the options still work.
        View view = data.rootView;
        ivUserHead1 = view.findViewById(R.id.iv_user_head1);
        ivUserHead2 = view.findViewById(R.id.iv_user_head2);
        tvName1 = view.findViewById(R.id.tv_name1);
        tvName2 = view.findViewById(R.id.tv_name2);
        ivGift = view.findViewById(R.id.iv_gift);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        flRock = view.findViewById(R.id.fl_rock);
        flScissors = view.findViewById(R.id.fl_scissors);
        flPaper = view.findViewById(R.id.fl_paper);
        ivClose = view.findViewById(R.id.iv_close);
        tvCount = view.findViewById(R.id.tv_count);

        Bundle arguments = getArguments();
        if (arguments != null) {
            pkInfo = arguments.getParcelable("key");
            if (pkInfo != null) {
                ImageLoader.load(getActivity(),pkInfo.getGiftUrl(),ivGift,R.drawable.ic_default_avatar_circle);
                tvName1.setText(pkInfo.getName1());
                tvName2.setText(pkInfo.getName2());
                ImageLoader.load(getActivity(),pkInfo.getHead1Url(),ivUserHead1,R.drawable.ic_default_avatar_circle);
                ImageLoader.load(getActivity(),pkInfo.getHead2Url(),ivUserHead2,R.drawable.ic_default_avatar_circle);
                // The count gets an "X " prefix; for example, a count of 3 shows as "X 3".
                tvCount.setText("X " + pkInfo.getCount());
            }
        }
        // This dialog is the single listener for all five clickable views, and onClick tells them
        // apart by view id.
        flRock.setOnClickListener(this);
        flScissors.setOnClickListener(this);
        flPaper.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // The ids are checked in order, and a click on any other view id changes nothing.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            // Confirm needs the PkInfo for the record id, so without it only a toast is shown.
            if (pkInfo != null) {
                //确认选择
                confirmFinger();
            } else {
                ToastHelper.show("数据异常");
            }
        } else if (v.getId() == R.id.fl_rock) {
            //拳头
            selectedChoice = 2;
            // Exactly one frame gets the selected background and the other two get the unselected
            // one, which keeps the highlight matching selectedChoice.
            flRock.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_selected);
            flScissors.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_select);
            flPaper.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_select);
        } else if (v.getId() == R.id.fl_scissors) {
            //剪刀
            selectedChoice = 1;
            flRock.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_select);
            flScissors.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_selected);
            flPaper.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_select);
        } else if (v.getId() == R.id.fl_paper) {
            //布
            selectedChoice = 3;
            flRock.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_select);
            flScissors.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_select);
            flPaper.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_selected);
        }
    }

    /**
     * Sends the confirmation for the current PK record. The choice is read at call time, so the
     * last option tapped is sent; if no option was tapped, the initial value 2 (rock) is sent.
     */
    private void confirmFinger() {
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setMessage(getString(R.string.cherry_loading_toast_02));
        String recordId = pkInfo.getRecordId();
        int choice = selectedChoice;
        // The loading dialog is only configured here, then handed to the response callback
        // together with this dialog.
        LoginResponseCallback requestCallback = new LoginResponseCallback(this, loadingDialog);
        HashMap map = ParamMapFactory.create();
        map.put("recordId", recordId);
        // The helper receives the "choose" key, the choice and the same map that holds recordId,
        // and returns the client that posts the map to the token-prefixed confirmJoinPk path.
        CommonHelper.putIntAndGetClient("choose", choice, map)
                .doPostRequest(ApiConfig.tokenPrefix.concat("/play/mora/confirmJoinPk"), map, requestCallback);
    }
}
