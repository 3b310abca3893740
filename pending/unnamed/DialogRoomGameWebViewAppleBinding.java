package unnamed;

import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.opensource.svgaplayer.SVGAImageView;

/** Views of dialog_room_game_web_view_apple: the room game's web view with its first-load view, game tabs, loading animation and network-error stub. */
public final class DialogRoomGameWebViewAppleBinding {
    public final RelativeLayout root;
    public final LinearLayout firstLoadingLayout;
    public final RecyclerView tabRecycler;
    public final SVGAImageView svgaLoading;
    public final ViewStub errorViewStub;
    public final WebView webView;

    public DialogRoomGameWebViewAppleBinding(RelativeLayout root, LinearLayout firstLoadingLayout, RecyclerView tabRecycler, SVGAImageView svgaLoading, ViewStub errorViewStub, WebView webView) {
        this.root = root;
        this.firstLoadingLayout = firstLoadingLayout;
        this.tabRecycler = tabRecycler;
        this.svgaLoading = svgaLoading;
        this.errorViewStub = errorViewStub;
        this.webView = webView;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
