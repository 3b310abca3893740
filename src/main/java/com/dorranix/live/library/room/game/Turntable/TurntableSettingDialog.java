/*
 * A dialog for picking the turntable's entry fee from a comma-separated list and starting a
 * turntable with it. onCreateView reads the gold balance, the fee list and the last fee from the
 * arguments, shows the balance, and fills a three-column grid through the inner adapter, which
 * highlights the cell matching the last fee. startTurntable compares the balance with the chosen
 * fee and offers a recharge when it falls short. Otherwise it sends a create request for the
 * current room on an IO thread and handles the result on the main thread. EventBus registration
 * spans onCreateView to onDestroy, so GoldUpdateEvent keeps the balance current.
 */
package com.dorranix.live.library.room.game.Turntable;

import unnamed.ParamMapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionWrapper;
import unnamed.RoomChatState;
import unnamed.BaseDialogFragment3;
import unnamed.ChargeTipDialog;
import unnamed.ClickHandler2;
import unnamed.GiftCategoryClickListener;
import unnamed.GoldUpdateEvent;
import unnamed.MainScheduler;
import unnamed.RewardApiClient;
import unnamed.RoomInfo;
import unnamed.TurntableItemClickListener;
import unnamed.TurntableObserver;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 转轮，倍数设置
 */

public class TurntableSettingDialog extends BaseDialogFragment3 {

    public TextView numText;
    public RecyclerView recyclerView;
    /**
     * The gold balance, first from the gold argument and then from each GoldUpdateEvent; it is
     * compared with the selected fee.
     */
    public long goldNum;
    public TurntableAdapterPeach adapter;
    /**
     * The comma-separated fee list from the amount argument; each piece becomes one grid cell as
     * written, e.g. "10,50,100" gives three cells.
     */
    public String amounts;
    public TextView startButton;
    /**
     * The last fee used, from the arguments; a cell whose text equals it, ignoring case, starts
     * highlighted.
     */
    public String lastAdmissionFee;
    /**
     * The fee the start request sends, kept as text and parsed as an int both for the gold check
     * and for the request.
     */
    public String selectedAmount;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Window window = getDialog().getWindow();
        ViewGroup content = window.findViewById(android.R.id.content);
        // The view is inflated unattached; the content frame is passed only so the root's layout
        // params resolve.
        View view = inflater.inflate(R.layout.dialog_truntable_setting_peach, content, false);

        // This pairs with the unregister in onDestroy; goldNumUpdateEvent receives balance updates
        // only while registered.
        EventBus.getDefault().register(this);

