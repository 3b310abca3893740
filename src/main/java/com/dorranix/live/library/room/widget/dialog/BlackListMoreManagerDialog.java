/*
 * Shows a centered single-choice dialog whose options come from the comma-separated amount
 * argument, one row per option. onCreateView reads the arguments, builds the list, and wires row
 * clicks to BlackListItemClickListener and the OK button to ClickDispatcher5 with code 0, each
 * given this dialog. The selection lives in the public selectedPosition and selectedName fields.
 * Whenever the adapter binds the row at selectedPosition, it marks that row and copies its text
 * into selectedName.
 */
package com.dorranix.live.library.room.widget.dialog;

import unnamed.StateHolder8;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

/**
 * 选项弹窗,选项由参数 amount(逗号分隔)传入,单选
 */
public class BlackListMoreManagerDialog extends BaseDialogFragment {
    public TurntableAdapterFig adapter;
    public RecyclerView recyclerView;
    public String amount;//传入的参数,逗号分隔的选项
    public String title;//传入的参数
    public String account;//传入的参数成员的account id

    public TextView titleView;
    public  String selectedName;
    /**
     * -1 matches no adapter position, so every row starts with the unselect icon. selectedName
     * stays null until a row at selectedPosition is bound.
     */
    public  int selectedPosition = -1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // The window's content view serves only as the parent for layout params; attachToRoot is
        // false, so the inflated view is returned rather than added.
        ViewGroup root = (ViewGroup) window.findViewById(android.R.id.content);
        View view = inflater.inflate(R.layout.dialog_user_info_more_manager_fig, root,false);

        recyclerView = view.findViewById(R.id.rv_select_button);
        titleView = view.findViewById(R.id.tv_title_tips);
        TextView okView = view.findViewById(R.id.tv_ok);
        if(okView!=null) {
            okView.setOnClickListener(new ClickDispatcher5(this, 0));
        }

        // The dialog must be created with arguments that include amount, since both are
        // dereferenced directly.
        Bundle bundle = getArguments();
        amount = bundle.getString("amount");
        title = bundle.getString("title");
        account = bundle.getString("account");
        bundle.getInt("roomId");

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        // A one-column grid lays the options out as a single vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),1);
        recyclerView.setLayoutManager(layoutManager);
        // Example: "A,B,C" gives three rows; String.split drops trailing empty pieces, so "A,B,"
        // gives two.
        String[] Amount =amount.split(",");
        adapter = new TurntableAdapterFig(Arrays.asList(Amount));
        adapter.setOnItemClickListener(new BlackListItemClickListener(this));
        recyclerView.setAdapter(adapter);

        titleView.setText(title);
        return view;
    }

    public class TurntableAdapterFig extends BaseQuickAdapter<String, TurntableAdapterFig.BlackListTurntableHolder> {

        public TurntableAdapterFig(List<String> data) {
            super(R.layout.item_back_list_more_manager_3234_ceja, data);
        }


        @Override
        public void onBindViewHolder(BlackListTurntableHolder holder, final int position) {
            // super runs convert for this row first, so the text read below is this row's option.
            super.onBindViewHolder(holder, position);
            if(selectedPosition == position){
                holder.selectView.setImageResource(R.mipmap.img_cherry_ic_select);
                // selectedName follows a new selection only after that row is rebound, so whoever
                // changes selectedPosition has to refresh the adapter for it to take effect.
                selectedName = holder.textView.getText().toString();
            }else {
                holder.selectView.setImageResource(R.mipmap.img_mandarin_ic_unselect);
            }

        }

        @Override
        public final void convert(BlackListTurntableHolder holder, String item) {
            holder.textView.setText(item);
        }

        public class BlackListTurntableHolder extends BaseViewHolder{
            public final TextView textView;
            public final ImageView selectView;
            public BlackListTurntableHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_message);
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
