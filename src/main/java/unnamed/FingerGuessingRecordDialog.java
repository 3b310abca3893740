/*
 * Dialog that lists finger-guessing game records in a list that can be refreshed and paged.
 * onBindView finds the views, registers this class for both refresh and load-more, and requests
 * page 0. A refresh resets pageIndex to 0 and load-more increments it. Each request goes to the
 * /play/mora/record endpoint with that page, and the results go to a FingerGuessingRecordCallback
 * that holds this dialog and the requested page.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.room.avroom.adapter.RoomFingerGuessingGameRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public class FingerGuessingRecordDialog extends BaseDialogFragment2 implements RefreshListener, RefreshBinder {

    /**
     * Index of the page most recently requested, where 0 is the first page.
     */
    public int pageIndex = 0;

    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public final RequestParams requestHelper = new RequestParams();

    public ImageView closeButton;

    public TextView tipsView;

    public RoomFingerGuessingGameRecordAdapter adapter;

    @Override
    public final void onBindView(DialogViewHolder viewHolder) {
        View root = viewHolder.rootView;
        refreshLayout = root.findViewById(R.id.swipe_refresh);
        recyclerView = root.findViewById(R.id.recycler_view);
        closeButton = root.findViewById(R.id.iv_close);
        tipsView = root.findViewById(R.id.tv_tips);
        closeButton.setOnClickListener(new ClickDispatcher2(this, 14));
        refreshLayout.setEnableRefresh(true);
        // This class is registered for both callbacks: onRefresh handles pull-down and
        // bindRefreshLayout handles load-more.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter = new RoomFingerGuessingGameRecordAdapter(R.layout.item_finger_guessing_game_record_fig);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The first page is requested as soon as the views are bound, so the list fills without a
        // user gesture.
        loadRecords(0);
    }

    @Override
    public final int getDialogHeight() {
        return LayoutUtils.dpToPx(getActivity(), 450.0F);
    }

    @Override
    public final int getDialogWidth() {
        Context requireActivity = requireActivity();
        // The width is the screen width in pixels minus 30 dp converted by LayoutUtils.dpToPx.
        return (requireActivity == null ? 0 : requireActivity.getResources().getDisplayMetrics().widthPixels) - LayoutUtils.dpToPx(getActivity(), 30.0F);
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        pageIndex = 0;
        loadRecords(0);
    }

    @Override
    public final void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        // pageIndex is incremented before the request is sent, so after the first load the pages
        // requested are 1, 2, 3 and so on.
        int i = pageIndex + 1;
        pageIndex = i;
        loadRecords(i);
    }

    public final void loadRecords(int pageIndex) {
        FingerGuessingRecordCallback callback = new FingerGuessingRecordCallback(this, pageIndex);
        requestHelper.getClass();
        HashMap paramMap = ParamMapFactory.create();
        // The page size is fixed at 15 records and sent as a string, with the page index sent
        // under "current".
        paramMap.put("pageSize", String.valueOf(15L));
        paramMap.put("current", String.valueOf(pageIndex));
        // The URL is MiscUtils2.tokenPrefix followed by the record path, and the callback handles
        // the response.
        com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/play/mora/record"), paramMap, callback);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_finger_guessing_game_record_qwejq_ceja;
    }
}