        recyclerView = view.findViewById(R.id.rv_turntable);
        numText = view.findViewById(R.id.tv_turntable_num);
        startButton = view.findViewById(R.id.tv_turntable_start);
        startButton.setOnClickListener(new ClickHandler2(this, 25));
        View ruleBtn = view.findViewById(R.id.iv_turntable_rule);
        ruleBtn.setOnClickListener(new ClickHandler2(this, 25));

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getLong returns 0 when the key is missing.
            goldNum = bundle.getLong("gold");
            amounts = bundle.getString("amount");
            lastAdmissionFee = bundle.getString("lastAdmissionFee");
        }
        // A remembered fee is preselected; the wheel starts only when start is pressed.
        if (!TextUtils.isEmpty(lastAdmissionFee)) {
            selectedAmount = lastAdmissionFee;
        }

        // ColorDrawable(0) is fully transparent, so only the layout's own background shows, in a
        // window sized to its content and centred.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        numText.setText(goldNum + "");
        // Three columns, e.g. six fees fill two rows of three.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(manager);
        // The pieces are not trimmed, so "10, 50" yields the cell text " 50" with a leading space;
        // Arrays.asList gives a fixed-size list backed by the split array.
        List<String> list = Arrays.asList(amounts.split(","));
        // The adapter must be built after lastAdmissionFee and startButton are set, because its
        // constructor reads both.
        adapter = new TurntableAdapterPeach(list);
        adapter.setOnItemClickListener(new TurntableItemClickListener());
        recyclerView.setAdapter(adapter);
        return view;
    }

    public class TurntableAdapterPeach extends BaseQuickAdapter<String, TurntableAdapterPeach.TurntableItemHolder> {

        /**
         * The index of the highlighted cell; -1 leaves every cell in the normal style.
         */
        public int selectedPosition = -1;

        /**
         * The dialog whose fee the cells select, for the click listeners outside this class.
         */
        public final TurntableSettingDialog dialog = TurntableSettingDialog.this;

        public class TurntableItemHolder extends BaseViewHolder {

            public final TextView goldText;
            public final LinearLayout itemLayout;

            /**
             * The two child views are found once per holder, so later binds don't search the tree
             * again.
             */
            public TurntableItemHolder(View itemView) {
                super(itemView);
                goldText = itemView.findViewById(R.id.tv_turntable_item_gold);
                itemLayout = itemView.findViewById(R.id.ll_turntable_item);
            }
        }

        public TurntableAdapterPeach(List<String> data) {
            super(R.layout.item_turn_table_gold_wegoe_ceji, data);
            // Each match overwrites the index, so with duplicate fees the last match wins, e.g.
            // ["50","100","50"] with last fee "50" selects position 2. equalsIgnoreCase returns
            // false for a null last fee, so nothing is preselected then.
            for (int i = 0; i < data.size(); i ++) {
                String string = data.get(i);
                if (string.equalsIgnoreCase(lastAdmissionFee)) {
                    selectedPosition = i;
                    selectedAmount = string;
                    startButton.setEnabled(true);
                }
            }
        }

        @Override
        public final void convert(TurntableItemHolder helper, String item) {
            helper.goldText.setText(item);
        }

        @Override
        public final void onBindViewHolder(TurntableItemHolder helper, int position) {
            // super binds the text through convert first. The selection styling after it runs on
            // every bind, so a recycled holder never keeps another position's background.
            super.onBindViewHolder(helper, position);
            View itemView = helper.itemView;
            TextView goldText = helper.goldText;
            LinearLayout itemLayout = helper.itemLayout;

            itemView.setOnClickListener(new GiftCategoryClickListener(this, position, helper, 3));

            // Both branches set the same text colour; only the background marks the selected cell.
            if (selectedPosition == position) {
                itemLayout.setBackground(TurntableSettingDialog.this.getResources().getDrawable(R.drawable.fig_turn_table_item_pressed, null));
                goldText.setTextColor(TurntableSettingDialog.this.requireContext().getResources().getColor(R.color.color_3e3e3e_peach));
            } else {
                itemLayout.setBackground(TurntableSettingDialog.this.getResources().getDrawable(R.drawable.blueberry_shape_turn_table_item_normal, null));
                goldText.setTextColor(TurntableSettingDialog.this.requireContext().getResources().getColor(R.color.color_3e3e3e_peach));
            }
        }
    }

    /**
     * The comparison is strict, e.g. goldNum 50 with selectedAmount "100" opens the charge dialog
     * and sends nothing, while goldNum 100 goes on to the request. A null or empty selectedAmount
     * skips the gold check.
     */
    public final void startTurntable() {
        // Not enough gold for the selected amount: offer a recharge instead
        if (!TextUtils.isEmpty(selectedAmount) && goldNum < Integer.parseInt(selectedAmount)) {
            ChargeTipDialog chargeDialog = new ChargeTipDialog();
            // The dialog is shown first, and its title, confirm text and confirm action are then
            // assigned to its public fields.
            chargeDialog.show(getActivity().getSupportFragmentManager(), "chargeEnterRoom");
            String string = getActivity().getString(R.string.strawberry_charm_gold_tips);
            String rechargeText = getString(R.string.grape_recharge);
            chargeDialog.title = string;
            chargeDialog.confirmText = rechargeText;
            chargeDialog.onConfirm = new ActionWrapper(this, 19);
            return;
        }
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        // Without a current room the method returns without a request or a message.
        if (roomInfo == null) return;

        RewardApiClient requestChain = RewardApiClient.instance;
        long uid = roomInfo.getUid();
        int amount = Integer.valueOf(selectedAmount);

        HashMap map = ParamMapFactory.create();
        // The request runs on an IO thread, and its result is delivered on the main thread to a
        // TurntableObserver built with this dialog.
        requestChain.service.createTurntable(map, uid, amount).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(MainScheduler.mainThread())
                .subscribe(new TurntableObserver(this, 2));
    }

    /**
     * A null or empty amount counts as 0. The text is parsed as a double and truncated through
     * int, e.g. "120.9" becomes 120. The shown balance text is not changed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goldNumUpdateEvent(GoldUpdateEvent event) {
        String goldStr = event.amount;
        if (TextUtils.isEmpty(goldStr)) goldStr = "0";
        double goldNumber = Double.parseDouble(goldStr);
        goldNum = (int) goldNumber;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering runs after super.onDestroy; from here on GoldUpdateEvent no longer reaches
        // this dialog.
        EventBus.getDefault().unregister(this);
    }
}
