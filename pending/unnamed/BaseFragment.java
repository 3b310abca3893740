package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorranix.live.R;

/**
 * Base of the app's fragments: inflates getLayoutId() (none when 0) into rootView, then runs the
 * set-up hooks, initView, initViews, initListener, setupListeners and loadData, in that order.
 * onLazyLoad runs the first time the page shows and onPageHidden each time it leaves the screen.
 */
public class BaseFragment extends Fragment {
    public View rootView;
    private LoadingDialog loadingDialog;
    private boolean lazyLoaded;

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
}
