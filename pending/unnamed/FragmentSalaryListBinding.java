package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorranix.live.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Views of fragment_salary_list: a salary list (pending or processed) with its total, in a refresh layout. */
public final class FragmentSalaryListBinding {
    public final LinearLayout root;
    public final TextView totalSalary;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FragmentSalaryListBinding(LinearLayout root, TextView totalSalary, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.root = root;
        this.totalSalary = totalSalary;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /** Inflates fragment_salary_list into parent's layout params (not attached) and looks its views up. */
    public static FragmentSalaryListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_salary_list, parent, false);
        TextView totalSalary = (TextView) ViewFinder.findChildViewById(R.id.tv_total_salary, view);
        if (totalSalary == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_total_salary));
        }
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(R.id.refresh_layout, view);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.refresh_layout));
        }
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_view, view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recycler_view));
        }
        return new FragmentSalaryListBinding((LinearLayout) view, totalSalary, refreshLayout, recyclerView);
    }
}
