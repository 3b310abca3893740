/*
 * Keeps the root layout and the views a screen reaches directly, the title area with its back
 * button and the list with its refresh container, in final fields set once by the constructor.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** The views of a title bar over a pull-to-refresh list (activity_salary_withdrawal_record_passion). */
public final class MembersPageHolder {
    public final LinearLayout root;
    public final ConstraintLayout titleLayout;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Takes each view as already found; nothing here checks for null, so a missing view surfaces
     * only when a caller uses that field.
     */
    public MembersPageHolder(LinearLayout root, ConstraintLayout titleLayout, ImageView backButton,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.titleLayout = titleLayout;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
