/*
 * Inflates fragment_search_guild and gathers its views into public final fields. The cancel text,
 * the search field and the clear icon go into a SearchBarHolder, and the guild RecyclerView and
 * the SmartRefreshLayout are kept beside it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of fragment_search_guild: the search bar, and the guild list inside its refresh layout.
 */
public final class SearchGuildBinding {
    public final LinearLayout root;
    public final SearchBarHolder searchBar;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout swipeRefresh;

    public SearchGuildBinding(LinearLayout root, SearchBarHolder searchBar, RecyclerView recyclerView, SmartRefreshLayout swipeRefresh) {
        this.root = root;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static SearchGuildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Each requireViewById below throws if its id is missing from the inflated tree, so a
        // layout change that drops one of these ids fails here, at inflate time.
        View view = inflater.inflate(R.layout.fragment_search_guild, parent, attachToParent);
        SearchBarHolder searchBar = new SearchBarHolder((TextView) view.requireViewById(R.id.tv_search_cancel),
                (AppCompatEditText) view.requireViewById(R.id.et_search_guild), (ImageView) view.requireViewById(R.id.iv_search_clear));
        // The root is cast to LinearLayout, so the layout's top element must be one. The list and
        // refresh views need no cast, because requireViewById returns the type asked for.
        return new SearchGuildBinding((LinearLayout) view, searchBar, view.requireViewById(R.id.rv_search_guild),
                view.requireViewById(R.id.srl_search_guild));
    }
}
