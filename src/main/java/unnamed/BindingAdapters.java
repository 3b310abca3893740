package unnamed;

import android.widget.TextView;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressParams;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The subscriptions of requests that must not run twice at once: disposable is the play list's
 * (RoomPlayListObserver), pendingRequest the saved language's (ComponentManager kind 15). Also a
 * button's in-progress spinner, through ProgressButton.
 */
public final class BindingAdapters {
    public static Disposable disposable;
    public static Disposable pendingRequest;
    // Where the half-screen SDK games (GameCache) are unpacked and where their zips are downloaded:
    // folders under the app's files dir, null before the Application has started.
    public static String cacheRootDir = gameDir("quantum_game/");
    public static String downloadDir = gameDir("quantum_game_zip/");

    private BindingAdapters() {
    }

    private static String gameDir(String name) {
        android.content.Context context = AppApplication.getContext();
        return context == null ? null : context.getFilesDir().getPath() + "/" + name;
    }

    /** Replaces the button's text with a spinner set up by params. */
    public static void showProgress(TextView button, Function1<? super ProgressParams, Unit> params) {
        DrawableButtonExtensionsKt.showProgress(button, params);
    }

    /** Removes the spinner and shows textRes again. */
    public static void hideProgress(TextView button, int textRes) {
        DrawableButtonExtensionsKt.hideProgress(button, textRes);
    }

    /** Where the game SDK keeps its own files (event transport and pending events), with a trailing separator. */
    public static String dataDir = gameDir("quantum_data/");

    /** Makes content the dialog's own view (the bottom date picker shown as a dialog). */
    public static void setupDialogContent(android.app.Dialog dialog, android.view.ViewGroup content) {
        if (content.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) content.getParent()).removeView(content);
        }
        dialog.setContentView(content);
    }

    /** Bound refreshing state of a pull-to-refresh list: false ends the running refresh. */
    public static void setRefreshing(com.scwang.smartrefresh.layout.SmartRefreshLayout layout, boolean refreshing) {
        if (!refreshing) {
            layout.finishRefresh();
        }
    }

    /** Bound loading-more state: false ends the running load of the next page. */
    public static void setLoadingMore(com.scwang.smartrefresh.layout.SmartRefreshLayout layout, boolean loadingMore) {
        if (!loadingMore) {
            layout.finishLoadMore();
        }
    }

    public static void setNoMoreData(com.scwang.smartrefresh.layout.SmartRefreshLayout layout, boolean noMoreData) {
        layout.setNoMoreData(noMoreData);
    }

    public static void setRefreshEnabled(com.scwang.smartrefresh.layout.SmartRefreshLayout layout, boolean enabled) {
        layout.setEnableRefresh(enabled);
    }

    public static void setLoadMoreEnabled(com.scwang.smartrefresh.layout.SmartRefreshLayout layout, boolean enabled) {
        layout.setEnableLoadMore(enabled);
    }

    /** Bound visibility: shown when visible, GONE otherwise. */
    public static void setVisible(android.view.View view, boolean visible) {
        view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** A failed request ends both the refresh and the load-more of layout as failed. */
    public static void bindErrorHappen(com.scwang.smartrefresh.layout.SmartRefreshLayout layout, boolean errorHappen) {
        if (errorHappen) {
            layout.finishRefresh(false);
            layout.finishLoadMore(false);
        }
    }

    /** Where DownloadHelper keeps partial downloads and their resume info (the app's cache). */
    public static java.io.File cacheDir = new java.io.File(System.getProperty("java.io.tmpdir", "."), "download");
}
