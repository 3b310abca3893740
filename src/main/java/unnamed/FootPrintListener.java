/*
 * Handles item clicks and refresh events for a FootprintListFragment's list. A click casts the
 * item to FootPrintBeanRspSeed and opens its room through JumpRouter. bindRefreshLayout loads the
 * next page by raising the view model's pageNum and sending a GET to /footprintRoom/getList, whose
 * result goes to a FootprintListCallback holding the same view model. onRefresh hands a full
 * reload to the fragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.data.bean.FootPrintBeanRspSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

// FootprintListFragment 的列表点击与刷新回调
public final class FootPrintListener
        implements BaseQuickAdapter.OnItemClickListener,
        RefreshListener,
        RefreshBinder {

    public final FootprintListFragment owner;

    public FootPrintListener(final FootprintListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        // position indexes the adapter's data, and the item must be a FootPrintBeanRspSeed or the
        // cast fails.
        final Object item = adapter.getItem(position);
        final FootPrintBeanRspSeed rspSeed = (FootPrintBeanRspSeed) item;

        Fragment fragment = owner;
        fragment.getChildFragmentManager();
        Context context = fragment.requireContext();
        long uid = rspSeed.getUid();
        rspSeed.getAvatar();
        JumpRouter.startRoomActivity(context, uid, -1, rspSeed.getOnlineNum(), rspSeed.getMicType(), rspSeed.getRoomMicSkinId());
    }

    @Override
    public void bindRefreshLayout(final SmartRefreshLayout layout) {
        final FootprintListFragment fragment = owner;
        final StateViewModel vm = fragment.getViewModel();
        final int footprintType = fragment.footprintType;
        final HashMap map = RequestParams.createBaseParams();
        final CharSequence uid = (CharSequence) map.get("uid");
        // 缺少 uid 时不发请求，直接回传失败状态
        if (uid != null && !kotlin.text.StringsKt.isBlank(uid)) {
            // pageNum is raised before the request is sent, so from pageNum 1 the request asks for
            // page 2, and nothing shown here lowers it again if the request fails.
            vm.pageNum++;
            map.put("footprintType", String.valueOf(footprintType));
            map.put("pageNum", String.valueOf(vm.pageNum));
            // pageSize comes from the view model and is attached through withParam together with
            // the other entries of map.
            RequestHelper.withParam("pageSize", vm.pageSize, map)
                    .getRequest(ApiConfig.baseUrl.concat("/footprintRoom/getList"), map, new FootprintListCallback(vm));
            return;
        }
        // The failure is reported through the view model's pagingState instead of a request, and
        // pageNum is left unchanged.
        vm.pagingState.setValue(new ErrorState(""));
    }

    @Override
    public void onRefresh(final SmartRefreshLayout layout) {
        // A pull-to-refresh reloads through the fragment, not through bindRefreshLayout.
        owner.loadFootprints();
    }
}
