package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.common.widget.CommonEmptyView;

/**
 * Base of the app's fragments: inflates getLayoutId() (none when 0) into rootView, then runs the
 * set-up hooks, initView, initViews, initListener, setupListeners and loadData, in that order.
 * onLazyLoad runs the first time the page shows and onPageHidden each time it leaves the screen.
 */
public class BaseFragment extends Fragment {
    public View rootView;
    private LoadingDialog loadingDialog;
    private boolean lazyLoaded;
    /** The loading or empty overlay shown over the page's content, or null. */
    private View statusView;

    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        rootView = layoutId != 0 ? inflater.inflate(layoutId, container, false) : null;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        initView();
        initViews();
        initListener();
        setupListeners();
        loadData();
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initListener() {
    }

    public void setupListeners() {
    }

    public void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageHidden();
    }

    /** The first time the page is on screen. */
    public void onLazyLoad() {
    }

    public void onPageHidden() {
    }

    /** Asks the page to load its data again; a page with nothing to reload ignores it. */
    public void onRefresh() {
    }

    /** Loads the page again; the empty view's click runs it. */
    public void reload() {
    }

    /** How far below the page's top the status overlay starts, leaving a header visible. */
    public int getContentOffset() {
        return 0;
    }

    /** Covers the content with a loading indicator until removeStatusFragment or showStatusView. */
    public void showStatusPlaceholder() {
        showStatusOverlay(new ProgressBar(requireContext()));
    }

    /** Covers the content with an empty view showing message; a click on it reloads. */
    public void showStatusView(String message) {
        CommonEmptyView emptyView = new CommonEmptyView(requireContext());
        emptyView.setEmptyText(message);
        emptyView.setOnClickListener(v -> reload());
        showStatusOverlay(emptyView);
    }

    public void removeStatusFragment() {
        if (statusView != null && statusView.getParent() instanceof ViewGroup) {
            ((ViewGroup) statusView.getParent()).removeView(statusView);
        }
        statusView = null;
    }

    private void showStatusOverlay(View content) {
        removeStatusFragment();
        View root = getView();
        if (!(root instanceof ViewGroup)) {
            return;
        }
        FrameLayout overlay = new FrameLayout(requireContext());
        // Clickable so touches don't reach the content underneath.
        overlay.setClickable(true);
        overlay.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = getContentOffset();
        ((ViewGroup) root).addView(overlay, params);
        statusView = overlay;
    }

    /** Covers the content with the load-failure view; a click on it reloads. */
    public void showErrorView() {
        showStatusView(getString(R.string.banana_room_fail_and_retry_toast));
    }

    /** Shows the content again, without the loading or failure view. */
    public void showContentView() {
        removeStatusFragment();
    }

    /** The page's loading indicator (the loading dialog). */
    public LoadingDialog getLoadingView() {
        return getLoadingDialog();
    }

    /** The page's loading dialog, as the MVP pages name it. */
    public LoadingDialog getPageConfig() {
        return getLoadingDialog();
    }

    public LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
        }
        return loadingDialog;
    }

    public void showLoading() {
        getLoadingDialog().showLoading(getString(R.string.cherry_loading_toast_02));
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showMessage(String message) {
        ToastHelper.show(message);
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        super.onDestroyView();
    }

    /** Before the page loads again: takes the loading or failure view off so the new result shows. */
    public void prepareRefresh() {
        removeStatusFragment();
    }

    /** The empty view with message, as the bill pages name it (ResultHandler). */
    public void showEmpty(String message) {
        showStatusView(message);
    }

    /** The content again, as the bill pages name it (ResultHandler). */
    public void showContent() {
        showContentView();
    }

    /** The load-failure view, as the bill pages name it (ResultHandler). */
    public void showError() {
        showErrorView();
    }

    /** The load-failure view; a click on it runs retry (the page's own reload). */
    public void showErrorView(View.OnClickListener retry) {
        CommonEmptyView emptyView = new CommonEmptyView(requireContext());
        emptyView.setEmptyText(getString(R.string.banana_room_fail_and_retry_toast));
        emptyView.setOnClickListener(retry);
        showStatusOverlay(emptyView);
    }
}
