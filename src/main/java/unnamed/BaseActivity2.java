package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.allevo.libcommon.swipe.SwipeBackActivity;

/**
 * Base of the app's plain (non-MVP) screens: one LoadingDialog per screen, made when first asked
 * for under any of the names the screens use, and closed with the screen.
 */
public abstract class BaseActivity2 extends SwipeBackActivity {
    private LoadingDialog loadingDialog;

    public LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog((Context) this);
        }
        return loadingDialog;
    }

    public LoadingDialog getProgressDialog() {
        return getLoadingDialog();
    }

    public LoadingDialog showLoadingDialog() {
        return getLoadingDialog();
    }

    public LoadingDialog loadingDialog() {
        return getLoadingDialog();
    }

    /** Where a screen loads its data; nothing by default. */
    public void initData() {
    }

    /** The view model of type, kept by owner. */
    public <T extends ViewModel> T provideVM(ViewModelStoreOwner owner, Class<T> type) {
        return new ViewModelProvider(owner).get(type);
    }

    @Override
    protected void onDestroy() {
        ServiceLocator.unregister(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    /** Where a screen sets up the views of the layout it has just set; nothing by default. */
    public void initContentView() {
    }

    /** A screen takes the cores' events (its CoreClientAnnotation methods) while it exists, as BaseMvpActivity's do. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator.register(this);
    }
}
