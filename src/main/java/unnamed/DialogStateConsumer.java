/*
 * Kotlin function object that drives a title-wearing dialog from one of two result streams, chosen
 * by type. Type 0 takes title-list events. A refresh keeps only the owned titles, loads them into
 * the adapter and shows the secondary container only when that list is non-empty, while an error
 * shows a toast. Any other type takes save states. Loading shows progress on the primary button
 * and disables it, success restores the button and dismisses the dialog, and error restores the
 * button and shows its message.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.title.UserTitleBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DialogStateConsumer implements Function1 {
    public final int type;
    public final WearingTitleDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        // Each handled path returns Unit as the function result.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        WearingTitleDialog wearingTitleDialog = this.dialog;
        switch (i) {
            case 0:
                Object obj3 = wearingTitleDialog.adapter;
                Object holder11 = (BaseHolder11) obj;
                // An event that is neither a refresh nor an error falls through and has no effect.
                if (holder11 instanceof TitlesRefreshEvent) {
                    Iterable iterable = ((TitlesRefreshEvent) holder11).titles;
                    Collection arrayList = new ArrayList();
                    // keep only the titles the user owns
                    for (Object next : iterable) {
                        if (((UserTitleBean) next).getOwned()) {
                            arrayList.add(next);
                        }
                    }
                    ((BaseQuickAdapter) obj3).setNewData((List) arrayList);
                    ResourceCoordinator wearTitleDialogBinding = wearingTitleDialog.binding;
                    // getClass() here acts as a null check: a null binding throws
                    // NullPointerException at once rather than later.
                    wearTitleDialogBinding.getClass();
                    FrameLayout frameLayout = (FrameLayout) wearTitleDialogBinding.secondary;
                    Collection data = ((BaseQuickAdapter) obj3).getData();
                    // Visibility follows the adapter data after setNewData, so zero owned titles
                    // out of five hides the container.
                    frameLayout.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                } else if (holder11 instanceof ErrorEvent) {
                    String str = ((ErrorEvent) holder11).message;
                    // Empty messages are skipped, so a blank toast never appears.
                    if (str.length() > 0) {
                        ToastHelper.show(str);
                    }
                }
                return unit;
            default:
                Object obj4 = (UiResult) obj;
                if (obj4 instanceof EmptyFallback) {
                    ResourceCoordinator wearTitleDialogBinding2 = wearingTitleDialog.binding;
                    wearTitleDialogBinding2.getClass();
                    BindingAdapters.showProgress((AppCompatButton) wearTitleDialogBinding2.primary, new ButtonProgressConfig(16));
                    ResourceCoordinator wearTitleDialogBinding3 = wearingTitleDialog.binding;
                    wearTitleDialogBinding3.getClass();
                    ((AppCompatButton) wearTitleDialogBinding3.primary).setEnabled(false);
                } else if (obj4 instanceof WearTitlesSuccess) {
                    ResourceCoordinator wearTitleDialogBinding4 = wearingTitleDialog.binding;
                    // Unlike the loading branch, success and error skip the button update when the
                    // binding is null. Success still dismisses the dialog in that case.
                    if (wearTitleDialogBinding4 != null) {
                        // hideProgress puts the save label back on the button.
                        BindingAdapters.hideProgress((AppCompatButton) wearTitleDialogBinding4.primary, R.string.save);
                        ResourceCoordinator wearTitleDialogBinding5 = wearingTitleDialog.binding;
                        wearTitleDialogBinding5.getClass();
                        ((AppCompatButton) wearTitleDialogBinding5.primary).setEnabled(true);
                    }
                    wearingTitleDialog.dismiss();
                } else if (obj4 instanceof ErrorState) {
                    ResourceCoordinator wearTitleDialogBinding6 = wearingTitleDialog.binding;
                    if (wearTitleDialogBinding6 != null) {
                        BindingAdapters.hideProgress((AppCompatButton) wearTitleDialogBinding6.primary, R.string.save);
                        ResourceCoordinator wearTitleDialogBinding7 = wearingTitleDialog.binding;
                        wearTitleDialogBinding7.getClass();
                        ((AppCompatButton) wearTitleDialogBinding7.primary).setEnabled(true);
                    }
                    String str2 = ((ErrorState) obj4).message;
                    if (str2.length() > 0) {
                        ToastHelper.show(str2);
                    }
                } else if (obj4 != null) {
                    ErrorThrower.throwNoWhenBranch();
                    return null;
                }
                return unit;
        }
    }

    public DialogStateConsumer(WearingTitleDialog wearingTitleDialog, int i) {
        this.type = i;
        this.dialog = wearingTitleDialog;
    }
}
