package unnamed;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Views of dialog_apply_mic_user_kiwi: the mic applicants list in a refresh layout, its count title, the apply button and the clear button. */
public final class DialogApplyMicUserKiwiBinding {
    public final RelativeLayout root;
    public final LinearLayout clearView;
    public final RecyclerView listView;
    public final ShadowLayout applyView;
    public final SmartRefreshLayout refreshView;
    public final TextView applyText;
    public final TextView noDataTips;
    public final TextView countView;

    public DialogApplyMicUserKiwiBinding(RelativeLayout root, LinearLayout clearView, RecyclerView listView, ShadowLayout applyView, SmartRefreshLayout refreshView, TextView applyText, TextView noDataTips, TextView countView) {
        this.root = root;
        this.clearView = clearView;
        this.listView = listView;
        this.applyView = applyView;
        this.refreshView = refreshView;
        this.applyText = applyText;
        this.noDataTips = noDataTips;
        this.countView = countView;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
