/*
 * Binds a sign-in screen layout to StateViewModel4 and a list handler. The constructor maps views
 * from the layout and ends with invalidateAll. A change in any of five observed view-model fields
 * reaches onFieldChange, which sets that slot's bit in dirtyFlags. Under a lock, executeBindings
 * takes and clears the flags. It then recomputes only the values whose masks match and writes them
 * into text views, group visibility and the list adapter. setVariable sets the view model and
 * handler, marking their own bits and requesting a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.DaySignResultBeanRspSeed;
import com.opensource.svgaplayer.SVGAImageView;

public final class DaySignBinding extends androidx.databinding.ViewDataBinding implements BindingCallback {
    /**
     * Maps ids of views that have no bound expressions to slots 16 to 27 of the array from
     * mapBindings. Of these, only slot 27, the error stub, is read in the constructor.
     */
    public static final SparseIntArray ID_INDEX_MAP;

    public final TextView awardNameText;
    public final TextView claimTextButton;
    public final ImageView dayIconFour;
    public final ImageView dayIconOne;
    public final ImageView dayIconThree;
    public final ImageView dayIconTwo;
    public final androidx.databinding.ViewStubProxy errorStub;
    public final Group signGroup;
    /**
     * Set through variable 16. A change sets bit 64, which only the list-adapter mask 0x270
     * checks.
     */
    public ListAdapter2 eventHandler;
    /**
     * Bits 1, 2, 4, 8 and 16 stand for observable slots 0 to 4, 32 for viewModel, 64 for
     * eventHandler, 256 for variable 7, and 512 for a full rebind. Always read and write it under
     * synchronized (this).
     */
    public long dirtyFlags;
    public final Group emptyGroup;
    public final RecyclerView listRecycler;
    public final ClickListener5 onSignClickListener;
    public final ClickListener5 onListClickListener;
    public final TextView signButton;
    public final TextView keepDayText;
    public final TextView tipsTextOne;
    public final TextView tipsTextTwo;
    public final SVGAImageView svgaAnimation;
    public final ClickListener5 onVipClickListener;
    public final ImageView openVipButton;
    /**
     * Set through variable 30 with bit 32. Every data mask in executeBindings includes 32, so
     * swapping the view model refreshes every bound value.
     */
    public StateViewModel4 viewModel;

    public DaySignBinding(View view) {
        // 5 is the number of observable slots, 0 to 4, that onFieldChange handles.
        super(view, 5, null);
        // The array has 28 entries. The indexes read below must match the layout's tag order and
        // the slots in ID_INDEX_MAP.
        Object[] os = androidx.databinding.ViewDataBinding.mapBindings(view, 28, null, ID_INDEX_MAP);
        this.awardNameText = (TextView) os[12];
        this.awardNameText.setTag(null);
        this.claimTextButton = (TextView) os[4];
        this.dayIconFour = (ImageView) os[9];
        this.dayIconFour.setTag(null);
        this.dayIconOne = (ImageView) os[10];
        this.dayIconOne.setTag(null);
        this.dayIconThree = (ImageView) os[8];
        this.dayIconThree.setTag(null);
        this.dayIconTwo = (ImageView) os[5];
        this.dayIconTwo.setTag(null);
        // Wraps the stub for the error or empty area. Once it is inflated, its own binding is
        // refreshed at the end of every executeBindings.
        this.errorStub = new androidx.databinding.ViewStubProxy((ViewStub) os[27]);
        this.signGroup = (Group) os[14];
        this.signGroup.setTag(null);
        // invalidateAll overwrites this at the end of the constructor, leaving only bit 512.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        this.emptyGroup = (Group) os[13];
        this.emptyGroup.setTag(null);
        this.listRecycler = (RecyclerView) os[3];
        this.listRecycler.setTag(null);
        // Ids 1 to 3 tell the three click listeners apart. executeBindings sets each one on a single view.
        this.onSignClickListener = new ClickListener5(this, 3, 2);
        // Id 2 goes on claimTextButton, id 3 on signButton and id 1 on openVipButton.
        this.onListClickListener = new ClickListener5(this, 2, 2);
        this.signButton = (TextView) os[15];
        this.signButton.setTag(null);
        this.keepDayText = (TextView) os[2];
        this.keepDayText.setTag(null);
        this.tipsTextOne = (TextView) os[7];
        this.tipsTextOne.setTag(null);
        this.tipsTextTwo = (TextView) os[11];
        this.tipsTextTwo.setTag(null);
        this.svgaAnimation = (SVGAImageView) os[6];
        this.svgaAnimation.setTag(null);
        this.onVipClickListener = new ClickListener5(this, 1, 2);
        this.openVipButton = (ImageView) os[1];
        this.openVipButton.setTag(null);
        this.claimTextButton.setTag(null);
        // Links the stub to this binding so a binding inflated from it is attached here.
        this.errorStub.setContainingBinding(this);
        // Stores this binding on the root view under the dataBinding tag so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ID_INDEX_MAP = new SparseIntArray();
        ID_INDEX_MAP.put(R.id.iv_day_sign_bg, 16);
        ID_INDEX_MAP.put(R.id.tv_keep_day_01, 17);
        ID_INDEX_MAP.put(R.id.tv_keep_day_03, 18);
        ID_INDEX_MAP.put(R.id.cl_list_container, 19);
        ID_INDEX_MAP.put(R.id.iv_list_container_bg, 20);
        ID_INDEX_MAP.put(R.id.lay_sign_tip, 21);
        ID_INDEX_MAP.put(R.id.tv_day_sign_tips_01, 22);
        ID_INDEX_MAP.put(R.id.tv_day_sign_tips_04, 23);
        ID_INDEX_MAP.put(R.id.tv_day_sign_tips_02, 24);
        ID_INDEX_MAP.put(R.id.btn_open_vip, 25);
        ID_INDEX_MAP.put(R.id.loading_progress, 26);
        ID_INDEX_MAP.put(R.id.vs_error_or_no_data_container, 27);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot n sets bit 1 << n. Only fieldId 0 marks the binding dirty and returns true; other
        // property ids are ignored. Slot numbers must match the ones executeBindings registers.
        if (localFieldId != 0) {
            // The cast in each branch matches the type registered for that slot: ObservableField
            // for 2, ObservableArrayList for 4, ObservableData for the rest. Slots above 4 return
            // false.
            if (localFieldId == 1) {
                ObservableData newState = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            if (localFieldId == 2) {
                ObservableField newState = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            if (localFieldId == 3) {
                ObservableData newState = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            if (localFieldId == 4) {
                ObservableArrayList newState = (ObservableArrayList) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        // Slot 0 is handled after slots 1 to 4 have been ruled out.
        ObservableData newState = (ObservableData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StateViewModel4 viewModel = this.viewModel;
        ListAdapter2 eventHandler = this.eventHandler;
        boolean notExpanded = false;
        boolean expanded;
        String countText;
        String loadingText;
        ObservableArrayList dataList;
        String vipGold;
        String awardName;

        // The mask 0x27f covers bits 1 to 64 plus 512. When none of these is set, every derived
        // value stays null or false. Bit 256 appears in no mask here, so a change to variable 7
        // only leads to the error stub's pending bindings running.
        if ((dirtyFlags & 0x27fL) != 0L) {
            // The mask 0x221 is slot 0, viewModel or full rebind. For example, dirtyFlags of 32
            // matches this mask and every other data mask, while 64 alone matches only 0x270.
            if ((dirtyFlags & 0x221L) != 0L) {
                ObservableData resultData;
                if (viewModel != null) {
                    resultData = viewModel.visibleFlag;
                } else {
                    resultData = null;
                }
                // Registers slot 0, so later visibleFlag changes reach onFieldChange as localFieldId 0
                // and set bit 1.
                updateLiveDataRegistration(0, resultData);
                DaySignResultBeanRspSeed daySignResultBeanRspSeed;
                if (resultData != null) {
                    daySignResultBeanRspSeed = (DaySignResultBeanRspSeed) resultData.get();
                } else {
                    daySignResultBeanRspSeed = null;
                }
                if (daySignResultBeanRspSeed != null) {
                    awardName = daySignResultBeanRspSeed.getAwardName();
                    vipGold = daySignResultBeanRspSeed.getVipGold();
                } else {
                    vipGold = null;
                    awardName = null;
                }
            } else {
                vipGold = null;
                awardName = null;
            }
            if ((dirtyFlags & 0x222L) != 0L) {
                ObservableData expandedFlag;
                if (viewModel != null) {
                    expandedFlag = viewModel.expandedFlag;
                } else {
                    expandedFlag = null;
                }
                // safeUnbox turns a missing value into false. With no view model, expanded is
                // false and notExpanded is true, so the sign group shows and the empty group
                // hides.
                updateLiveDataRegistration(1, expandedFlag);
                expanded = androidx.databinding.ViewDataBinding.safeUnbox(expandedFlag != null ? (Boolean) expandedFlag.get() : null);
                notExpanded = !expanded;
            } else {
                expanded = false;
            }
            if ((dirtyFlags & 0x224L) != 0L) {
                ObservableField countTextField;
                if (viewModel != null) {
                    countTextField = viewModel.countText;
                } else {
                    countTextField = null;
                }
                // Slot 2 is registered with updateRegistration rather than
                // updateLiveDataRegistration, matching its ObservableField type.
                updateRegistration(2, countTextField);
                if (countTextField != null) {
                    countText = (String) countTextField.get();
                } else {
                    countText = null;
                }
            } else {
                countText = null;
            }
            if ((dirtyFlags & 0x228L) != 0L) {
                ObservableData loadingFlag;
                if (viewModel != null) {
                    loadingFlag = viewModel.loadingFlag;
                } else {
                    loadingFlag = null;
                }
                updateLiveDataRegistration(3, loadingFlag);
                if (loadingFlag != null) {
                    loadingText = (String) loadingFlag.get();
                } else {
                    loadingText = null;
                }
            } else {
                loadingText = null;
            }
            // The list is refreshed when its contents change (16), the view model changes (32) or
            // the handler changes (64).
            if ((dirtyFlags & 0x270L) != 0L) {
                if (viewModel != null) {
                    dataList = viewModel.inAdapterData;
                } else {
                    dataList = null;
                }
                updateRegistration(4, dataList);
            } else {
                dataList = null;
            }
        } else {
            expanded = false;
            dataList = null;
            awardName = null;
            countText = null;
            loadingText = null;
            vipGold = null;
        }
        // The two groups always get opposite visibility from the same expanded value. notExpanded
        // is only meaningful when this mask matches, which is also when it was computed.
        if ((dirtyFlags & 0x222L) != 0L) {
            BindingAdapters.setVisible(this.signGroup, notExpanded);
            BindingAdapters.setVisible(this.emptyGroup, expanded);
        }
        // 0x200 is only set by a full rebind, so the static styles and listeners are applied once
        if ((dirtyFlags & 0x200L) != 0L) {
            ViewUtils.applyStyle(
                    this.dayIconOne,
                    null,
                    -21732,
                    1.0f,
                    12.0f,
                    null,
                    null
            );
            ViewUtils.applyStyle(
                    this.dayIconTwo,
                    null,
                    -2424610,
                    2.0f,
                    12.0f,
                    null,
                    null
            );
            ViewUtils.applyStyle(
                    this.dayIconThree,
                    null,
                    -21732,
                    0.0f,
                    12.0f,
                    null,
                    null
            );
            ViewUtils.applyStyle(
                    this.dayIconFour,
                    null,
                    0,
                    0.0f,
                    12.0f,
                    null,
                    null
            );
            this.openVipButton.setOnClickListener(this.onVipClickListener);
            this.signButton.setOnClickListener(this.onSignClickListener);
            ViewUtils.applyStyle(
                    this.svgaAnimation,
                    null,
                    -2424610,
                    2.0f,
                    12.0f,
                    null,
                    null
            );
            this.claimTextButton.setOnClickListener(this.onListClickListener);
        }
        if ((dirtyFlags & 0x270L) != 0L) {
            // The handler and list may each be null here, for example before setVariable has
            // supplied them.
            ImageHelper.setupAdapter(
                    this.listRecycler,
                    eventHandler,
                    dataList
            );
        }
        if ((dirtyFlags & 0x228L) != 0L) {
            // awardNameText shows the string from loadingFlag (slot 3). The award name itself goes
            // to tipsTextOne below.
            TextBinder.setText(this.awardNameText, loadingText);
        }
        if ((dirtyFlags & 0x224L) != 0L) {
            TextBinder.setText(this.keepDayText, countText);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            TextBinder.setText(this.tipsTextOne, awardName);
            TextBinder.setText(this.tipsTextTwo, vipGold);
        }
        // The stub's binding is null until the stub is inflated, so this runs only after that.
        androidx.databinding.ViewDataBinding binding = this.errorStub.getBinding();
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them. Only bit 512 remains, and every mask
            // in executeBindings includes it, so the next pass refreshes every view.
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including 256, which no view update uses.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        boolean surface = true;
        // Handled variable ids are 30, 16, 29 and 7. Any other id returns false to tell the caller
        // it was not accepted.
        if (30 == index) {
            this.viewModel = (StateViewModel4) value;
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return surface;
        }
        if (16 == index) {
            this.eventHandler = (ListAdapter2) value;
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            notifyPropertyChanged(16);
            requestRebind();
            return surface;
        }
        // Variable 29 is accepted but ignored. It sets no bit and requests no rebind.
        if (29 == index) {
            View view = (View) value;
            return surface;
        }
        // Variable 7 accepts only null. Any other value is rejected by ErrorHelper.
        if (7 == index) {
            if (value == null) {
                synchronized (this) {
                    this.dirtyFlags |= 256L;
                }
                notifyPropertyChanged(7);
                requestRebind();
                return surface;
            }
            ErrorHelper.onUnexpectedValue();
            return false;
        }
        return false;
    }

    /**
     * Does nothing for any id.
     */
    @Override
    public final void onClick(int variableId) {
        return;
    }
}
