/*
 * Dialog that sets up a finger-guessing (mora) game in the current room. onBindView finds the
 * views, makes the dialog the listener for every clickable one, takes the room from RoomChatState
 * and, when a room exists, fetches probability options. Clicks either change selection state (one
 * of three gifts from seed, or rock, scissors or paper in choice), open the record dialog, or
 * close the dialog. Confirm posts the chosen hand, gift and probability level for the room. seed
 * is never assigned in this class, so gift clicks do nothing until other code sets it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.StartFingerGuessingGameInfoSeed;

import java.util.HashMap;

public class FingerGuessingStartDialog extends BaseDialogFragment2 implements View.OnClickListener {
    public FrameLayout gift1Container;
    public FrameLayout gift2Container;
    public FrameLayout gift3Container;
    /**
     * Room read at bind time. When it is null, both the probability request and confirm are
     * skipped.
     */
    public RoomInfo gameInfo;
    public ImageView gift3Image;
    public TextView recordText;
    /**
     * Its gift list supplies the entries behind the three gift boxes, by index 0, 1 and 2.
     */
    public StartFingerGuessingGameInfoSeed seed;
    public TextView confirmText;
    public FrameLayout scissorsContainer;
    public TextView countLimitMaxText;
    public FrameLayout paperContainer;
    public TextView count3Text;
    public ImageView gift2Image;
    public TextView count2Text;
    public TextView money3Text;
    public ImageView closeImage;
    public TextView money2Text;
    public TextView count1Text;
    public RecyclerView probabilityList;
    public ImageView gift1Image;
    public TextView money1Text;
    public FrameLayout rockContainer;
    /**
     * Level sent to confirmPk. It starts at 1 and no code in this class changes it.
     */
    public int probability = 1;
    public TextView hintText;
    public final RequestParams requestParams = new RequestParams();
    // 2 = rock, 1 = scissors, 3 = paper
    public int choice = 2;
    /**
     * Stays null until a gift box is clicked while seed is set. While it is null, confirm sends
     * nothing.
     */
    public StartFingerGuessingGameInfoSeed.GiftInfoVOListBean selectedGift = null;
    public int initialCount = 0;

    @Override // unnamed.BaseDialogFragment2
    public final int getLayoutId() {
        return R.layout.dialog_start_finger_guessing_game_kiwi;
    }

    @Override // unnamed.BaseDialogFragment2
    public final int getDialogHeight() {
        // Returns -2, the value of ViewGroup.LayoutParams.WRAP_CONTENT.
        return -2;
    }

    @Override // unnamed.BaseDialogFragment2
    public final void onBindView(DialogViewHolder taggedHolder) {
        View view = taggedHolder.rootView;
        this.hintText = (TextView) view.findViewById(R.id.tv_hint);
        this.confirmText = (TextView) view.findViewById(R.id.tv_confirm);
        this.countLimitMaxText = (TextView) view.findViewById(R.id.tv_count_limit_max);
        this.recordText = (TextView) view.findViewById(R.id.tv_finger_guessing_game_record);
        this.rockContainer = (FrameLayout) view.findViewById(R.id.fl_rock);
        this.scissorsContainer = (FrameLayout) view.findViewById(R.id.fl_scissors);
        this.paperContainer = (FrameLayout) view.findViewById(R.id.fl_paper);
        this.gift1Image = (ImageView) view.findViewById(R.id.iv_gift1);
        this.gift2Image = (ImageView) view.findViewById(R.id.iv_gift2);
        this.gift3Image = (ImageView) view.findViewById(R.id.iv_gift3);
        this.gift1Container = (FrameLayout) view.findViewById(R.id.fl_gift1);
        this.gift2Container = (FrameLayout) view.findViewById(R.id.fl_gift2);
        this.gift3Container = (FrameLayout) view.findViewById(R.id.fl_gift3);
        this.money1Text = (TextView) view.findViewById(R.id.tv_money1);
        this.money2Text = (TextView) view.findViewById(R.id.tv_money2);
        this.money3Text = (TextView) view.findViewById(R.id.tv_money3);
        this.closeImage = (ImageView) view.findViewById(R.id.iv_close);
        this.probabilityList = (RecyclerView) view.findViewById(R.id.ll_probability);
        this.count1Text = (TextView) view.findViewById(R.id.tv_count1);
        this.count2Text = (TextView) view.findViewById(R.id.tv_count2);
        this.count3Text = (TextView) view.findViewById(R.id.tv_count3);
        // Read once here, so a later change of current room does not reach this dialog.
        this.gameInfo = RoomChatState.getInstance().currentRoom;
        this.confirmText.setOnClickListener(this);
        this.rockContainer.setOnClickListener(this);
        this.scissorsContainer.setOnClickListener(this);
        this.paperContainer.setOnClickListener(this);
        this.gift1Container.setOnClickListener(this);
        this.gift2Container.setOnClickListener(this);
        this.gift3Container.setOnClickListener(this);
        this.closeImage.setOnClickListener(this);
        this.recordText.setOnClickListener(this);
        RoomInfo roomInfo = this.gameInfo;
        // Without a room the listeners stay attached, but no probability options are requested.
        if (roomInfo == null) {
            return;
        }
        RequestParams requestParams = this.requestParams;
        long roomId = roomInfo.getRoomId();
        ProbabilityCallback probabilityCallback = new ProbabilityCallback(this);
        requestParams.getClass();
        HashMap map = ParamMapFactory.newParamMap();
        // putBuilderCombined adds roomId to the map, and the object it returns issues the GET to
        // /play/mora/getProbability. ProbabilityCallback receives the reply along with a reference
        // to this dialog.
        CommonUtils2.putBuilderCombined(roomId, map, "roomId").getRequest(MiscUtils2.tokenPrefix.concat("/play/mora/getProbability"), map, probabilityCallback);
    }

    /**
     * Sends a GET to /play/mora/getMoraInfo for one probability level and room, with both values
     * as decimal strings. For example, level 2 and room 1005 become "2" and "1005". Nothing in
     * this class calls it.
     */
    public final void requestMoraInfo(int probabilityLevel, long roomId) {
        MoraInfoCallback moraInfoCallback = new MoraInfoCallback(this);
        requestParams.getClass();
        HashMap map = ParamMapFactory.newParamMap();
        map.put("probability", String.valueOf(probabilityLevel));
        map.put("roomId", String.valueOf(roomId));
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/play/mora/getMoraInfo"), map, moraInfoCallback);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.fl_gift1) {
            StartFingerGuessingGameInfoSeed startFingerGuessingGameInfoSeed = this.seed;
            if (startFingerGuessingGameInfoSeed != null) {
                // The three gift boxes read indexes 0 to 2, so a gift list with fewer than three
                // entries throws IndexOutOfBoundsException.
                this.selectedGift = startFingerGuessingGameInfoSeed.getGiftInfoVOList().get(0);
                this.gift1Container.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_selected);
                this.gift2Container.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_select);
                this.gift3Container.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_select);
            }
        } else if (view.getId() == R.id.fl_gift2) {
            StartFingerGuessingGameInfoSeed startFingerGuessingGameInfoSeed = this.seed;
            if (startFingerGuessingGameInfoSeed != null) {
                this.selectedGift = startFingerGuessingGameInfoSeed.getGiftInfoVOList().get(1);
                this.gift1Container.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_select);
                this.gift2Container.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_selected);
                this.gift3Container.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_select);
            }
        } else if (view.getId() == R.id.fl_gift3) {
            StartFingerGuessingGameInfoSeed startFingerGuessingGameInfoSeed = this.seed;
            if (startFingerGuessingGameInfoSeed != null) {
                this.selectedGift = startFingerGuessingGameInfoSeed.getGiftInfoVOList().get(2);
                this.gift1Container.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_select);
                this.gift2Container.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_select);
                this.gift3Container.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_selected);
            }
        } else if (view.getId() == R.id.fl_rock) {
            // The hand codes are rock 2, scissors 1 and paper 3. Rock is also the starting value,
            // so confirm works without any hand click.
            this.choice = 2;
            this.rockContainer.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_selected);
            this.scissorsContainer.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_select);
            this.paperContainer.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_select);
        } else if (view.getId() == R.id.fl_scissors) {
            this.choice = 1;
            this.rockContainer.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_select);
            this.scissorsContainer.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_selected);
            this.paperContainer.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_select);
        } else if (view.getId() == R.id.fl_paper) {
            this.choice = 3;
            this.rockContainer.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_select);
            this.scissorsContainer.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_select);
            this.paperContainer.setBackgroundResource(R.drawable.jujube_ic_finger_guessing_game_selected);
        } else if (view.getId() == R.id.tv_finger_guessing_game_record) {
            // Opens the record dialog on this dialog's fragment manager with an empty tag.
            new FingerGuessingRecordDialog().show(getFragmentManager(), "");
        } else {
            if (view.getId() != R.id.tv_confirm) {
                // Ids other than the ones handled above are ignored.
                return;
            }
            RoomInfo roomInfo = this.gameInfo;
            // Confirm needs both a room and a selected gift. Otherwise the click is dropped
            // without any feedback.
            if (roomInfo != null && this.selectedGift != null) {
                long roomId = roomInfo.getRoomId();
                int probabilityLevel = this.probability;
                int chosen = this.choice;
                int giftId = this.selectedGift.getGiftId();
                int giftNum = this.selectedGift.getGiftNum();
                LoginCallback loginCallback = new LoginCallback(this);
                requestParams.getClass();
                HashMap map = ParamMapFactory.newParamMap();
                // For example, scissors with gift 12 in quantity 5 at level 1 sends choose=1,
                // giftId=12, giftNum=5 and probability=1, with roomId added below.
                map.put("choose", String.valueOf(chosen));
                map.put("giftId", String.valueOf(giftId));
                map.put("giftNum", String.valueOf(giftNum));
                map.put("probability", String.valueOf(probabilityLevel));
                // Unlike the other requests this one is a POST, to /play/mora/confirmPk. The
                // dialog is not dismissed here, and LoginCallback handles the reply.
                CommonUtils2.putBuilderCombined(roomId, map, "roomId").doPostRequest(MiscUtils2.tokenPrefix.concat("/play/mora/confirmPk"), map, loginCallback);
            }
        }
    }
}
