/*
 * Lets the user fill ten numbered medal slots, "1" to "10", and save the result. onCreate binds
 * the slot views, registers on the default EventBus, resets both slot maps to null for every key
 * and asks the presenter to load medals. Tapping a slot highlights it, opens the shared selection
 * dialog and records that slot as the target. A MedalItemHolder event posted later is handled on
 * the main thread by medalSelete, which equips, unequips or asks before moving the chosen medal.
 * Saving joins the filled slots into one string for the presenter.
 */
package com.dorranix.live.library.ui.me.medal.activity;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.medal.adapter.MdlaAchievementMedalAdapter;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;
import com.dorranix.live.library.ui.me.medal.model.MyMedalBean;
import com.dorranix.live.library.ui.me.medal.presenter.MyMedalPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseMvpActivity;
import unnamed.ClickDispatcher7;
import unnamed.CommonHelper;
import unnamed.ImageLoader;
import unnamed.MedalItemHolder;
import unnamed.MedalReplaceListener;
import unnamed.MedalSelectDialog;
import unnamed.MyMedalView;
import unnamed.PresenterBinding;
import unnamed.StringUtils2;
@PresenterBinding(MyMedalPresenter.class)
public class MyMedalActivityDurian extends BaseMvpActivity implements MyMedalView {

    /**
     * The plusIconN views are the slot frames whose background marks the active slot; the
     * medalImageN views show the medal equipped in slot N.
     */
    public ImageView plusIcon2;
    public ImageView plusIcon1;
    public ImageView medalImage1;
    public ImageView plusIcon3;
    public ImageView medalImage3;
    public ImageView plusIcon4;
    public ImageView medalImage4;
    public ImageView plusIcon5;
    public ImageView medalImage5;
    public ImageView plusIcon6;
    public ImageView medalImage6;
    public ImageView plusIcon7;
    public ImageView medalImage7;
    public ImageView plusIcon8;
    public ImageView medalImage8;
    public ImageView plusIcon9;
    public ImageView medalImage9;
    public ImageView plusIcon10;
    public ImageView medalImage10;

    public ImageView medalImage2;
    /**
     * Created on the first call to showMedalDialog and reused on later calls.
     */
    public MedalSelectDialog medalDialog;
    /**
     * Slot key of the last tapped slot, "1" to "10"; medalSelete writes into this slot, and it
     * stays null until a slot is tapped.
     */
    public String currentSlotKey;
    /**
     * Slot key to medal string, handed to the dialog; the dialog holds this same map object, so
     * updates made here reach it.
     */
    public HashMap selectedMedalIds;
    /**
     * Image view of currentSlotKey; while it is null, medalSelete ignores every event.
     */
    public ImageView currentMedalView;
    /**
     * Slot key to equipped medal string, used to find a medal held by another slot and to build
     * the save string; medalSelete writes it together with selectedMedalIds.
     */
    public HashMap medalSlotMap;
    /**
     * Must be non-null before showMedalDialog will open anything.
     */
    public MyMedalBean medalBean;

    /**
     * Clears the background of all ten plus icons, then sets the highlight drawable on the given
     * one, so at most one slot looks active.
     */
    public final void highlightSlot(ImageView selectedPlus) {
        plusIcon1.setBackgroundResource(0);
        plusIcon2.setBackgroundResource(0);
        plusIcon3.setBackgroundResource(0);
        plusIcon4.setBackgroundResource(0);
        plusIcon5.setBackgroundResource(0);
        plusIcon6.setBackgroundResource(0);
        plusIcon7.setBackgroundResource(0);
        plusIcon8.setBackgroundResource(0);
        plusIcon9.setBackgroundResource(0);
        plusIcon10.setBackgroundResource(0);
        selectedPlus.setBackgroundResource(R.drawable.hami_ic_plus_bg);
    }

