/*
 * Base activity that builds its content through data binding and gives subclasses shared
 * screen-state helpers: a progress bar, an empty or network-error view inflated on demand, a
 * loading dialog, pull-to-refresh control, permission requests and toasts. onCreate fixes the
 * setup order, running the subclass hooks onPrepare, initViews, getBindingConfig, onViewReady and
 * onBindComplete around the binding step. It also pushes the activity onto RopeBuilder's activity
 * stack, which onDestroy undoes. On every call, getResources rewrites the display xdpi from the
 * screen size.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.common.widget.CommonEmptyView;
import com.dorranix.live.library.ui.common.widget.NetworkErrorView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.AbstractCollection;
import java.util.Stack;

public abstract class BaseBindingActivity<B extends androidx.databinding.ViewDataBinding> extends androidx.appcompat.app.AppCompatActivity
{
    /**
     * When false, onCreate skips setting the default and extra binding variables; onPrepare runs
     * before binding, so a subclass can clear it there.
     */
    public boolean bindDefaultVariables;
    public ViewModelProvider viewModelProvider;
    public B binding;
    public ProgressBar loadingProgress;
    public LoadingDialog loadingDialog;
    /**
     * Set by requestPermissions and run immediately when every requested permission is already
     * granted.
     */
    public Action3 permissionCallback;
    public ItemStoreHolder viewModel;
    public View emptyView;
    public Disposable toolbarHelper;
    
    public BaseBindingActivity() {
        this.bindDefaultVariables = true;
    }
    
    /**
     * Null and empty strings show nothing, but a whitespace-only string is still shown.
     */
    public static void toastIfNotEmpty(final String s) {
        if (s != null) {
            if (s.toString().length() == 0) {
                return;
            }
            ToastHelper.show(s);
        }
    }
    
    /**
     * The two state-view classes hide themselves through their own hide(); any other view is set
     * to GONE, and null is ignored.
     */
    public static void hideStateView(final View view) {
        if (view instanceof CommonEmptyView) {
            ((CommonEmptyView)view).hide();
        }
        else if (view instanceof NetworkErrorView) {
            ((NetworkErrorView)view).hide();
        }
        else if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
    
    public void onPrepare() {
    }
    
    public abstract StateHolder8 getBindingConfig();
    
    /**
     * The error container is a ViewStub that is inflated on the first call and kept in emptyView
     * for later calls to reuse. If the id is missing or is not a ViewStub, nothing is shown.
     */
    public final void showEmptyState(final int n, final String s, final boolean b, final String s2, final boolean b2, final boolean b3, final View.OnClickListener onClickListener) {
        hideStateView(null);
        final View emptyView = this.emptyView;
        if (emptyView != null) {
            this.showView(emptyView);
            this.fillErrorView(s, b, s2, b2, b3, onClickListener);
        }
        else {
            final View viewById = this.binding.mRoot.findViewById(R.id.vs_error_or_no_data_container);
            if (viewById instanceof ViewStub) {
                final View inflate = ((ViewStub)viewById).inflate();
                this.emptyView = inflate;
                this.showView(inflate);
                this.fillErrorView(s, b, s2, b2, b3, onClickListener);
            }
        }
    }
    
    public final void fillErrorView(final String s, final boolean b, final String s2, final boolean b2, final boolean b3, final View.OnClickListener onClickListener) {
        final View emptyView = this.emptyView;
        if (!(emptyView instanceof NetworkErrorView)) {
            return;
        }
        final NetworkErrorView networkErrorView = (NetworkErrorView)emptyView;
        int iconResource;
        // The empty icon is used only when neither the first text nor the reload button is
        // requested. For example, showEmpty (b and b3 false) gets it, while showFetchError (both
        // true) gets the network-error icon.
        if (!b && !b3) {
            iconResource = R.drawable.ic_empty_common;
        }
        else {
            iconResource = R.drawable.ic_network_error;
        }
        networkErrorView.setIconResource(iconResource);
        final StringBuilder sb = new StringBuilder();
        // Each text line appears only when its flag is set and the text is not empty; both lines
        // are trimmed and joined with a single newline.
        if (!TextUtils.isEmpty((CharSequence)s) && b) {
            sb.append(s.toString().trim());
        }
        if (!TextUtils.isEmpty((CharSequence)s2) && b2) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(s2.trim());
        }
        networkErrorView.setEmptyText(sb);
        networkErrorView.setReloadVisible(b3);
        View.OnClickListener onClickListener2;
        // The reload listener is dropped whenever the reload button is hidden.
        if (!b3) {
            onClickListener2 = null;
        }
        else {
            onClickListener2 = onClickListener;
        }
        networkErrorView.setReloadClickListener(onClickListener2);
    }
    
    public abstract void initViews();
    
    public void onBindComplete() {
    }
    
    public void onViewReady() {
    }
    
    /**
     * The state views show themselves against the binding root, so binding must already be set.
     */
    public final void showView(final View view) {
        if (view instanceof CommonEmptyView) {
            ((CommonEmptyView)view).show(this.binding.mRoot);
        }
        else if (view instanceof NetworkErrorView) {
            ((NetworkErrorView)view).show(this.binding.mRoot);
        }
        else if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * The provider is created once and scoped to this activity, so repeated calls for the same
     * class return the same ViewModel.
     */
    public final <T extends ViewModel> T getViewModel(final Class<T> clazz) {
        if (this.viewModelProvider == null) {
            this.viewModelProvider = new ViewModelProvider((ViewModelStoreOwner)this);
        }
        return this.viewModelProvider.get(clazz);
    }
    
    /**
     * Created on first use and made non-cancelable; onDestroy dismisses and clears it.
     */
    public final LoadingDialog getLoadingDialog() {
        if (this.loadingDialog == null) {
            (this.loadingDialog = new LoadingDialog(this)).cancelable = false;
        }
        return this.loadingDialog;
    }
    
    @Override
    public final void attachBaseContext(final Context context) {
        super.attachBaseContext(LocaleUtils2.wrap(context));
    }
    
    @Override
    public final Resources getResources() {
        // Orientation 1 is portrait. There xdpi becomes widthPixels*72/375; otherwise it becomes
        // heightPixels*72/667, and the value is copied to the application resources too. For
        // example, a 1080-pixel-wide portrait screen gives 207.36, and a landscape heightPixels of
        // 1080 gives about 116.58.
        if (AppContextHolder.get().getResources().getConfiguration().orientation == 1) {
            final Resources resources = super.getResources();
            final DisplayMetrics metrics = resources.getDisplayMetrics();
            final float xdpi = metrics.xdpi = metrics.widthPixels * 72.0f / 375.0f;
            AppContextHolder.get().getResources().getDisplayMetrics().xdpi = xdpi;
            return resources;
        }
        final Resources resources2 = super.getResources();
        final DisplayMetrics metrics2 = resources2.getDisplayMetrics();
        final float xdpi2 = metrics2.xdpi = metrics2.heightPixels * 72.0f / 667.0f;
        AppContextHolder.get().getResources().getDisplayMetrics().xdpi = xdpi2;
        return resources2;
    }
    
    /**
     * Showing progress also hides the empty or error view, so the two never appear together.
     */
    public final void showLoading() {
        final ProgressBar loadingProgress = this.loadingProgress;
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.VISIBLE);
        }
        hideStateView(null);
        hideStateView(this.emptyView);
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The stack is created lazily the first time, and each created activity is pushed onto it.
        final RopeBuilder ropeBuilder = RopeBuilder.getInstance();
        if (ropeBuilder.activities == null) {
            ropeBuilder.activities = new Stack<>();
        }
        ropeBuilder.activities.add(this);
        this.onPrepare();
        Preconditions.setupActivity(this);
        final ImmersionBarBuilder immersionBarBuilder = new ImmersionBarBuilder(this);
        immersionBarBuilder.transparentStatusBar();
        immersionBarBuilder.statusBarDarkFont();
        immersionBarBuilder.statusBarColor(Color.parseColor("#00000000"));
        // initViews runs before the binding exists, so binding is still null inside it.
        this.initViews();
        final StateHolder8 bindingConfig = this.getBindingConfig();
        final long currentTimeMillis = System.currentTimeMillis();
        // On every creation, the binding time is logged at error level under the tag
        // DataBindingTime.
        final androidx.databinding.ViewDataBinding bindContentView = DataBindingUtils.bindContentView(this, bindingConfig.size);
        final StringBuilder append = new StringBuilder();
        append.append(this.getClass().getSimpleName());
        append.append(" DataBinding took: ");
        append.append(System.currentTimeMillis() - currentTimeMillis);
        append.append("ms");
        Log.e("DataBindingTime", append.toString());
        bindContentView.setLifecycleOwner(this);
        if (this.bindDefaultVariables) {
            // Binding variable id 30 receives the config's target, and then each pair in the
            // config's extra SparseArray is set, so an extra entry with id 30 overrides the
            // target.
            bindContentView.setVariable(30, (BaseViewModel3)bindingConfig.target);
            final SparseArray sparseArray = (SparseArray)bindingConfig.extra;
            for (int size = sparseArray.size(), i = 0; i < size; ++i) {
                bindContentView.setVariable(sparseArray.keyAt(i), sparseArray.valueAt(i));
            }
        }
        this.binding = (B) bindContentView;
        ((AppApplication)this.getApplicationContext()).getClass();
        // viewModel is obtained through AppApplication, not through this activity's getViewModel
        // provider.
        this.viewModel = (ItemStoreHolder)AppApplication.from(this).get(ItemStoreHolder.class);
        // If the layout has no ProgressBar under loading_progress, loadingProgress stays null and
        // the loading helpers skip it.
        final View viewById = this.binding.mRoot.findViewById(R.id.loading_progress);
        if (viewById instanceof ProgressBar) {
            this.loadingProgress = (ProgressBar)viewById;
        }
        // Both hooks run after binding, viewModel and loadingProgress are all set.
        this.onViewReady();
        this.onBindComplete();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A FlagHolder2(true) event is posted on the default EventBus each time one of these
        // activities is destroyed.
        EventBus.getDefault().post(new FlagHolder2(true));
        final RopeBuilder ropeBuilder = RopeBuilder.getInstance();
        final AbstractCollection activities = ropeBuilder.activities;
        if (activities != null && activities.contains(this)) {
            ropeBuilder.activities.remove(this);
        }
        this.finish();
        // The dialog is dismissed and dropped together with the activity.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
        final androidx.databinding.ViewDataBinding binding = this.binding;
        if (binding != null) {
            binding.unbind();
        }
    }
    
    @Override
    public void setContentView(final View view) {
        super.setContentView(view);
        if (this.findViewById(R.id.title_bar) == null) {
            return;
        }
        // A title bar in the view is set up by the screen itself.
    }
    
    /**
     * n is the string resource id of the rationale shown when any permission is missing.
     */
    public final void requestPermissions(final Action3 permissionCallback, final int n, final String... array) {
        this.permissionCallback = permissionCallback;
        if (PermissionHelper.hasPermissions(this, array)) {
            final Action3 permissionCallback2 = this.permissionCallback;
            if (permissionCallback2 != null) {
                permissionCallback2.perform();
            }
        }
        else {
            PermissionHelper.requestPermissionsWithRationale(this, this.getString(n), array);
        }
    }
    
    public final void hideLoading() {
        final ProgressBar loadingProgress = this.loadingProgress;
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.GONE);
        }
    }
    
    /** Closes the loading dialog if getLoadingDialog() ever opened one. */
    public final void dismissLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    /** The first pull-to-refresh layout in the screen's view tree, or null when it has none. */
    public final RefreshLayout getRefreshView() {
        return this.binding == null ? null : findRefreshLayout(this.binding.mRoot);
    }

    /**
     * Searches depth-first in pre-order: the view itself is checked first, then each child subtree
     * in index order, and the first RefreshLayout found is returned.
     */
    private static RefreshLayout findRefreshLayout(final View view) {
        if (view instanceof RefreshLayout) {
            return (RefreshLayout)view;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup)view;
            for (int i = 0; i < group.getChildCount(); ++i) {
                final RefreshLayout found = findRefreshLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public final void showFetchError(final View.OnClickListener onClickListener) {
        this.showEmptyState(R.mipmap.img_kumquat_ic_fetch_data_error, this.getString(R.string.grenadine_fetch_data_error_tips_01), true, this.getString(R.string.grenadine_fetch_data_error_tips_02), true, true, onClickListener);
    }
    
    public final void showEmpty() {
        this.showEmptyState(R.mipmap.img_kumquat_ic_fetch_data_empty, null, false, this.getString(R.string.grenadine_fetch_data_empty_tips), true, false, null);
    }

    /** Loading is over and the screen's content shows, without any empty or error view. */
    public final void showContent() {
        hideLoading();
        hideStateView(this.emptyView);
    }

    /** Loading failed: the fetch-error view replaces the progress bar. */
    public final void showError() {
        hideLoading();
        showFetchError(null);
    }

    /**
     * This and the following refresh helpers do nothing before binding or when the screen has no
     * RefreshLayout.
     */
    public final void finishRefresh() {
        final RefreshLayout refreshLayout = getRefreshView();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    public final void finishLoadMore() {
        final RefreshLayout refreshLayout = getRefreshView();
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    /** The list has no further pages: the load-more footer says so. */
    public final void showNoMore() {
        final RefreshLayout refreshLayout = getRefreshView();
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(true);
        }
    }

    public final void finishLoadMoreWithNoMoreData() {
        final RefreshLayout refreshLayout = getRefreshView();
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public final void showToast(final String message) {
        toastIfNotEmpty(message);
    }
}
