/*
 * Connects one BDTaskFragment's pull-to-refresh, result callback and list taps back to that
 * fragment. Refresh and result both just call the fragment's refresh, which reloads the page's
 * type through the shared view model. A tap reads the fragment's current adapter and selected type
 * and checks that they fit. It then opens a dialog on the fragment's child fragment manager, with
 * the tapped item as a parcelable argument.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.data.bean.bd.GiftPackItemBean;
import com.dorranix.live.data.bean.bd.GiftPackType;
import com.dorranix.live.data.bean.bd.GiftPackageListItemBean;
import com.dorranix.live.library.ui.bd.adapter.BDGiftPackAdapter;
import com.dorranix.live.library.ui.bd.adapter.BDGiftPackageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Handles refresh, result and item clicks for one BDTaskFragment. type picks the click behaviour:
 * 2 opens gift pack items, and any other value opens packages.
 */
public final class BDTaskFragmentListener implements RefreshListener, ResultCallback5, BaseQuickAdapter.OnItemClickListener {
    /**
     * BDTaskFragment passes 2 for pack pages and 1 for the package page, which takes the default
     * branch.
     */
    public final int type;
    public final BDTaskFragment fragment;

    public BDTaskFragmentListener(BDTaskFragment bdTaskFragment, int i) {
        this.type = i;
        this.fragment = bdTaskFragment;
    }

    @Override
    public void onResult(Bundle bundle, String str) {
        // getClass() works as a null check here: a null bundle throws NullPointerException before
        // the refresh runs.
        bundle.getClass();
        this.fragment.refresh();
    }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        // The layout argument is not used. The fragment's observer finishes its own refreshLayout
        // when the reply comes.
        this.fragment.refresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        BDTaskFragment owner;
        FragmentManager fragmentManager;
        switch (this.type) {
            case 2:
                owner = this.fragment;
                // Nothing opens unless a pack type is selected, the adapter is the pack adapter,
                // and position i has an item.
                GiftPackType giftPackType = (GiftPackType) owner.selectedPackType.getValue();
                if (giftPackType != null) {
                    BaseQuickAdapter a = owner.adapter;
                    BDGiftPackAdapter bDGiftPackAdapter = a instanceof BDGiftPackAdapter ? (BDGiftPackAdapter) a : null;
                    if (bDGiftPackAdapter != null) {
                        // BaseQuickAdapter.getItem returns null for a position outside its data,
                        // and that ends the click.
                        GiftPackItemBean item = (GiftPackItemBean) bDGiftPackAdapter.getItem(i);
                        if (item != null) {
                            fragmentManager = owner.getChildFragmentManager();
                            // This is the same non-null check as in onResult, here on the child
                            // fragment manager.
                            fragmentManager.getClass();
                            // The type comes from the fragment's selectedPackType, not from the
                            // tapped item.
                            int type = giftPackType.getType();
                            // An earlier dialog under the same tag is dismissed first so only one
                            // stays shown. Dismissing with state loss allowed avoids an exception
                            // after the fragment state is saved.
                            Fragment existing = fragmentManager.findFragmentByTag("BD_GIFT_PACK_ITEM");
                            if (existing != null) {
                                GiftPackItemDialog oldDialog = existing instanceof GiftPackItemDialog ? (GiftPackItemDialog) existing : null;
                                if (oldDialog != null) {
                                    oldDialog.dismissAllowingStateLoss();
                                }
                            }
                            GiftPackItemDialog itemDialog = new GiftPackItemDialog();
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", type);
                            bundle.putParcelable("item", item);
                            itemDialog.setArguments(bundle);
                            itemDialog.show(fragmentManager, "BD_GIFT_PACK_ITEM");
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                owner = this.fragment;
                BaseQuickAdapter a2 = owner.adapter;
                // A different adapter type or an empty position does nothing.
                BDGiftPackageAdapter bDGiftPackageAdapter = a2 instanceof BDGiftPackageAdapter ? (BDGiftPackageAdapter) a2 : null;
                if (bDGiftPackageAdapter != null) {
                    GiftPackageListItemBean item2 = (GiftPackageListItemBean) bDGiftPackageAdapter.getItem(i);
                    if (item2 != null) {
                        fragmentManager = owner.getChildFragmentManager();
                        fragmentManager.getClass();
                        // No tag lookup happens here. The package dialog is shown through its own
                        // show(FragmentManager) without dismissing an earlier one.
                        GiftPackageDetailsDialog packageDialog = new GiftPackageDetailsDialog();
                        Bundle bundle2 = new Bundle();
                        bundle2.putParcelable("data", item2);
                        packageDialog.setArguments(bundle2);
                        packageDialog.show(fragmentManager);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