    /**
     * Opens the selection dialog for one slot, passing the slot's current medal and the shared
     * selection map.
     */
    public final void showMedalDialog(String currentMedalId) {
        // Every slot starts as null, so an untouched slot reaches the dialog as "-1" rather than
        // empty.
        if (TextUtils.isEmpty(currentMedalId)) {
            currentMedalId = "-1";
        }
        if (medalBean == null) {
            return;
        }
        // The first call builds the dialog; later calls only refresh its medal id and map on the
        // same instance.
        if (medalDialog == null) {
            final HashMap selectedMedalIds = this.selectedMedalIds;
            final MedalSelectDialog dialog = new MedalSelectDialog();
            final HashMap map = new HashMap<>();
            dialog.medalBean = medalBean;
            dialog.medalId = currentMedalId;
            dialog.selectedMedalIds = selectedMedalIds;
            medalDialog = dialog;
        } else {
            medalDialog.medalId = currentMedalId;
            medalDialog.selectedMedalIds = selectedMedalIds;
        }
        // Remove the dialog fragment if it is still attached before showing it again
        if (medalDialog.isAdded()) {
            // Showing a fragment that is already added throws IllegalStateException, so the old
            // instance is detached first; commitAllowingStateLoss lets this run even after state
            // has been saved.
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.remove(medalDialog);
            transaction.commitAllowingStateLoss();
        }
        medalDialog.show(getSupportFragmentManager(), medalDialog.getClass().getName());
    }


