package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

/**
 * A paged list page: SwitchableCallback kind 7 puts each loaded page (mode 1 a refresh) into the
 * items behind its adapter and its page state (RoomViewModel2's flags, as the room-activity list
 * uses them). A page loads with loadPage and shows its own loading, empty and error states.
 */
public abstract class FragmentHost extends Fragment {
    /** Pages are numbered from 1. */
    public static final int PAGE_INDEX = 1;
    public final ArrayList items = new ArrayList();
    public RecyclerView.Adapter adapter;
    public ListFragmentViews binding;
    public RoomViewModel2 viewModel;
    /** 0 for the first load; reset to 0 after each answer. */
    public int loadType;
    public Disposable disposable;

    public RefreshLayout getRefreshView() {
        return binding == null ? null : binding.refreshLayout;
    }

    /** Requests a page: mode 1 refreshes from the first page, any other loads the next one. */
    public abstract void loadPage(int mode);

    public abstract void dismissLoading();

    public abstract void showNoData();

    public abstract void showNetworkError(View.OnClickListener retry);
}
