/*
 * Base fragment for MVP screens. It creates a CompositeDisposable and a GameViewModel in onCreate,
 * and inflates getLayoutId() (or MineFragment's data-binding layout) in onCreateView. Once the
 * view exists it runs the onFinish, initView and initData hooks. onActivityCreated and
 * setUserVisibleHint share activityCreated, visibleLoaded and needsLazyLoad, so lazyLoad runs only
 * when the view is ready and the page is visible. Loading, empty and network-error pages replace
 * the status_layout container with a child fragment tagged STATUS_TAG, and nested fragments route
 * activity results through pendingResultIndices.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import androidx.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.common.widget.CommonEmptyView;
import com.dorranix.live.library.ui.common.widget.NetworkErrorView;
import com.dorranix.live.library.ui.message.activity.BaseHomeMsgListActivityGoji;
import com.dorranix.live.v2.viewmodel.game.GameViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public abstract class BaseMvpFragment<V extends MvpView, P extends BasePresenter> extends MvpViewActivity<V, P> implements KeyEvent.Callback, MvpView, FragmentVisibilityListener, LifecycleCallbacks, PermissionCallback {
    /**
     * Captured in onCreate; the fallback loading dialog in getPageConfig is built on it.
     */
    public Context context;
    /**
     * Set from getActivity() in onAttach.
     */
    public androidx.fragment.app.FragmentActivity hostActivity;
    /**
     * True from onActivityCreated until onDestroyView; setUserVisibleHint only lazy-loads while it
     * is set.
     */
    public boolean activityCreated;
    public View contentView;
    public ViewModelProvider viewModelProvider;
    public GameViewModel gameViewModel;
    public CompositeDisposable disposables;
    public View statusView;
    /**
     * Set when a visible hint triggered lazyLoad and cleared when the page is hidden, so repeated
     * visible hints do not load twice.
     */
    public boolean visibleLoaded;
    /**
     * Sent to the network-error page as its isClickReload argument.
     */
    public boolean clickReloadEnabled = true;
    /* Indices of child fragments waiting for an activity result forwarded from this fragment. */
    public final Stack<Integer> pendingResultIndices = new Stack<>();
    /**
     * Set back to true in onDestroyView, so a recreated view may load again in onActivityCreated.
     */
    public boolean needsLazyLoad = true;

    /**
     * onCreateView inflates the id returned here for every subclass except MineFragment, so other
     * subclasses must override it.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * With a host activity of a type matched here, the dialog comes from it. Otherwise a new
     * non-cancelable dialog is built on the context captured in onCreate.
     */
    public final LoadingDialog getPageConfig() {
        if (getActivity() != null) {
            if (getActivity() instanceof BaseMvpActivity) {
                return ((BaseMvpActivity) getActivity()).getLoadingDialog();
            }
            if (getActivity() instanceof BaseHomeMsgListActivityGoji) {
                return ((BaseHomeMsgListActivityGoji) getActivity()).getLoadingDialog();
            }
            if (getActivity() instanceof BaseBindingActivity) {
                return ((BaseBindingActivity) getActivity()).getLoadingDialog();
            }
            if (getActivity() instanceof BaseActivity2) {
                return ((BaseActivity2) getActivity()).getLoadingDialog();
            }
        }
        // Reached when there is no host activity or it matches none of the four types. Each such
        // call builds a separate dialog.
        LoadingDialog loadingDialog = new LoadingDialog(this.context);
        loadingDialog.cancelable = false;
        return loadingDialog;
    }

    public void readArguments(Bundle bundle) {
    }

    /**
     * Default lazy load goes straight to onStartLoad.
     */
    public void lazyLoad() {
        onStartLoad();
    }

    public void initView() {
    }

    /** Asks the host screen to explain the permissions it is about to request. */
    @Override
    public void showPermissionRationale(List<String> permissions) {
        if (getActivity() instanceof PermissionCallback) {
            ((PermissionCallback) getActivity()).showPermissionRationale(permissions);
        }
    }

    public void initData() {
    }

    /**
     * disposables is null before onCreate and after onDestroy, and the item is then neither kept
     * nor disposed here.
     */
    public void addSubscription(io.reactivex.disposables.Disposable item) {
        CompositeDisposable disposableContainer = this.disposables;
        if (disposableContainer != null && item != null) {
            disposableContainer.add(item);
        }
    }

    public final void removeStatusFragment() {
        // The child manager is only touched while the fragment is added and has an activity;
        // otherwise only a warning is logged.
        if (isAdded() && getActivity() != null) {
            Fragment statusFragment = getChildFragmentManager().findFragmentByTag("STATUS_TAG");
            if (statusFragment == null) {
                ErrorReporter2.warn(this, "dev, status fragment is NULL");
                return;
            }
            androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
            childFragmentManager.getClass();
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.remove(statusFragment);
            // commitAllowingStateLoss lets the removal run even after instance state was saved.
            transaction.commitAllowingStateLoss();
            return;
        }
        ErrorReporter2.warn(this, "Fragment is not added or Activity is null.");
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        if (z) {
            // Loads only once the view hierarchy exists and not since the last hide. Before
            // onActivityCreated, that callback does the first load instead.
            if (this.activityCreated && !this.visibleLoaded) {
                this.needsLazyLoad = false;
                this.visibleLoaded = true;
                lazyLoad();
            }
            ErrorReporter2.debug(this, "Fragment 可见");
            return;
        }
        // Hiding clears visibleLoaded, so the next visible hint loads again.
        this.visibleLoaded = false;
        ErrorReporter2.debug(this, "Fragment 不可见");
    }

    public final void showStatusView(View view) {
        // The two known status widgets get the fragment's root view through their own show method;
        // any other non-null view is only set to VISIBLE (0).
        if (view instanceof CommonEmptyView) {
            ((CommonEmptyView) view).show(getView());
        } else if (view instanceof NetworkErrorView) {
            ((NetworkErrorView) view).show(getView());
        } else if (view != null) {
            view.setVisibility(0);
        }
    }

    public final void hideStatusView() {
        // Works on the statusView field, not on a view passed in.
        View view = this.statusView;
        if (view instanceof CommonEmptyView) {
            ((CommonEmptyView) view).hide();
        } else if (view instanceof NetworkErrorView) {
            ((NetworkErrorView) view).hide();
        } else if (view != null) {
            // 8 is View.GONE.
            view.setVisibility(8);
        }
    }

    public final void showStatusPlaceholder() {
        View view = getView();
        // status_layout must exist with a positive id to serve as the container; nothing happens
        // otherwise.
        if (LayoutUtils.isActivityAlive(getActivity()) && view != null) {
            View statusLayout = view.findViewById(R.id.status_layout);
            if (statusLayout != null && statusLayout.getId() > 0) {
                LoadingFragment loadingFragment = LoadingFragment.newInstance(0);
                androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = CommonHelper.wrapWithNullCheck(childFragmentManager, childFragmentManager);
                // The STATUS_TAG tag lets removeStatusFragment and later status pages find and
                // swap this same slot.
                transaction.replace(statusLayout.getId(), loadingFragment, "STATUS_TAG");
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * view is the root searched for status_layout; the two ints and the text go unchanged to
     * EmptyViewFragment.newInstance.
     */
    public final void showNoDataFragment(View view, int i2, CharSequence charSequence, int i3) {
        if (LayoutUtils.isActivityAlive(getActivity())) {
            if (view == null) {
                ErrorReporter2.error(this, "dev, showNoData view is NULL");
                return;
            }
            View statusLayout = view.findViewById(R.id.status_layout);
            if (statusLayout == null || statusLayout.getId() <= 0) {
                ErrorReporter2.error(this, "dev, had not set layout id ");
            } else {
                BaseClickFragment emptyFragment = EmptyViewFragment.newInstance(i2, i3, charSequence);
                // The empty page and the network-error page both get a ClickDispatcher5 with code
                // 18 on this fragment.
                emptyFragment.clickListener = new ClickDispatcher5(this, 18);
                androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = CommonHelper.wrapWithNullCheck(childFragmentManager, childFragmentManager);
                transaction.replace(statusLayout.getId(), emptyFragment, "STATUS_TAG");
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Only acts when statusView is a NetworkErrorView: it sets the common empty icon and the text,
     * and hides reload with no listener.
     */
    public final void setErrorText(String str) {
        View view = this.statusView;
        if (view instanceof NetworkErrorView) {
            NetworkErrorView networkErrorView = (NetworkErrorView) view;
            networkErrorView.setIconResource(R.drawable.ic_empty_common);
            StringBuilder sb = new StringBuilder();
            TextUtils.isEmpty(null);
            // The builder is new and empty, so no newline is added. A null or empty str leaves
            // empty text, while "  timeout " becomes "timeout".
            if (!TextUtils.isEmpty(str)) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(str.trim());
            }
            networkErrorView.setEmptyText(sb);
            networkErrorView.setReloadVisible(false);
            networkErrorView.setReloadClickListener(null);
        }
    }

    public final void showNetworkErrorFragment() {
        if (LayoutUtils.isActivityAlive(getActivity())) {
            if (getView() != null) {
                View statusLayout = getView().findViewById(R.id.status_layout);
                if (statusLayout == null || statusLayout.getId() <= 0) {
                    ErrorReporter2.error(this, "dev, had not set layout id ");
                } else {
                    // The reload flag reaches NetworkErrorFragment2 only through its arguments
                    // bundle.
                    boolean clickReload = this.clickReloadEnabled;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isClickReload", clickReload);
                    NetworkErrorFragment2 networkErrorFragment2 = new NetworkErrorFragment2();
                    networkErrorFragment2.setArguments(bundle);
                    networkErrorFragment2.clickListener = new ClickDispatcher5(this, 18);
                    androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = CommonHelper.wrapWithNullCheck(childFragmentManager, childFragmentManager);
                    transaction.replace(statusLayout.getId(), networkErrorFragment2, "STATUS_TAG");
                    transaction.commitAllowingStateLoss();
                }
            } else {
                ErrorReporter2.error(this, "dev, showNetworkErr view is NULL");
            }
        }
    }

    /* Volume keys adjust the stream volume and show the system volume UI. */
    @Override
    public final boolean onKeyDown(int i2, KeyEvent keyEvent) {
        // 25 is KEYCODE_VOLUME_DOWN and 24 is KEYCODE_VOLUME_UP. Stream 0 is the voice-call
        // stream, and flag 5 is FLAG_SHOW_UI plus FLAG_PLAY_SOUND. Other keys return false and are
        // not consumed.
        if (i2 != 25) {
            if (i2 != 24) {
                return false;
            }
            ((AudioManager) getContext().getSystemService("audio")).adjustStreamVolume(0, 1, 5);
            return true;
        }
        ((AudioManager) getContext().getSystemService("audio")).adjustStreamVolume(0, -1, 5);
        return true;
    }

    @Override
    public final boolean onKeyUp(int i2, KeyEvent keyEvent) {
        // Only key-down is handled; key-up, long-press and multiple events all report unhandled.
        return false;
    }

    @Override
    public final boolean onKeyLongPress(int i2, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final boolean onKeyMultiple(int i2, int i3, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered on attach and unregistered in onDetach, covering the attached lifetime.
        ServiceLocator.register(this);
        this.hostActivity = getActivity();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart, so the back-stack listener exists only while the fragment is
        // started.
        getFragmentManager().removeOnBackStackChangedListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ServiceLocator.unregister(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Lives from onCreate to onDestroy; addSubscription only keeps items within that span.
        this.disposables = new CompositeDisposable();
        // Scoped to this fragment, so the view model lasts as long as the fragment, not the
        // activity.
        this.gameViewModel = new ViewModelProvider(this).get(GameViewModel.class);
        this.context = getContext();
        // Runs after context is set, so readArguments overrides can use it; the arguments may be
        // null.
        readArguments(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // MineFragment inflates fragment_mine through data binding. It makes itself lifecycle
        // owner and fetches its ItemStoreHolder from the application before the binding root
        // becomes contentView.
        if (!(this instanceof MineFragment)) {
            this.contentView = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        } else {
            MineFragment mineFragment = (MineFragment) this;
            mineFragment.binding = (FragmentMineBinding) DataBindingUtils.inflate(layoutInflater, R.layout.fragment_mine, viewGroup);
            mineFragment.binding.setLifecycleOwner(mineFragment);
            AppApplication application = (AppApplication) mineFragment.getContext().getApplicationContext();
            androidx.fragment.app.FragmentActivity activity = mineFragment.getActivity();
            application.getClass();
            mineFragment.profileHelper = (ItemStoreHolder) AppApplication.from(activity).get(ItemStoreHolder.class);
            this.contentView = mineFragment.binding.getRoot();
        }
        return this.contentView;
    }

    @Override
    public void onDestroy() {
        CompositeDisposable disposableContainer = this.disposables;
        if (disposableContainer != null) {
            // Nulling after dispose makes a second onDestroy harmless and ends addSubscription's
            // keeping of items.
            disposableContainer.dispose();
            this.disposables = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets onActivityCreated lazy-load again when the view is recreated.
        this.needsLazyLoad = true;
        this.activityCreated = false;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        onPrepare();
        // Set after onPrepare, so a visible hint arriving during onPrepare cannot start lazyLoad.
        this.activityCreated = true;
        // Example: a page shown first has hint true, visibleLoaded false and needsLazyLoad true,
        // so it loads here. A hidden tab waits for setUserVisibleHint(true).
        if (getUserVisibleHint() && !this.visibleLoaded && this.needsLazyLoad) {
            this.needsLazyLoad = false;
            lazyLoad();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The content view is there: subclasses look their views up in onFinish.
        onFinish();
        initView();
        initData();
        // Observing with the view lifecycle owner stops delivery when the view is destroyed and
        // avoids stacking observers after the view is recreated.
        this.gameViewModel.eventLiveData.observe(getViewLifecycleOwner(), new FragmentEventObserver(this, 1));
    }

    /* Forwards the result to the nested child fragments that started an activity for result. */
    @Override
    public final void onActivityResult(int i2, int i3, Intent intent) {
        // Indices are popped last-in first-out and each goes to the child at that position, so the
        // stack is empty afterwards.
        while (!this.pendingResultIndices.isEmpty()) {
            Integer index = this.pendingResultIndices.pop();
            androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
            // Falls back to this fragment's own manager when no child manager is returned.
            if (childFragmentManager == null) {
                childFragmentManager = getFragmentManager();
            }
            if (childFragmentManager == null) {
                ErrorReporter2.error(this, "嵌套fragment出现问题");
            } else {
                List<Fragment> fragments = childFragmentManager.getFragments();
                // An index beyond the current children, for example 3 with two children, is
                // dropped without delivery.
                if (fragments != null && fragments.size() > index.intValue()) {
                    fragments.get(index.intValue()).onActivityResult(i2, i3, intent);
                }
            }
        }
        // super still runs after forwarding, so this fragment sees the result too.
        super.onActivityResult(i2, i3, intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        getFragmentManager().addOnBackStackChangedListener(this);
    }

    /* Starts through the parent fragment, which remembers this fragment's index to forward the result back. */
    @Override
    public final void startActivityForResult(Intent intent, int i2) {
        Fragment parentFragment = getParentFragment();
        // The index comes from the parent's child list, the same list the parent reads in
        // onActivityResult.
        List fragments = (parentFragment != null ? parentFragment.getChildFragmentManager() : getFragmentManager()).getFragments();
        if (fragments != null) {
            int indexOf = fragments.indexOf(this);
            // Only a BaseMvpFragment parent receives the index for forwarding.
            if (parentFragment != null && parentFragment instanceof BaseMvpFragment) {
                ((BaseMvpFragment) parentFragment).pendingResultIndices.push(Integer.valueOf(indexOf));
            }
        }
        // Top-level fragments start the activity themselves, while nested ones hand the request
        // up, so it travels to the outermost fragment.
        if (parentFragment == null) {
            super.startActivityForResult(intent, i2);
        } else {
            parentFragment.startActivityForResult(intent, i2);
        }
    }

    /** Loads the page again: the reload button of the empty and network-error views calls it. */
    public void onPageReady() {
    }

    /** Shows the network-error page in place of the content. */
    public void showError() {
        showNetworkErrorFragment();
    }

    /** getPageConfig under the name the presenters' callbacks use. */
    public final LoadingDialog getLoadingDialog() {
        return getPageConfig();
    }

    /** getMvpPresenter under the name the presenters use. */
    public final P getPresenter() {
        return getMvpPresenter();
    }
}
