/*
 * Data binding for a shop buy screen that maps its views, watches three observable values of
 * uiState and updates only the views whose inputs changed. Each change sets a bit in dirtyFlags:
 * 1, 2 and 4 for the error, empty and loading values, 8 for uiState, 0x10 for adapterData, 0x40
 * for viewModel, and 0x80 for a full rebind from invalidateAll. executeBindings takes and clears
 * these bits and tests them against masks to choose the work to do. Two click listeners forward
 * ids 1 and 2 to onClick, which copies the selected item into the fragment's shop view model, sets
 * its status and then opens the give goods screen or a buy or renew confirmation.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libraryui.DrawableTextViewTomato;
import com.google.android.material.card.MaterialCardView;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee;

import java.util.List;

public final class ShoppingBuyBindingImpl extends ViewDataBinding implements BindingCallback {
    /**
     * Maps view ids that have no binding expressions to slots 6 to 10 of the bindings array; slots
     * 0 to 5 come from the tagged views.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.text, 6);
        viewIdToIndex.put(R.id.g_buy, 7);
        viewIdToIndex.put(R.id.tv_shop_tips, 8);
        viewIdToIndex.put(R.id.loading_progress, 9);
        viewIdToIndex.put(R.id.vs_error_or_no_data_container, 10);
    }

    public ApproachListViewModel uiState;
    public ListAdapter2 adapterData;
    /**
     * Read only in onClick when a button is pressed, so its bit 0x40 is in none of the masks in
     * executeBindings.
     */
    public ValueHolder4 viewModel;
    public final ClickListener5 buyRenewClickListener;
    public final DrawableTextViewTomato buyRenewButton;
    public final ClickListener5 giveGoodsClickListener;
    public final DrawableTextViewTomato giveGoodsButton;
    public final Group statusGroup;
    public final MaterialCardView containerCard;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final ImageView statusImage;
    public final TextView tipsText;
    public final androidx.databinding.ViewStubProxy errorOrEmptyView;
    public long dirtyFlags;

    public ShoppingBuyBindingImpl(View root) {
        // 11 is the array size, one more than the highest slot, 10.
        this(root, ViewDataBinding.mapBindings(root, 11, null, viewIdToIndex));
    }

    private ShoppingBuyBindingImpl(View root, Object[] bindings) {
        // 3 matches the three local field ids, 0 to 2, handled in onFieldChange.
        super(root, 3, null);
        this.statusGroup = (Group) bindings[7];
        ProgressBar loadingProgress = (ProgressBar) bindings[9];
        this.containerCard = (MaterialCardView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[1];
        this.titleText = (TextView) bindings[6];
        this.buyRenewButton = (DrawableTextViewTomato) bindings[5];
        this.giveGoodsButton = (DrawableTextViewTomato) bindings[4];
        this.tipsText = (TextView) bindings[8];
        Object vsErrorOrNoDataContainer = bindings[10];
        // The stub is wrapped so the error or empty layout can be inflated later and its binding
        // reached in executeBindings.
        this.errorOrEmptyView = new androidx.databinding.ViewStubProxy((ViewStub) vsErrorOrNoDataContainer);
        // Every bit is dirty until invalidateAll, at the end of the constructor, narrows this to 0x80.
        this.dirtyFlags = -1L;
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        this.statusImage = (ImageView) bindings[3];
        this.statusImage.setTag(null);
        this.containerCard.setTag("status_content_container");
        this.recyclerView.setTag("status_content_container");
        this.buyRenewButton.setTag(null);
        this.giveGoodsButton.setTag(null);
        this.errorOrEmptyView.setContainingBinding(this);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // onClick treats 2 as buy or renew and 1 as give goods, so keep these numbers in step
        // with its branches.
        this.buyRenewClickListener = new ClickListener5(this, 2, 2);
        this.giveGoodsClickListener = new ClickListener5(this, 1, 2);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int viewId) {
        ValueHolder4 handler;
        if (viewId != 1) {
            // With id 2 and no viewModel nothing happens, and ids other than 1 and 2 are ignored.
            if (viewId == 2 && null != (handler = this.viewModel)) {
                MallBananaFragment fragment = handler.value;
                if (null != fragment.shopViewModel) {
                    MutableLiveData liveData = fragment.shopViewModel.thirdStore;
                    if (null != liveData) {
                        // Copies the current refreshState value into thirdStore before the item is
                        // read again below.
                        liveData.setValue(fragment.getMallVm().refreshState.getValue());
                    }
                }
                GiftMessage goodsItem = (GiftMessage) fragment.getMallVm().refreshState.getValue();
                if (null != goodsItem) {
                    String str;
                    // Example: type 2 gives the renew label and status 1; type 3 gives the buy
                    // label and status 0.
                    if (goodsItem.type == 1 || goodsItem.type == 2) {
                        if (null != fragment.shopViewModel) {
                            MutableLiveData liveData = fragment.shopViewModel.thirdStore;
                            if (null != liveData) {
                                GiftMessage storedItem = (GiftMessage) liveData.getValue();
                                if (null != storedItem) {
                                    storedItem.status = 1;
                                }
                            }
                        }
                        str = fragment.getString(R.string.strawberry_shop_renew);
                    } else {
                        if (null != fragment.shopViewModel) {
                            MutableLiveData liveData = fragment.shopViewModel.thirdStore;
                            if (null != liveData) {
                                GiftMessage obj = (GiftMessage) liveData.getValue();
                                if (null != obj) {
                                    obj.status = 0;
                                }
                            }
                        }
                        str = fragment.getString(R.string.strawberry_shop_buy);
                    }
                    // getClass throws NullPointerException if getString returned null.
                    str.getClass();
                    if (null != fragment.shopViewModel) {
                        MutableLiveData liveData = fragment.shopViewModel.thirdStore;
                        if (null != liveData) {
                            GiftMessage obj = (GiftMessage) liveData.getValue();
                            if (null != obj) {
                                obj.toString();
                            }
                        }
                    }
                    LoadingDialog loadingDialog = fragment.getLoadingDialog();
                    if (null != loadingDialog) {
                        // The question is the kiwi_buy_vips_01 text, then the buy or renew label,
                        // the item name and a question mark, separated by spaces.
                        String string = fragment.getString(R.string.kiwi_buy_vips_01) + " " + str + " " + goodsItem.name + "?";
                        ClickAction2 object = new ClickAction2(fragment, str, 2);
                        loadingDialog.show(string, true, 1, object);
                    }
                }
            }
        } else if (null != (handler = this.viewModel)) {
            MallBananaFragment fragment = handler.value;
            if (null != fragment.shopViewModel) {
                MutableLiveData liveData = fragment.shopViewModel.thirdStore;
                if (null != liveData) {
                    MutableLiveData liveData2 = fragment.getMallVm().refreshState;
                    // Unlike the id 2 path, this one checks refreshState for null and stores null
                    // in that case.
                    liveData.setValue(null != liveData2 ? (GiftMessage) liveData2.getValue() : null);
                }
            }
            if (null != fragment.shopViewModel) {
                MutableLiveData liveData = fragment.shopViewModel.thirdStore;
                if (null != liveData) {
                    GiftMessage storedItem = (GiftMessage) liveData.getValue();
                    if (null != storedItem) {
                        storedItem.status = 2;
                    }
                }
            }
            // The intent is built before the context check, but startActivity runs only when a
            // context exists.
            Intent intent = new Intent(fragment.getContext(), GiveGoodsActivityLychee.class);
            Context context = fragment.getContext();
            if (null != context) {
                context.startActivity(intent);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        ObservableData liveData;
        switch (localFieldId) {
            case 0:
                liveData = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                liveData = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 2:
                liveData = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits under the lock means changes arriving while views update
        // set fresh bits for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ApproachListViewModel viewModel = this.uiState;
        ListAdapter2 adapterData = this.adapterData;
        boolean visible = false;
        List items = null;
        boolean isError;
        // 0x9f covers every bit but 0x20 and 0x40, so a change to viewModel alone reads no values.
        if (0L != (0x9fL & flags)) {
            // 0x89 is full rebind, uiState or the error value; registering again follows uiState
            // when it has been replaced.
            if (0L != (flags & 0x89L)) {
                ObservableData errorState;
                if (null != viewModel) {
                    errorState = viewModel.errorState;
                } else {
                    errorState = null;
                }
                updateLiveDataRegistration(0, errorState);
                // safeUnbox turns a null value into false.
                isError = ViewDataBinding.safeUnbox(null != errorState ? (Boolean) errorState.getValue() : null);
            } else {
                isError = false;
            }
            // 0x8a is full rebind, uiState or the empty value.
            if (0L != (flags & 0x8aL)) {
                ObservableData emptyState = null != viewModel ? viewModel.emptyState : null;
                updateLiveDataRegistration(1, emptyState);
                // The empty state is a Boolean, as in the other list view models.
                Boolean emptyInfo = null != emptyState ? (Boolean) emptyState.getValue() : null;
                // A null value leaves visible false.
                if (null != emptyInfo) {
                    visible = emptyInfo;
                }
            }
            // 0x9c also includes 0x10, because a new adapter needs setupAdapter even when the
            // items are unchanged.
            if (0L != (flags & 0x9cL)) {
                ObservableData loadingState = null != viewModel ? viewModel.loadingState : null;
                updateLiveDataRegistration(2, loadingState);
                if (null != loadingState) {
                    // The item list handed to the adapter comes from loadingState.
                    items = (List) loadingState.getValue();
                }
            }
        } else {
            isError = false;
        }
        long loadingList = flags & 0x9cL;
        if (0L != (flags & 0x8aL)) {
            // statusImage follows the empty value.
            CoroutineLauncher.setVisible(this.statusImage, visible);
        }
        if (0L != (flags & 0x89L)) {
            // containerCard follows the error value.
            CoroutineLauncher.setVisible(this.containerCard, isError);
        }
        // Only invalidateAll sets 0x80, so the animator and click listeners are set once per full rebind.
        if (0L != (flags & 0x80L)) {
            ImageHelper.configureItemAnimator(this.recyclerView, true);
            this.buyRenewButton.setOnClickListener(this.buyRenewClickListener);
            this.giveGoodsButton.setOnClickListener(this.giveGoodsClickListener);
        }
        // Also runs when only adapterData changed, passing null items unless the loading bits were
        // set.
        if (0L != loadingList) {
            ImageHelper.setupAdapter(this.recyclerView, adapterData, items);
        }
        // The stub has a binding only after it has been inflated, so null here means nothing to
        // update.
        ViewDataBinding obj = (ViewDataBinding) this.errorOrEmptyView.getBinding();
        if (null != obj) {
            obj.executePendingBindings();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one for a change no view uses, reports pending work.
            if (0L != this.dirtyFlags) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x80, which every mask includes, so the next pass refreshes
            // all views and listeners.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        boolean flags = true;
        // Ids 30, 1 and 7 each set one field and its bit and then request a rebind.
        if (30 == index) {
            this.uiState = (ApproachListViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
        } else if (1 == index) {
            this.adapterData = (ListAdapter2) value;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (29 == index) {
            // Id 29 is accepted, so true is returned, but no field or bit changes.
            View obj = (View) value;
        } else if (7 == index) {
            this.viewModel = (ValueHolder4) value;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            // Any unknown id returns false.
            flags = false;
        }
        return flags;
    }
}
