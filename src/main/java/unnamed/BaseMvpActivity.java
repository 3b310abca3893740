/*
 * Base activity for MVP screens. The constructor picks a presenter class from the concrete
 * subclass's PresenterBinding annotation and wraps it in a PresenterProxy. Each lifecycle callback
 * goes through a start, resume, pause, stop or destroy helper that both calls the framework super
 * method and tells the proxy. onCreate sets up the window, a CompositeDisposable for subscriptions
 * and a ServiceLocator registration, and onDestroy undoes them. One status container,
 * R.id.status_layout, shows at most one error, empty-message or loading fragment under the tag
 * STATUS_TAG, and the visible fragment gets first pick of activity results and one menu item.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.allevo.libcommon.swipe.SwipeBackActivity;
import com.bumptech.glide.Glide;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.MainActivityApple;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;

public abstract class BaseMvpActivity extends SwipeBackActivity implements ViewCallback, PermissionCallback {
    /**
     * Created once per activity in the constructor; its saved state is written in
     * onSaveInstanceState and handed back in onCreateInternal.
     */
    public final PresenterProxy presenterProxy;
    /**
     * Full class name, used to tag the lifecycle log lines.
     */
    public final String className;
    public final String simpleName;
    public StatusProvider statusListener;
    public ErrorThrower host;
    public LoadingDialog loadingDialog;
    public FrameLayout contentLayout;
    /**
     * Set the first time addSystemBar inflates the bar, so the bar is added at most once per
     * activity instance.
     */
    public boolean systemBarAdded;
    /**
     * Lives from onCreate to onDestroy; addDisposable ignores disposables passed while this is
     * null, so this activity never disposes those.
     */
    public CompositeDisposable disposables;
    /** What the screen does once the permissions it asked for are granted. */
    public DefaultResultCallback permissionCallback;

    /**
     * getClass() is the concrete subclass, so the annotation read is the one on the actual screen;
     * with no annotation the proxy gets null instead of a ServiceHolder.
     */
    public BaseMvpActivity() {
        simpleName = this.getClass().getSimpleName();
        Class<? extends BasePresenter> presenterClass = null;
        PresenterBinding annotation = this.getClass().getAnnotation(PresenterBinding.class);
        if (annotation != null) {
            presenterClass = annotation.value();
        }
        presenterProxy = new PresenterProxy(presenterClass != null ? new ServiceHolder(presenterClass, 0x19) : null);
        className = this.getClass().getName();
    }

    public void showStatus() {
        showStatusView();
    }

    /**
     * Each call builds a new listener; the error and empty status fragments use it as their retry
     * click.
     */
    public View.OnClickListener createRetryListener() {
        return new ClickDispatcher5(this, 17);
    }

    @Override
    public final void showPermissionRationale(List<String> permissions_) {
        // Opens the app settings dialog with the shared permission tip as rationale; the
        // permission list itself is not used.
        new pub.devrel.easypermissions.AppSettingsDialog.Builder(this).setRationale(getString(R.string.pear_perm_tip)).build().show();
    }

    /** The user declined the rationale dialog's permissions; screens that need them override this. */
    @Override
    public void onPermissionsDenied(List<String> permissions) {
        ToastHelper.showRes(R.string.pear_perm_tip);
    }

    /**
     * Tells the proxy before the framework's onDestroy runs, unlike start and resume, where super
     * runs first.
     */
    public final void destroyPresenter() {
        presenterProxy.destroyPresenter();
        super.onDestroy();
        Log.e("super-mvp", className + " V onDestroy...");
    }

    @Override
    public final void releaseWeakRef() {
        if (host != null) {
            WeakReference mmweakreference = MainActivityApple.currentActivityRef;
        }
    }

    /**
     * Returns early when the activity is no longer alive, and shows a toast instead when the
     * layout has no status container with a positive id; otherwise puts an error fragment in the
     * container.
     */
    public final void showStatusView() {
        if(!LayoutUtils.isActivityAlive(this)) {
            return;
        }

        View layout = this.findViewById(R.id.status_layout);

        if (layout == null || layout.getId() <= 0) {
            ToastUtil.show(this, "jdoe, had not set layout id ");
            return;
        }

        BaseClickFragment networkErrorFragment = new NetworkErrorFragment2();
        networkErrorFragment.clickListener = this.createRetryListener();
        // Replacing under one tag keeps a single status fragment at a time, which
        // removeStatusFragment finds by that tag; commitAllowingStateLoss lets this run after
        // state is saved without throwing.
        CommonHelper.wrapWithNullCheck(this.getSupportFragmentManager(),
                this.getSupportFragmentManager()).replace(layout.getId(), networkErrorFragment, "STATUS_TAG").commitAllowingStateLoss();
    }

    /**
     * Same order as destroyPresenter: the proxy first, then super.onStop.
     */
    public final void stopPresenter() {
        presenterProxy.stopPresenter();
        super.onStop();
        Log.e("super-mvp", className + " V onStop...");
    }

    @Override
    public final void addDisposable(io.reactivex.disposables.Disposable disposable) {
        // Reads the field once into a local so the null check and the add use the same instance.
        CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    public final void removeStatusFragment() {
        // Does nothing when no status fragment is showing.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("STATUS_TAG");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    public void onAfterDataLoaded() {
    }

    /**
     * Hook for a screen's shared view set-up, called once its views are found.
     */
    public void initBaseViews() {
    }

    /**
     * Returns the first fragment, in the manager's list order, that is non-null and visible, or
     * null when none is; this picks which fragment gets results, keys and the menu item.
     */
    public final Fragment getVisibleFragment() {
        FragmentManager mgr = getSupportFragmentManager();
        List<Fragment> fragments = mgr.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    if (fragment.isVisible()) {
                        return fragment;
                    }
                }
            }
        }

        return null;
    }

    public final BasePresenter getPresenter() {
        Log.e("super-mvp", className + " V getMvpPresenter...");
        return presenterProxy.getPresenter();
    }

    public final void resumePresenter() {
        // super.onResume is guarded so an exception there is printed and the presenter is still
        // resumed with this view.
        try {
            super.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("super-mvp", className + " V onResume...");
        // The cast needs the concrete screen to implement MvpView, or a ClassCastException is
        // thrown here.
        presenterProxy.resumePresenter((MvpView) this);
    }

    /**
     * Same checks as showStatusView, but shows an EmptyViewFragment with the given message, still
     * wired to the retry listener.
     */
    public final void showStatusMessage(String message) {
        if(!LayoutUtils.isActivityAlive(this)) {
            return;
        }
        View layout = this.findViewById(R.id.status_layout);

        if (layout == null || layout.getId() <= 0) {
            ToastUtil.show(this, "jdoe, had not set layout id ");
            return;
        }

        BaseClickFragment networkErrorFragment = EmptyViewFragment.newInstance(0, 0, message);
        networkErrorFragment.clickListener = this.createRetryListener();
        CommonHelper.wrapWithNullCheck(this.getSupportFragmentManager(),
                this.getSupportFragmentManager()).replace(layout.getId(), networkErrorFragment, "STATUS_TAG").commitAllowingStateLoss();
    }

    /**
     * Only bar == 0 adds the bar. onStart passes 0 when NetworkUtils reports no network, so a
     * first offline start adds it once, and a later offline start is skipped because
     * systemBarAdded is already true. Needs contentLayout, which onCreate sets.
     */
    public final void addSystemBar(int bar) {
        if (bar == 0) {
            if (systemBarAdded) {
                return;
            }
            systemBarAdded = true;
            View systemBar = LayoutInflater.from(this).inflate(R.layout.ui_kit_layout_system_bar, contentLayout, false);
            contentLayout.removeView(systemBar);
            contentLayout.addView(systemBar);
        }
    }

    /**
     * Builds one non-cancelable dialog on first use and reuses it; onDestroy dismisses it and
     * clears the field, so a later call builds a new one.
     */
    public final LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog((Context) this);
            loadingDialog.cancelable = false;
        }
        return loadingDialog;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the new base context through LocaleUtils2 before the framework attaches it.
        super.attachBaseContext(LocaleUtils2.wrap(newBase));
    }

    public void hideIMEApple(View view) {
        // A null view throws a NullPointerException here; onBackPressed only passes a non-null
        // focused view.
        InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public final void startPresenter() {
        // super.onStart runs before the proxy starts the presenter, the same order as resume.
        super.onStart();
        Log.e("super-mvp", className + " V onStart...");
        presenterProxy.startPresenter();
    }

    /**
     * Only a visible BaseFragment or BaseMvpFragment gets the result before super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = this.getVisibleFragment();
        if (fragment != null) {
            if (fragment instanceof BaseFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            } else if (fragment instanceof BaseMvpFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard from the focused view before going back; an exception from
        // super.onBackPressed is shown as an error toast instead of crashing.
        View currentFocus = this.getCurrentFocus();
        if (currentFocus != null) {
            hideIMEApple(currentFocus);
        }

        try {
            super.onBackPressed();
        } catch (Exception e) {
            ToastUtil.showError(e, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: it calls super.onCreate and restores the presenter bundle before
        // anything else uses the activity.
        onCreateInternal(savedInstanceState);

        // Created before the subscription below is added to it.
        disposables = new CompositeDisposable();
        Preconditions.setupActivity(this);

        ImmersionBarBuilder ib = new ImmersionBarBuilder(this);
        ib.init();
        ib.apply();
        ib.setBarColor(Color.parseColor("#00000000"));

        // The window's content frame; addSystemBar adds its bar here.
        contentLayout = this.getWindow().getDecorView().findViewById(android.R.id.content);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Paired with unregister at the end of onDestroy.
        ServiceLocator.register(this);
        // Kept in disposables so onDestroy disposes this subscription.
        disposables.add(RoomChatManager.getInstance().getMessageProcessor().subscribe(new RongLogWriter(this)));

        androidx.lifecycle.ViewModelProvider mApplicationComponent = ((AppApplication) getApplicationContext()).getComponent(this);
        ItemStoreHolder itemStoreHolder = (ItemStoreHolder) mApplicationComponent.get(ItemStoreHolder.class);
    }

    @Override
    public void onDestroy() {
        // Disposes every subscription and nulls the field, so later addDisposable calls are
        // ignored.
        CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            disposables.dispose();
            this.disposables = null;
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }


        // Posted on the default EventBus before the presenter is destroyed.
        EventBus.getDefault().post(new FlagHolder2(true));

        // destroyPresenter also runs super.onDestroy, so the framework teardown happens here,
        // before the ServiceLocator unregister.
        this.destroyPresenter();
        ServiceLocator.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment fragment = this.getVisibleFragment();
        if (fragment != null) {
            if (fragment instanceof BaseFragment) {
                BaseFragment baseFragment = (BaseFragment) fragment;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        // Only for feature id 8 and a menu whose class simple name matches does it turn option
        // icons on through reflection on setOptionalIconsVisible; any reflection failure is
        // ignored and the menu opens as usual.
        if (featureId == 8 && menu != null && menu.getClass().getSimpleName().equals("GQgH")) {
            try {
                Method e = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", new Class[]{Boolean.TYPE});
                e.setAccessible(true);
                e.invoke(menu, new Object[]{Boolean.valueOf(true)});
            } catch (Exception ignored) {
            }
        }

        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Any other id goes to super. For this id a visible BaseFragment may handle it first; if
        // it does not, the activity goes back, and the item always counts as handled.
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        } else {
            Fragment fragment = this.getVisibleFragment();
            if (fragment != null && fragment instanceof BaseFragment) {
                boolean result = ((BaseFragment) fragment).onOptionsItemSelected(item);
                if (result) {
                    return true;
                }
            }

            this.onBackPressed();
            return true;
        }
    }

    @Override
    public void onPause() {
        // pausePresenter pauses the presenter and calls super.onPause before Glide requests are
        // paused.
        pausePresenter();
        Glide.with(this).pauseRequests();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results also go to EasyPermissions, with this activity as its callback.
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        // resumePresenter runs super.onResume and resumes the presenter before Glide requests
        // resume.
        resumePresenter();
        Glide.with(this).resumeRequests();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("super-mvp", className + " V onSaveInstanceState...");
        // Stored under the key that onCreateInternal reads back when the activity is re-created.
        outState.putBundle("key_save_presenter", presenterProxy.saveState());
    }

    @Override
    public final void onStart() {
        this.startPresenter();
        // Every screen except MainActivityApple gets the system-bar check; onStart is final, so
        // subclasses change this only through shouldCallStart.
        if (this.shouldCallStart()) {
            this.addSystemBar(NetworkUtils.isNetworkAvailable(this) ? 1 : 0);
        }
    }

    @Override
    public final void onStop() {
        // onStop is final; stopPresenter also calls super.onStop.
        stopPresenter();
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (findViewById(R.id.title_bar) == null) {
            return;
        }
        // A title bar in the layout is set up by the screen itself.
    }

    public void showLoading(View view) {
    }

    public boolean shouldCallStart() {
        return !(this instanceof MainActivityApple);
    }

    public final void onCreateInternal(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSwipeBack();
        Log.e("super-mvp", className + " V onCreate...");
        Log.e("super-mvp", className + " V onCreate... this=" + hashCode());
        // Only on re-creation is the bundle saved in onSaveInstanceState handed to the proxy;
        // getBundle gives null if that key was never written.
        if (savedInstanceState != null) {
            Bundle bundle = savedInstanceState.getBundle("key_save_presenter");
            PresenterProxy proxy = presenterProxy;
            Log.e("BaseMvpProxyApple", "Proxy onRestoreInstanceState... Presenter=" + (BasePresenter) proxy.cached);
            proxy.context = bundle;
        }
    }

    /**
     * Despite its name, fills the status container with a LoadingFragment, with the same checks
     * and tag as the other status views.
     */
    public final void showEmptyStatus() {
        if(!LayoutUtils.isActivityAlive(this)) {
            return;
        }

        View layout = this.findViewById(R.id.status_layout);
        if (layout == null || layout.getId() <= 0) {
            ToastUtil.show(this, "jdoe, had not set layout id ");
            return;
        }

        LoadingFragment loading = LoadingFragment.newInstance(0);
        CommonHelper.wrapWithNullCheck(this.getSupportFragmentManager(),
                this.getSupportFragmentManager()).replace(layout.getId(), loading, "STATUS_TAG").commitAllowingStateLoss();
    }

    public final void pausePresenter() {
        // Proxy first, then super.onPause, like stop and destroy.
        presenterProxy.pausePresenter();
        super.onPause();
        Log.e("super-mvp", className + " V onPause...");
    }

    /** The screen's view-model provider, made on first use by the screens that need one. */
    public androidx.lifecycle.ViewModelProvider viewModelProvider;

    /** removeStatusFragment under the name the presenters' callbacks use. */
    public final void hideStatusView() {
        removeStatusFragment();
    }

    /** showStatusMessage under the name the presenters' callbacks use. */
    public final void showEmptyView(String message) {
        showStatusMessage(message);
    }

    /** Shows the loading dialog while a search, load or save runs; hideLoading closes it. */
    public void showLoading() {
        // Shows the single dialog from getLoadingDialog with the shared loading text.
        getLoadingDialog().showLoading(getString(R.string.cherry_loading_toast_02));
    }

    public void hideLoading() {
        // getLoadingDialog builds a dialog if none exists, so hiding before any show still creates
        // one.
        getLoadingDialog().dismiss();
    }
}