    /**
     * Receives the medal chosen in the dialog and applies it to currentSlotKey, toggling the
     * adapter's selected flags to match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("ResourceType")
    public void medalSelete(MedalItemHolder medalInfoBean) {
        if (currentMedalView == null) {
            return;
        }
        if (medalInfoBean.achievementMedal == null) {
            return;
        }
        MedalBeanSeed.AchievementMedalBean current = medalInfoBean.achievementMedal;
        // mid is the holder's medalName, and this string is what both slot maps store and compare.
        String mid = medalInfoBean.medalName;
        MdlaAchievementMedalAdapter mPearAchievementMedalAdapter = medalInfoBean.adapter;
        if (mPearAchievementMedalAdapter == null) {
            return;
        }
        List<MedalBeanSeed.AchievementMedalBean> data = mPearAchievementMedalAdapter.getData();

        // 点击已装配的勋章取消
        if (current.isSelected) {
            // Looks for another slot already holding this medal. Example: the medal sits in slot
            // "2" and currentSlotKey is "5", so the "2" entry matches, the replace prompt opens
            // with a MedalReplaceListener and nothing else changes here.
            for (Map.Entry entry : (Set<Map.Entry>) medalSlotMap.entrySet()) {
                if (entry.getValue() != null) {
                    if (((String) entry.getValue()).equals(mid)) {
                        if (!((String) entry.getKey()).equals(currentSlotKey)) { //不是自己的位置
                            getLoadingDialog().showDialog(getString(R.string.mangosteen_replace_medal), true, 4, new MedalReplaceListener(
                                    this, data, entry, current, medalInfoBean, mPearAchievementMedalAdapter));
                            return;
                        }
                    }
                }
            }
            // Reached when the medal is in the current slot or in no slot, so it is unequipped
            // from the current slot.
            current.isSelected = false;
            currentMedalView.setImageResource(0);
            selectedMedalIds.put(currentSlotKey, null);
            medalSlotMap.put(currentSlotKey, null);
            mPearAchievementMedalAdapter.notifyDataSetChanged();
            return;
        }

        //取消装配已选中的
        String oldMedalId = (String) medalSlotMap.get(currentSlotKey);
        // If the slot already held a medal, the adapter item whose getMedalId() as a string equals
        // it loses its selected flag, so only the new choice shows as selected.
        if (!TextUtils.isEmpty(oldMedalId)) {
            for (MedalBeanSeed.AchievementMedalBean medal : data) {
                if (medal.isSelected == true) {
                    if (String.valueOf(medal.getMedalId()).equals(oldMedalId)) {
                        medal.isSelected = false;
                    }
                }
            }
        }

        //设置为已选中
        current.isSelected = true;
        // The image source is the holder's medalId, while both maps below store mid.
        ImageLoader.loadImage(this, medalInfoBean.medalId, currentMedalView, R.drawable.ic_default_avatar);
        medalSlotMap.put(currentSlotKey, mid);
        selectedMedalIds.put(currentSlotKey, "" + mid);
        // Redraws the list so the flags changed above show.
        mPearAchievementMedalAdapter.notifyDataSetChanged();
    }


    /**
     * Handles back, save and the ten slot frames, matched by view id.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_save) {
            // Filled slots are joined as key_value pairs, comma first. Example: slot "1" holds
            // "12" and slot "3" holds "40", so the loop yields ",1_12,3_40" (HashMap order may
            // reverse the pairs), and dropping the first character gives "1_12,3_40".
            String medalIds = "";
            for (Map.Entry entry : (Set<Map.Entry>) medalSlotMap.entrySet()) {
                if (entry.getValue() != null) {
                    StringBuilder sbMedal = new StringBuilder(medalIds).append(",") //每个SlotKey字段以逗号隔开
                            .append(((String) entry.getKey())) //插入key
                            .append("_")
                            .append(((String) entry.getValue()));
                    medalIds = sbMedal.toString();
                }
            }

            if (!medalIds.equals("")) {
                medalIds = medalIds.substring(1);
                Log.e("medalIds=====>>", medalIds);
            } else {
                // With no medal equipped, the presenter gets null instead of an empty string.
                medalIds = null;
            }
            // Called before each presenter request, as in onCreate.
            showEmptyStatus();
            ((MyMedalPresenter) getPresenter()).saveAdornMedals(medalIds);

        } else if (id == R.id.fr_1) {
            // In every slot branch the dialog opens before currentSlotKey and currentMedalView
            // switch; medalSelete reads them only once a selection event arrives.
            highlightSlot(plusIcon1);
            this.showMedalDialog((String) selectedMedalIds.get("1"));
            currentSlotKey = "1";
            currentMedalView = medalImage1;
        } else if (id == R.id.fr_2) {
            highlightSlot(plusIcon2);
            this.showMedalDialog((String) selectedMedalIds.get("2"));
            currentSlotKey = "2";
            currentMedalView = medalImage2;
        } else if (id == R.id.fr_3) {
            highlightSlot(plusIcon3);
            this.showMedalDialog((String) selectedMedalIds.get("3"));
            currentSlotKey = "3";
            currentMedalView = medalImage3;
        } else if (id == R.id.fr_4) {
            highlightSlot(plusIcon4);
            this.showMedalDialog((String) selectedMedalIds.get("4"));
            currentSlotKey = "4";
            currentMedalView = medalImage4;
        } else if (id == R.id.fr_5) {
            highlightSlot(plusIcon5);
            this.showMedalDialog((String) selectedMedalIds.get("5"));
            currentSlotKey = "5";
            currentMedalView = medalImage5;
        } else if (id == R.id.fr_6) {
            highlightSlot(plusIcon6);
            this.showMedalDialog((String) selectedMedalIds.get("6"));
            currentSlotKey = "6";
            currentMedalView = medalImage6;
        } else if (id == R.id.fr_7) {
            highlightSlot(plusIcon7);
            this.showMedalDialog((String) selectedMedalIds.get("7"));
            currentSlotKey = "7";
            currentMedalView = medalImage7;
        } else if (id == R.id.fr_8) {
            highlightSlot(plusIcon8);
            this.showMedalDialog((String) selectedMedalIds.get("8"));
            currentSlotKey = "8";
            currentMedalView = medalImage8;
        } else if (id == R.id.fr_9) {
            highlightSlot(plusIcon9);
            this.showMedalDialog((String) selectedMedalIds.get("9"));
            currentSlotKey = "9";
            currentMedalView = medalImage9;
        } else if (id == R.id.fr_10) {
            highlightSlot(plusIcon10);
            this.showMedalDialog((String) selectedMedalIds.get("10"));
            currentSlotKey = "10";
            currentMedalView = medalImage10;
        }
    }

    /**
     * Binds the views, wires the clicks, prepares the slot state and starts loading medals.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_medal_durian);

        plusIcon1 = (ImageView) findViewById(R.id.ic_plus_1);
        plusIcon2 = (ImageView) findViewById(R.id.ic_plus_2);
        plusIcon3 = (ImageView) findViewById(R.id.ic_plus_3);
        plusIcon4 = (ImageView) findViewById(R.id.ic_plus_4);
        plusIcon5 = (ImageView) findViewById(R.id.ic_plus_5);
        plusIcon6 = (ImageView) findViewById(R.id.ic_plus_6);
        plusIcon7 = (ImageView) findViewById(R.id.ic_plus_7);
        plusIcon8 = (ImageView) findViewById(R.id.ic_plus_8);
        plusIcon9 = (ImageView) findViewById(R.id.ic_plus_9);
        plusIcon10 = (ImageView) findViewById(R.id.ic_plus_10);

        medalImage1 = (ImageView) findViewById(R.id.im_my_select_medal_1);
        medalImage2 = (ImageView) findViewById(R.id.im_my_select_medal_2);
        medalImage3 = (ImageView) findViewById(R.id.im_my_select_medal_3);
        medalImage4 = (ImageView) findViewById(R.id.im_my_select_medal_4);
        medalImage5 = (ImageView) findViewById(R.id.im_my_select_medal_5);
        medalImage6 = (ImageView) findViewById(R.id.im_my_select_medal_6);
        medalImage7 = (ImageView) findViewById(R.id.im_my_select_medal_7);
        medalImage8 = (ImageView) findViewById(R.id.im_my_select_medal_8);
        medalImage9 = (ImageView) findViewById(R.id.im_my_select_medal_9);
        medalImage10 = (ImageView) findViewById(R.id.im_my_select_medal_10);


        // All twelve clickable views get a ClickDispatcher7 built with this activity and 23.
        findViewById(R.id.tv_save).setOnClickListener(new ClickDispatcher7(this, 23));
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher7(this, 23));

        findViewById(R.id.fr_1).setOnClickListener(new ClickDispatcher7(this, 23));
        findViewById(R.id.fr_2).setOnClickListener(new ClickDispatcher7(this, 23));
        findViewById(R.id.fr_3).setOnClickListener(new ClickDispatcher7(this, 23));
        findViewById(R.id.fr_4).setOnClickListener(new ClickDispatcher7(this, 23));
        findViewById(R.id.fr_5).setOnClickListener(new ClickDispatcher7(this, 23));
        findViewById(R.id.fr_6).setOnClickListener(new ClickDispatcher7(this, 23));
        findViewById(R.id.fr_7).setOnClickListener(new ClickDispatcher7(this, 23));
        findViewById(R.id.fr_8).setOnClickListener(new ClickDispatcher7(this, 23));
        findViewById(R.id.fr_9).setOnClickListener(new ClickDispatcher7(this, 23));
        findViewById(R.id.fr_10).setOnClickListener(new ClickDispatcher7(this, 23));

        // Registered here and unregistered in onDestroy, so medalSelete receives events only while
        // the activity is alive.
        EventBus.getDefault().register(this);

        // The maps are created only if absent, then every key is reset to null, so the save loop
        // and the duplicate scan see all ten slots as empty.
        if (medalSlotMap == null) {
            medalSlotMap = new HashMap();
        }
        if (selectedMedalIds == null) {
            selectedMedalIds = new HashMap();
        }
        medalSlotMap.put("1", null);
        medalSlotMap.put("2", null);
        medalSlotMap.put("3", null);
        medalSlotMap.put("4", null);
        medalSlotMap.put("5", null);
        medalSlotMap.put("6", null);
        medalSlotMap.put("7", null);
        medalSlotMap.put("8", null);
        medalSlotMap.put("9", null);
        medalSlotMap.put("10", null);

        selectedMedalIds.put("1", null);
        selectedMedalIds.put("2", null);
        selectedMedalIds.put("3", null);
        selectedMedalIds.put("4", null);
        selectedMedalIds.put("5", null);
        selectedMedalIds.put("6", null);
        selectedMedalIds.put("7", null);
        selectedMedalIds.put("8", null);
        selectedMedalIds.put("9", null);
        selectedMedalIds.put("10", null);

        // Loads the user's medals through the presenter once the slot state is ready.
        showEmptyStatus();
        ((MyMedalPresenter) getPresenter()).loadMyMedals();

        // Sets light status bar text, a white status bar and the title view as the title bar, then
        // applies them.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.titleBar(findViewById(R.id.title_view));
        immersionBar.init();
    }

    /**
     * Unregisters from the default EventBus to match the register call in onCreate.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
