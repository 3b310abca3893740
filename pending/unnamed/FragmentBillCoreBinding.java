package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Views of fragment_bill_core: the bill list in its refresh layout, with the date picker row and the go-to-today icon. */
public final class FragmentBillCoreBinding {
    public final RelativeLayout root;
    public final ImageView ivGoToday;
    public final LinearLayout llDate;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout swipeRefresh;
    public final TextView tvTime;

    public FragmentBillCoreBinding(RelativeLayout root, ImageView ivGoToday, LinearLayout llDate, RecyclerView recyclerView, SmartRefreshLayout swipeRefresh, TextView tvTime) {
        this.root = root;
        this.ivGoToday = ivGoToday;
        this.llDate = llDate;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvTime = tvTime;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
