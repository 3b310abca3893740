/*
 * Builds its view in code rather than from a layout: a full-size RecyclerView with an empty-state
 * TextView stacked over it in a FrameLayout. Once the view exists, it requests the friend list
 * once and hands the reply to a FansListCallback built with this fragment. populateList,
 * finishLoading, showEmptyView and showError are how the list or the empty view gets filled.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.shopping.adapter.FriendListGiftAdapter;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;

import java.util.HashMap;
import java.util.List;

/**
 * The give-goods page's friend list (GiveGoodsActivityLychee's only tab): the user's friends
 * (/fans/pageFriend, all in one page), each with a send button that asks the hosting activity to
 * give its item; a tap on the row goes to itemClickListener.
 */
public final class FansListFragment extends Fragment {
    /**
     * Must be set before onCreateView, because it is read only there; an assignment made later
     * never reaches the adapter.
     */
    public BaseQuickAdapter.OnItemClickListener itemClickListener;
    public FriendListGiftAdapter adapter;
    public TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new FriendListGiftAdapter(R.layout.item_friend_gift_lychee);
        // The send button reaches the give-goods activity through the listener's target.
        adapter.inviteListener = new CallbackDispatcher5(requireActivity(), 0);
        adapter.setOnItemClickListener(itemClickListener);
        list.setAdapter(adapter);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(requireContext());
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        // The empty view is added after the list, so when visible it draws on top of the list in
        // the FrameLayout.
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A page size of 100000 with page 1 fetches the friends in one request; no further page is
        // ever requested.
        HashMap<String, String> params = CommonUtils2.mapOfTwo("pageNum", "1", "pageSize", "100000");
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/fans/pageFriend"), params, new FansListCallback(this));
    }

    /**
     * Static and takes the fragment explicitly. It does nothing if onCreateView has not yet built
     * the adapter.
     */
    public static void populateList(FansListFragment fragment, List<UserModelRspSeed> friends) {
        if (fragment.adapter != null) {
            fragment.adapter.setNewData(friends);
        }
    }

    /** The list request has answered. */
    public void finishLoading() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void showEmptyView() {
        showMessage(R.string.grenadine_fetch_data_empty_tips);
    }

    public void showError() {
        showMessage(R.string.load_failed);
    }

    /**
     * Shared by the empty case and the error case: sets the string resource as text and shows the
     * view over the list. It does nothing before the view is built.
     */
    private void showMessage(int text) {
        if (emptyView != null) {
            emptyView.setText(text);
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
