/*
 * Handles two callbacks for a game web dialog fragment. Window insets pad the dialog's root so
 * content clears the bottom inset. Taps on the game tab list switch the web view to another game.
 * Both read the owning fragment's view binding and skip their view work when it is null.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.utils.DensityUtil;
import com.dorranix.live.data.bean.room.RoomMoreItemBeanRspSeed;

public final class RoomMoreController implements BaseQuickAdapter.OnItemClickListener, OnApplyWindowInsetsListener {
    public final GameWebDialogFragment owner;

    public RoomMoreController(GameWebDialogFragment gameWebDialogFragment) {
        this.owner = gameWebDialogFragment;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = windowInsetsCompat.getInsets(2).bottom;
        GameWebDialogFragment gameWebDialogFragment = this.owner;
        DialogRoomGameWebViewAppleBinding gameWebViewBinding = gameWebDialogFragment.viewBinding;
        if (gameWebViewBinding != null) {
            RelativeLayout relativeLayout = (RelativeLayout) gameWebViewBinding.root;
            if (relativeLayout != null) {
                // Keep the content above the bottom system inset
                relativeLayout.setPadding(relativeLayout.getPaddingLeft(), relativeLayout.getPaddingTop(), relativeLayout.getPaddingRight(), i + gameWebDialogFragment.bottomPadding);
            }
        }
        // The insets are returned unconsumed, so they still reach other views.
        return windowInsetsCompat;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ViewGroup.LayoutParams layoutParams;
        GameWebDialogFragment gameWebDialogFragment = this.owner;
        BaseQuickAdapter tabAdapter = gameWebDialogFragment.tabAdapter;
        RoomMoreItemBeanRspSeed item = tabAdapter != null ? (RoomMoreItemBeanRspSeed) tabAdapter.getItem(i) : null;
        // Tapping the tab whose key is already current does nothing, so the running game is not
        // reloaded.
        if (item == null || ObjectsUtil.equal(item.getKey(), gameWebDialogFragment.gameKey)) {
            return;
        }
        // Set before loadGame and the adapter refresh, so both run with the new key in place.
        gameWebDialogFragment.gameKey = item.getKey();
        DialogRoomGameWebViewAppleBinding gameWebViewBinding = gameWebDialogFragment.viewBinding;
        if (gameWebViewBinding != null) {
            layoutParams = ((WebView) gameWebViewBinding.webView).getLayoutParams();
        } else {
            layoutParams = null;
        }
        // The web view height follows the item's height-to-width ratio at full screen width: a
        // 375×500 item on a 1080-wide screen gets 1440. Without both sizes it falls back to 1.3 ×
        // width, which is 1404 for 1080.
        if (item.getWidth() != 0.0d && item.getHeight() != 0.0d) {
            if (layoutParams != null) {
                double realScreenWidth = DensityUtil.getRealScreenWidth(gameWebDialogFragment.getActivity());
                double d = ((item.getHeight() / item.getWidth()) * realScreenWidth);
                layoutParams.height = (int) d;
            }
        } else if (layoutParams != null) {
            double realScreenWidth2 = DensityUtil.getRealScreenWidth(gameWebDialogFragment.getActivity()) * 1.3d;
            layoutParams.height = (int) realScreenWidth2;
        }
        String skipUrl = item.getSkipUrl();
        // A null skip URL is passed as an empty string.
        gameWebDialogFragment.loadGame(gameWebDialogFragment.roomUid, skipUrl == null ? "" : skipUrl, item.getGameId(), item.getCompanyId(), item.getKey());
        BaseQuickAdapter baseQuickAdapter2 = gameWebDialogFragment.tabAdapter;
        if (baseQuickAdapter2 != null) {
            // Rebinds every tab so the new selection shows, then scrolls the list to the tapped
            // tab.
            baseQuickAdapter2.notifyDataSetChanged();
        }
        DialogRoomGameWebViewAppleBinding gameWebViewBinding2 = gameWebDialogFragment.viewBinding;
        if (gameWebViewBinding2 != null) {
            ((RecyclerView) gameWebViewBinding2.tabRecycler).scrollToPosition(i);
        }
    }
}
