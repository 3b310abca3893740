/*
 * Shows a centered dialog for changing a room member's role, listing the comma-separated options
 * from the amount argument with an icon for each known option. Before the list is built,
 * onCreateView asks RoomChatState whether the account is a manager or a plain viewer. The adapter
 * uses that answer to preselect the matching row until userClicked becomes true. Row clicks go to
 * UserInfoItemClickListener and the OK button to ClickDispatcher5 with code 1, each given this
 * dialog, which exposes its selection through the public selectedPosition and selectedName fields.
 */
package com.dorranix.live.library.room.widget.dialog;

import unnamed.StateHolder8;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;

import java.util.Arrays;
import java.util.List;

import unnamed.BaseDialogFragment;
import unnamed.ClickDispatcher5;
import unnamed.RoomChatState;

/**
 * 成员管理选项弹窗,选项由参数 amount(逗号分隔)传入,
 * 初始选中项按成员当前身份(房管或普通观众)确定
 */
public class UserInfoMoreManagerDialog extends BaseDialogFragment {

    public TurntableAdapterFig adapter;
    public RecyclerView recyclerView;
    public String amount;//传入的参数,逗号分隔的选项
    public String title;//传入的参数
    public String account;//传入的参数
    public TextView titleView;
    public boolean isManager;//点击的成员是否是房管
    public boolean isTourist;//点击的成员是否是游客(普通观众)
    public boolean userClicked = false;//标识用户手动点击了选项
    public String selectedName;
    /**
     * -1 matches no row; convert may replace it with the preselected row's position on first bind.
     */
    public int selectedPosition = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        ViewGroup root = window.findViewById(android.R.id.content);
        View view = inflater.inflate(R.layout.dialog_user_info_more_manager_fig, root, false);

        recyclerView = view.findViewById(R.id.rv_select_button);
        titleView = view.findViewById(R.id.tv_title_tips);
        TextView okView = view.findViewById(R.id.tv_ok);
        if (okView != null) {
            okView.setOnClickListener(new ClickDispatcher5(this, 1));
        }
        Bundle bundle = getArguments();
        amount = bundle.getString("amount");
        title = bundle.getString("title");
        account = bundle.getString("account");

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        RoomChatState state = RoomChatState.getInstance();
        // isTourist and isManager never both hold, since one needs the account among the members
        // and the other needs it absent. An account that is only the room owner gets neither, so
        // nothing is preselected.
        isTourist = !state.containsMemberAccount(account) && !state.isRoomOwnerAccount(account);
        isManager = RoomChatState.getInstance().containsMemberAccount(account);
        // Seeds selectedName with the label the matching row will carry, so it has a value before
        // any row is bound.
        if(isManager){
            selectedName = getContext().getString(R.string.banana_room_function_manager);
        }else if(isTourist) {
            selectedName =  getContext().getString(R.string.tomato_ordinary_tourists);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        // Each comma-separated piece becomes one row; e.g. three labels give three rows, and split
        // drops trailing empty pieces.
        String[] Amount = amount.split(",");
        adapter = new TurntableAdapterFig(Arrays.asList(Amount));
        adapter.setOnItemClickListener(new UserInfoItemClickListener(this));
        recyclerView.setAdapter(adapter);
        titleView.setText(title);
        return view;
    }

    public class TurntableAdapterFig extends BaseQuickAdapter<String, TurntableAdapterFig.UserInfoTurntableHolder> {

        public TurntableAdapterFig(List<String> data) {
            super(R.layout.item_user_info_more_manager_ejowen_vej, data);
        }

        @Override
        //很特别,这里的这段代码去掉,ui完好,但手动点击无变化,相当于没有选中效果
        public void onBindViewHolder(UserInfoTurntableHolder holder, final int position) {
            // super runs convert for this row first, so a selectedPosition set there during
            // preselection is already visible to the check below on the same bind.
            super.onBindViewHolder(holder, position);
            if(selectedPosition == position){
                Log.e("selectType=3======>",""+selectedName);
                // Overwrites selectedName with the bound row's text, which equals the preset label
                // when the row was preselected.
                selectedName = holder.textView.getText().toString();
                holder.selectView.setImageResource(R.mipmap.img_cherry_ic_select);
            }else {
                holder.selectView.setImageResource(R.mipmap.img_mandarin_ic_unselect);
            }
        }

        @Override
        public final void convert(UserInfoTurntableHolder holder, String item) {
            TextView textView = holder.textView;
            ImageView logoView = holder.logoView;
            textView.setText(item);
            // Icons are chosen by comparing the item to localized strings, so the amount option
            // labels must match those resources exactly; other labels get no logo set here.
            if (item.equals(UserInfoMoreManagerDialog.this.getContext().getString(R.string.banana_room_function_manager))) {
                logoView.setImageResource(R.mipmap.img_mandarin_ic_more_manager_manager);
            } else if (item.equals(UserInfoMoreManagerDialog.this.getContext().getString(R.string.tomato_ordinary_tourists))) {
                logoView.setImageResource(R.mipmap.img_mandarin_ic_more_manager_tourist);
            } else if (item.equals(UserInfoMoreManagerDialog.this.getContext().getString(R.string.hami_msg_tab_black_list))) {
                logoView.setImageResource(R.mipmap.img_mandarin_ic_more_manager_blacklist);
            }
            //用户未手动点击时,按成员当前身份预选对应的项
            if (!userClicked && isManager && item.equals(UserInfoMoreManagerDialog.this.getContext().getString(R.string.banana_room_function_manager))) {
                selectedPosition =  holder.getPosition();
                Log.e("selectype=1======>",""+selectedName);
            }else if(!userClicked && isTourist && item.equals(UserInfoMoreManagerDialog.this.getContext().getString(R.string.tomato_ordinary_tourists))){
                selectedPosition =  holder.getPosition();
                Log.e("selectype=2======>",""+selectedName);
            }
        }

        public class UserInfoTurntableHolder extends BaseViewHolder{
            public final TextView textView;
            public final ImageView logoView;
            public final ImageView selectView;
            public UserInfoTurntableHolder(View itemView) {
                super(itemView);
               textView = itemView.findViewById(R.id.tv_message);
               logoView = itemView.findViewById(R.id.iv_logo);
               selectView = itemView.findViewById(R.id.iv_selete);
            }
        }
    }

    /** The dialog inflates its own view (onCreateView); the binding config only names its layout. */
    @Override
    protected StateHolder8 getBindingConfig() {
        return new StateHolder8(R.layout.dialog_user_info_more_manager_fig, null);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void refreshData() {
    }
}
