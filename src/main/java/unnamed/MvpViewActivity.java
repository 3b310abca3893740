/*
 * Fragment that forwards its lifecycle to a PresenterProxy and saves and restores presenter state
 * through the "key_save_presenter" bundle entry. The constructor picks the presenter class from a
 * PresenterBinding annotation on the runtime class. onStart, onResume, onPause, onStop and
 * onDestroy then start, resume, pause, stop and destroy the presenter, making the tear-down calls
 * before the superclass call.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

public class MvpViewActivity<V extends MvpView, P extends BasePresenter> extends androidx.fragment.app.Fragment {

    public final String className;

    public final PresenterProxy presenterProxy;

    public MvpViewActivity() {
        PresenterBinding presenterBinding = getClass().getAnnotation(PresenterBinding.class);
        Class presenterClass = presenterBinding != null ? presenterBinding.value() : null;
        // Without the annotation the proxy gets a null creator.
        ServiceHolder presenterCreator = presenterClass != null ? new ServiceHolder(presenterClass, 25) : null;
        presenterProxy = new PresenterProxy(presenterCreator);
        className = getClass().getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String className = this.className;
        Log.i("super-mvp", className + " V onCreate...");

        PresenterProxy proxy = presenterProxy;
        Log.i("super-mvp", className + " V onCreate... mProxy=" + proxy);
        Log.i("super-mvp", className + " V onCreate... this=" + hashCode());

        if (savedInstanceState != null) {
            Bundle bundle = savedInstanceState.getBundle("key_save_presenter");

            Log.e("BaseMvpProxyApple", "Proxy onRestoreInstanceState... Presenter=" + proxy.cached);
            // getBundle gives null when the key is absent, so the proxy's context may be set to
            // null.
            proxy.context = bundle;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Log.i("super-mvp", className + " V onStart...");
        presenterProxy.startPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.i("super-mvp", className + " V onResume...");
        // The cast fails with ClassCastException unless the subclass implements MvpView.
        presenterProxy.resumePresenter((MvpView) this);
    }

    @Override
    public void onPause() {
        presenterProxy.pausePresenter();
        super.onPause();

        Log.i("super-mvp", className + " V onPause...");
    }

    @Override
    public void onStop() {
        presenterProxy.stopPresenter();
        super.onStop();
        Log.i("super-mvp", className + " V onStop...");
    }

    @Override
    public void onDestroy() {
        presenterProxy.destroyPresenter();
        super.onDestroy();

        Log.i("super-mvp", className + " V onDestroy...");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.i("super-mvp", className + " V onSaveInstanceState...");
        // Stored under the key that onCreate reads back, so a recreated fragment hands this state
        // to its new proxy.
        outState.putBundle("key_save_presenter", presenterProxy.saveState());
    }

    public final P getMvpPresenter() {
        Log.i("super-mvp", className + " V getMvpPresenter...");
        // Unchecked cast to P; a presenter of another type fails only where the caller uses it.
        return (P) presenterProxy.getPresenter();
    }
}
