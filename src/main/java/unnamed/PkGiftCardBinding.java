/*
 * Binds a three-slot gift picker layout to two view models and a click handler. Changes arrive two
 * ways: setVariable stores pkData, giftData or clickHandler and marks a dirty bit, and
 * onFieldChange marks a bit when one of six observed LiveData fields changes. executeBindings
 * takes and clears those bits, then updates only the matching views. It shows the loadingState,
 * errorState and emptyState gifts in slots 0, 1 and 2, shows the rank badge for the refreshState
 * index, and colours and labels the start button from pkData. Clicks arrive in onClick by id,
 * which reads clickHandler at click time to select a slot, open the gift list, or request a room
 * PK; outside the constructor, every access to dirtyFlags holds the lock on this.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dorranix.live.R;
import com.dorranix.live.core.gift.GiftInfoSeed;
import com.dorranix.live.ui.page.room.pk.PkMainFragmentOlive;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class PkGiftCardBinding extends androidx.databinding.ViewDataBinding implements BindingCallback {
    /**
     * Maps three layout ids that carry no binding expression to slots 16 to 18 of the array that
     * mapBindings fills, so the constructor can still reach them by index.
     */
    public static final SparseIntArray VIEW_INDEX_BY_ID = new SparseIntArray();
    /**
     * Set through setVariable id 30, which marks bit 0x40. executeBindings reads guildLiveData
     * from it for the start button colours and memberLiveData for the start button text.
     */
    public GuildDialogViewModel pkData;
    /**
     * Read only inside onClick at the moment of a click, so its dirty bit 0x200 is not part of any
     * mask in executeBindings.
     */
    public GiftCardClickHandler clickHandler;
    /**
     * Set through setVariable id 25, which marks bit 0x100. Each of the four gift masks, 0x501,
     * 0x508, 0x510 and 0x520, includes that bit.
     */
    public PkGiftShareViewModel giftData;
    /**
     * Shows the slot 0 (loadingState) gift image; clicking it reports id 1, which selects gift 0.
     */
    public final ImageView closeIcon;
    /**
     * Has no image binding; clicking it reports id 10, which opens the gift list the same way
     * giftListText does.
     */
    public final ImageView giftIcon1;
    /**
     * Shows the slot 1 (errorState) gift image and selects gift 1 on click.
     */
    public final ImageView giftIcon2;
    /**
     * Shows the slot 2 (emptyState) gift image and selects gift 2 on click.
     */
    public final ImageView giftIcon3;
    /**
     * Rank badges for slots 0, 1 and 2. At most one is VISIBLE, chosen by the refreshState index,
     * and an index outside 0 to 2 hides all three.
     */
    public final TextView rank1Text;
    public final TextView rank2Text;
    public final TextView rank3Text;
    /**
     * thirdPriceText and thirdNameText show slot 0's price and name; firstPriceText and
     * firstNameText below show slot 1; secondPriceText and secondNameText show slot 2.
     */
    public final TextView thirdPriceText;
    public final TextView thirdNameText;
    public final TextView firstPriceText;
    public final TextView firstNameText;
    public final TextView secondPriceText;
    public final TextView secondNameText;
    public final TextView startPkText;
    public final TextView giftListText;
    /**
     * Each listener reports the id it was built with, and the field names do not follow those ids.
     * For example, firstNameClickListener reports 5, which selects gift 1, and
     * giftIcon3ClickListener reports 7, which selects gift 2.
     */
    public final ClickListener5 firstNameClickListener;
    public final ClickListener5 startPkClickListener;
    public final ClickListener5 secondNameClickListener;
    public final ClickListener5 firstPriceClickListener;
    public final ClickListener5 closeClickListener;
    public final ClickListener5 secondPriceClickListener;
    public final ClickListener5 giftIcon3ClickListener;
    public final ClickListener5 thirdPriceClickListener;
    public final ClickListener5 thirdNameClickListener;
    public final ClickListener5 giftIcon1ClickListener;
    public final ClickListener5 giftIcon2ClickListener;
    public final ClickListener5 giftListClickListener;
    /**
     * Bits 0x1 to 0x20 are observed fields 0 to 5: errorState, guildLiveData, memberLiveData,
     * emptyState, loadingState and refreshState. Bits 0x40, 0x100 and 0x200 are the pkData,
     * giftData and clickHandler variables, and 0x400 requests a full rebind.
     */
    public long dirtyFlags;

    static {
        VIEW_INDEX_BY_ID.put(R.id.tv_pk_sel_title, 16);
        VIEW_INDEX_BY_ID.put(R.id.hsv_container, 17);
        VIEW_INDEX_BY_ID.put(R.id.cv_start_pk, 18);
    }

    /**
     * mapBindings walks the view tree into a 19-slot array, indices 0 to 18. Views with binding
     * tags land at their tag index, and the three untagged ids land at the indices given by
     * VIEW_INDEX_BY_ID.
     */
    public PkGiftCardBinding(final View view) {
        // Views are looked up before the base class is set up
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 19, null, VIEW_INDEX_BY_ID));
    }

    private PkGiftCardBinding(final View view, final Object[] bindings) {
        // The 6 matches the six observed fields, ids 0 to 5, that onFieldChange turns into bits 0x1 to
        // 0x20.
        super(view, 6, null);
        final CardView cardView = (CardView) bindings[18];
        final HorizontalScrollView horizontalScrollView = (HorizontalScrollView) bindings[17];
        final ImageView closeIcon = (ImageView) bindings[2];
        final ImageView giftIcon1 = (ImageView) bindings[13];
        final ImageView giftIcon2 = (ImageView) bindings[6];
        final ImageView giftIcon3 = (ImageView) bindings[10];
        final TextView rank1Text = (TextView) bindings[1];
        final TextView rank2Text = (TextView) bindings[5];
        final TextView rank3Text = (TextView) bindings[9];
        final TextView thirdPriceText = (TextView) bindings[4];
        final TextView thirdNameText = (TextView) bindings[3];
        final TextView firstPriceText = (TextView) bindings[8];
        final TextView firstNameText = (TextView) bindings[7];
        final TextView secondPriceText = (TextView) bindings[12];
        final TextView secondNameText = (TextView) bindings[11];
        final TextView tvPkSelTitle = (TextView) bindings[16];
        final TextView startPkText = (TextView) bindings[15];
        this.closeIcon = closeIcon;
        this.giftIcon1 = giftIcon1;
        this.giftIcon2 = giftIcon2;
        this.giftIcon3 = giftIcon3;
        this.rank1Text = rank1Text;
        this.rank2Text = rank2Text;
        this.rank3Text = rank3Text;
        this.thirdPriceText = thirdPriceText;
        this.thirdNameText = thirdNameText;
        this.firstPriceText = firstPriceText;
        this.firstNameText = firstNameText;
        this.secondPriceText = secondPriceText;
        this.secondNameText = secondNameText;
        this.startPkText = startPkText;
        // Marks every bit dirty until the invalidateAll call at the end narrows it to the full-rebind bit
        // 0x400.
        this.dirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to find each bound view, including the root
        // CardView at slot 0.
        closeIcon.setTag(null);
        giftIcon1.setTag(null);
        giftIcon2.setTag(null);
        giftIcon3.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.giftListText = (TextView) bindings[14];
        this.giftListText.setTag(null);
        this.rank1Text.setTag(null);
        this.rank2Text.setTag(null);
        this.rank3Text.setTag(null);
        this.thirdPriceText.setTag(null);
        this.thirdNameText.setTag(null);
        this.firstPriceText.setTag(null);
        this.firstNameText.setTag(null);
        this.secondPriceText.setTag(null);
        this.secondNameText.setTag(null);
        this.startPkText.setTag(null);
        // Stores this binding on its root view under the dataBinding id, so the binding can be
        // found again from the view.
        view.setTag(R.id.dataBinding, this);
        // The second argument matches a case in onClick. Ids 1 to 3 select gift 0, 4 to 6
        // gift 1, 7 to 9 gift 2, 10 and 11 open the gift list, and 12 starts the PK.
        this.firstNameClickListener = new ClickListener5(this, 5, 2);
        this.startPkClickListener = new ClickListener5(this, 12, 2);
        this.secondNameClickListener = new ClickListener5(this, 8, 2);
        this.firstPriceClickListener = new ClickListener5(this, 6, 2);
        this.closeClickListener = new ClickListener5(this, 1, 2);
        this.secondPriceClickListener = new ClickListener5(this, 9, 2);
        this.giftIcon3ClickListener = new ClickListener5(this, 7, 2);
        this.thirdPriceClickListener = new ClickListener5(this, 3, 2);
        this.thirdNameClickListener = new ClickListener5(this, 2, 2);
        this.giftIcon1ClickListener = new ClickListener5(this, 10, 2);
        this.giftIcon2ClickListener = new ClickListener5(this, 4, 2);
        this.giftListClickListener = new ClickListener5(this, 11, 2);
        // Replaces the -1 with 0x400 and schedules the first executeBindings, which is where every
        // click listener gets attached.
        this.invalidateAll();
    }

    /**
     * Each case reads clickHandler again, so clicks while it is null do nothing. An id with no
     * case is ignored.
     */
    @Override
    public final void onClick(final int n) {
        switch (n) {
            case 1:
                {
                    GiftCardClickHandler handler = clickHandler;
                    if (handler != null) {
                        // Ids 1 to 3 come from closeIcon, thirdNameText and thirdPriceText, the
                        // views that show slot 0.
                        handler.selectGift(0);
                    }
                    break;
                }
            case 2:
                {
                    GiftCardClickHandler handler = clickHandler;
                    if (handler != null) {
                        handler.selectGift(0);
                        return;
                    }
                    break;
                }
            case 3:
                {
                    GiftCardClickHandler handler = clickHandler;
                    if (handler != null) {
                        handler.selectGift(0);
                        return;
                    }
                    break;
                }
            case 4:
                {
                    GiftCardClickHandler handler = clickHandler;
                    if (handler != null) {
                        // Ids 4 to 6 come from giftIcon2, firstNameText and firstPriceText, the
                        // views that show slot 1 (errorState).
                        handler.selectGift(1);
                        return;
                    }
                    break;
                }
            case 5:
                {
                    GiftCardClickHandler handler = clickHandler;
                    if (handler != null) {
                        handler.selectGift(1);
                        return;
                    }
                    break;
                }
            case 6:
                {
                    GiftCardClickHandler handler = clickHandler;
                    if (handler != null) {
                        handler.selectGift(1);
                        return;
                    }
                    break;
                }
            case 7:
                {
                    GiftCardClickHandler handler = clickHandler;
                    if (handler != null) {
                        // Ids 7 to 9 come from giftIcon3, secondNameText and secondPriceText, the
                        // views that show slot 2 (emptyState).
                        handler.selectGift(2);
                        return;
                    }
                    break;
                }
            case 8:
                {
                    GiftCardClickHandler handler = clickHandler;
                    if (handler != null) {
                        handler.selectGift(2);
                        return;
                    }
                    break;
                }
            case 9:
                {
                    GiftCardClickHandler handler = clickHandler;
                    if (handler != null) {
                        handler.selectGift(2);
                        return;
                    }
                    break;
                }
            case 10:
                {
                    // Id 10 (giftIcon1) and id 11 (giftListText) run the same steps. With no
                    // parent fragment the click falls through to break and nothing happens.
                    GiftCardClickHandler handler = clickHandler;
                    if (handler != null) {
                        RoomPkSelectGiftDialog dialog = handler.dialog;
                        androidx.fragment.app.Fragment host = dialog.getParentFragment();
                        if (host != null) {
                            // The cast requires the picker's parent to be a PkMainFragmentOlive; any
                            // other parent throws ClassCastException.
                            PkMainFragmentOlive fragment = (PkMainFragmentOlive) host;
                            // Navigates through the parent fragment's NavController first and only
                            // then dismisses the picker, so the dialog is still attached while the
                            // controller is looked up.
                            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_pkMainFragment_to_pkGiftListFragment);
                            dialog.dismiss();
                            return;
                        }
                    }
                    break;
                }
            case 11:
                {
                    GiftCardClickHandler handler = clickHandler;
                    if (handler != null) {
                        RoomPkSelectGiftDialog dialog = handler.dialog;
                        androidx.fragment.app.Fragment host = dialog.getParentFragment();
                        if (host != null) {
                            PkMainFragmentOlive fragment = (PkMainFragmentOlive) host;
                            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_pkMainFragment_to_pkGiftListFragment);
                            dialog.dismiss();
                            return;
                        }
                    }
                    break;
                }
            case 12:
                {
                    GiftCardClickHandler handler = clickHandler;
                    if (handler != null) {
                        // The selected slot decides which gift is sent with the request
                        Integer selectedIndex = (Integer) handler.dialog.getShareViewModel().refreshState.getValue();
                        Integer giftId = null;
                        // Index 0 takes the loadingState gift and index 1 the errorState gift. Any
                        // other value, including null, takes the emptyState gift.
                        if (selectedIndex == null || selectedIndex.intValue() != 0) {
                            if (selectedIndex == null || selectedIndex.intValue() != 1) {
                                GiftInfoSeed seed = (GiftInfoSeed) handler.dialog.getShareViewModel().emptyState.getValue();
                                if (seed != null) {
                                    giftId = seed.getGiftId();
                                }
                            } else {
                                GiftInfoSeed seed = (GiftInfoSeed) handler.dialog.getShareViewModel().errorState.getValue();
                                if (seed != null) {
                                    giftId = seed.getGiftId();
                                }
                            }
                        } else {
                            GiftInfoSeed seed = (GiftInfoSeed) handler.dialog.getShareViewModel().loadingState.getValue();
                            if (seed != null) {
                                giftId = seed.getGiftId();
                            }
                        }
                        handler.dialog.updateTipsState(false);
                        // The view model and the dialog are captured here so the asynchronous
                        // callback below uses these exact instances.
                        GuildDialogViewModel viewModel = handler.dialog.getPkSelViewModel();
                        // If the chosen state holds no seed, giftId stays null and String.valueOf
                        // yields the text "null", which is what gets sent.
                        String giftIdText = String.valueOf(giftId);
                        RoomPkSelectGiftDialog dialog = handler.dialog;
                        HashMap params = ParamMapFactory.createParams();
                        params.put("giftId", giftIdText);
                        // When RoomChatState has no current room, the request carries giftId
                        // alone.
                        RoomInfo room = RoomChatState.getInstance().currentRoom;
                        if (room != null) {
                            params.put("createRoomUid", String.valueOf(room.getUid()));
                        }
                        // A created PK closes the picker; a refused or failed one shows why and gives the
                        // start button back.
                        ((LiveApi) ApiClient.getLiveApi()).createRoomPk(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe((reply, error) -> {
                                    // result is dereferenced only once error is known to be null,
                                    // so a failed call never touches the reply.
                                    com.allevo.appframework.http_image.result.ServiceResultOrange result = (com.allevo.appframework.http_image.result.ServiceResultOrange) reply;
                                    if (error == null && result.isSuccessOrange()) {
                                        dialog.dismissAllowingStateLoss();
                                        return;
                                    }
                                    // An error's text comes from the mapped throwable; a reply
                                    // that is not successful uses its own message.
                                    ToastHelper.show((String) (error != null ? ObjectsUtil.errorState((Throwable) error, 1000).getErrorMessage() : result.getMessage()));
                                    viewModel.eventSource.setValue(true);
                                });
                        return;
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        switch (n) {
            default: {
                return false;
            }
            case 5: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x20;
                    return true;
                }
            }
            case 4: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10;
                    return true;
                }
            }
            case 3: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x8;
                    return true;
                }
            }
            case 2: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4;
                    return true;
                }
            }
            case 1: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2;
                    return true;
                }
            }
            case 0: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                    return true;
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long n;
        // Taking and clearing the flags together under the lock means a change that arrives during
        // binding sets a new bit for the next pass instead of being lost.
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GuildDialogViewModel pkData = this.pkData;
        final PkGiftShareViewModel giftData = this.giftData;
        int showRank3 = 1;
        Integer selectedIndex = null;
        String loadingGiftUrl = null;
        int startPkBackgroundColor;
        int startPkTextColor;
        String startPkLabel;
        // 0x446 covers everything driven by pkData: a full rebind, pkData replaced, or a change in
        // guildLiveData or memberLiveData.
        if ((0x446L & n) != 0L) {
            long guildDirty = n & 0x442L;
            if (guildDirty != 0L) {
                ObservableData guildLiveData;
                if (pkData != null) {
                    guildLiveData = pkData.guildLiveData;
                } else {
                    guildLiveData = null;
                }
                // Points field 1 at the current pkData's guildLiveData, so later changes reach
                // onFieldChange case 1. A null pkData passes null here.
                this.updateLiveDataRegistration(1, guildLiveData);
                // A missing LiveData or a null value unboxes to false.
                boolean greyedOut = androidx.databinding.ViewDataBinding.safeUnbox(guildLiveData != null ? (Boolean) guildLiveData.getValue() : null);
                if (guildDirty != 0L) {
                    n |= greyedOut ? 20480L : 10240L;
                }
                // For example, a null guild value gives greyedOut false, so the button gets the
                // hami_color_7A5EFE background and the white_kiwi text colour.
                int backgroundRes = greyedOut ? R.color.fig_color_CCCCCC : R.color.hami_color_7A5EFE;
                startPkBackgroundColor = this.startPkText.getContext().getColor(backgroundRes);
                int textRes = greyedOut ? R.color.color_3e3e3e_peach : R.color.white_kiwi;
                startPkTextColor = this.startPkText.getContext().getColor(textRes);
            } else {
                startPkTextColor = 0;
                startPkBackgroundColor = 0;
            }
            if ((n & 0x444L) != 0L) {
                ObservableData memberLiveData;
                if (pkData != null) {
                    memberLiveData = pkData.memberLiveData;
                } else {
                    memberLiveData = null;
                }
                // Field 2 tracks memberLiveData; its String value, or null, becomes the start
                // button label.
                this.updateLiveDataRegistration(2, memberLiveData);
                if (memberLiveData != null) {
                    startPkLabel = (String) memberLiveData.getValue();
                } else {
                    startPkLabel = null;
                }
            } else {
                startPkLabel = null;
            }
        } else {
            startPkTextColor = 0;
            startPkBackgroundColor = 0;
            startPkLabel = null;
        }
        String errorGiftUrl;
        String errorGiftPrice;
        String emptyGiftUrl;
        String emptyGiftPrice;
        String loadingGiftPrice;
        int showRank1;
        String errorGiftName;
        String loadingGiftName;
        String emptyGiftName;
        int showRank2;
        // 0x539 is the union of the four gift masks below. Each of them is 0x400 and 0x100 plus
        // its own field bit.
        if ((n & 0x539L) != 0L) {
            if ((n & 0x501L) != 0L) {
                ObservableData errorState;
                if (giftData != null) {
                    errorState = giftData.errorState;
                } else {
                    errorState = null;
                }
                // Field 0 tracks errorState, the gift shown in slot 1.
                this.updateLiveDataRegistration(0, errorState);
                GiftInfoSeed seed;
                if (errorState != null) {
                    seed = (GiftInfoSeed) errorState.getValue();
                } else {
                    seed = null;
                }
                int goldPrice;
                if (seed != null) {
                    goldPrice = seed.getGoldPrice();
                    errorGiftName = seed.getGiftName();
                    errorGiftUrl = seed.getGiftUrl();
                } else {
                    goldPrice = 0;
                    errorGiftUrl = null;
                    errorGiftName = null;
                }
                // With no seed, the name and URL stay null and the price is built from 0.
                errorGiftPrice = StringUtils2.concat("", goldPrice);
            } else {
                errorGiftUrl = null;
                errorGiftPrice = null;
                errorGiftName = null;
            }
            if ((n & 0x508L) != 0L) {
                ObservableData emptyState;
                if (giftData != null) {
                    emptyState = giftData.emptyState;
                } else {
                    emptyState = null;
                }
                // Field 3 tracks emptyState, the gift shown in slot 2.
                this.updateLiveDataRegistration(3, emptyState);
                GiftInfoSeed seed;
                if (emptyState != null) {
                    seed = (GiftInfoSeed) emptyState.getValue();
                } else {
                    seed = null;
                }
                int goldPrice;
                if (seed != null) {
                    goldPrice = seed.getGoldPrice();
                    emptyGiftName = seed.getGiftName();
                    emptyGiftUrl = seed.getGiftUrl();
                } else {
                    goldPrice = 0;
                    emptyGiftUrl = null;
                    emptyGiftName = null;
                }
                emptyGiftPrice = StringUtils2.concat("", goldPrice);
            } else {
                emptyGiftUrl = null;
                emptyGiftPrice = null;
                emptyGiftName = null;
            }
            if ((n & 0x510L) != 0L) {
                ObservableData loadingState;
                if (giftData != null) {
                    loadingState = giftData.loadingState;
                } else {
                    loadingState = null;
                }
                // Field 4 tracks loadingState, the gift shown in slot 0.
                this.updateLiveDataRegistration(4, loadingState);
                GiftInfoSeed seed;
                if (loadingState != null) {
                    seed = (GiftInfoSeed) loadingState.getValue();
                } else {
                    seed = null;
                }
                int goldPrice;
                if (seed != null) {
                    loadingGiftUrl = seed.getGiftUrl();
                    loadingGiftName = seed.getGiftName();
                    goldPrice = seed.getGoldPrice();
                } else {
                    loadingGiftUrl = null;
                    loadingGiftName = null;
                    goldPrice = 0;
                }
                loadingGiftPrice = StringUtils2.concat("", goldPrice);
            } else {
                loadingGiftPrice = null;
                loadingGiftUrl = null;
                loadingGiftName = null;
            }
            if ((n & 0x520L) != 0L) {
                ObservableData refreshState;
                if (giftData != null) {
                    refreshState = giftData.refreshState;
                } else {
                    refreshState = null;
                }
                // Field 5 tracks refreshState, the selected slot index.
                this.updateLiveDataRegistration(5, refreshState);
                if (refreshState != null) {
                    selectedIndex = (Integer) refreshState.getValue();
                }
                int index;
                // A null index counts as slot 0, so rank1Text shows while refreshState holds no
                // value.
                if (selectedIndex == null) {
                    index = 0;
                } else {
                    index = selectedIndex;
                }
                // For example, index 2 leaves showRank3 at its starting 1 and zeroes the other
                // two, while index 5 zeroes all three.
                showRank1 = index == 0 ? 1 : 0;
                showRank2 = index == 1 ? 1 : 0;
                if (index != 2) {
                    showRank3 = 0;
                }
            } else {
                showRank3 = 0;
                showRank1 = 0;
                showRank2 = 0;
            }
        } else {
            emptyGiftName = null;
            loadingGiftName = null;
            errorGiftUrl = null;
            errorGiftName = null;
            loadingGiftPrice = null;
            errorGiftPrice = null;
            emptyGiftUrl = null;
            emptyGiftPrice = null;
            showRank2 = 0;
            showRank3 = 0;
            showRank1 = 0;
        }
        if ((n & 0x510L) != 0L) {
            // Slot 0 shows the loadingState gift across closeIcon, thirdPriceText and
            // thirdNameText.
            ImageHelper.loadUrl(this.closeIcon, loadingGiftUrl);
            TextBinder.setText(this.thirdPriceText, loadingGiftPrice);
            TextBinder.setText(this.thirdNameText, loadingGiftName);
        }
        // Listeners and fixed styling are applied only on a full rebind
        if ((n & 0x400L) != 0L) {
            this.closeIcon.setOnClickListener(this.closeClickListener);
            this.giftIcon1.setOnClickListener(this.giftIcon1ClickListener);
            this.giftIcon2.setOnClickListener(this.giftIcon2ClickListener);
            this.giftIcon3.setOnClickListener(this.giftIcon3ClickListener);
            this.giftListText.setOnClickListener(this.giftListClickListener);
            ViewUtils.applyStyle(this.rank1Text, null, -5672705, 1.0F, 9.0F, null, null);
            ViewUtils.applyStyle(this.rank2Text, null, -5672705, 1.0F, 9.0F, null, null);
            ViewUtils.applyStyle(this.rank3Text, null, -5672705, 1.0F, 9.0F, null, null);
            this.thirdPriceText.setOnClickListener(this.thirdPriceClickListener);
            this.thirdNameText.setOnClickListener(this.thirdNameClickListener);
            this.firstPriceText.setOnClickListener(this.firstPriceClickListener);
            this.firstNameText.setOnClickListener(this.firstNameClickListener);
            this.secondPriceText.setOnClickListener(this.secondPriceClickListener);
            this.secondNameText.setOnClickListener(this.secondNameClickListener);
            this.startPkText.setOnClickListener(this.startPkClickListener);
        }
        // Slot 1 shows the errorState gift.
        if ((n & 0x501L) != 0L) {
            ImageHelper.loadUrl(this.giftIcon2, errorGiftUrl);
            TextBinder.setText(this.firstPriceText, errorGiftPrice);
            TextBinder.setText(this.firstNameText, errorGiftName);
        }
        // Slot 2 shows the emptyState gift.
        if ((n & 0x508L) != 0L) {
            ImageHelper.loadUrl(this.giftIcon3, emptyGiftUrl);
            TextBinder.setText(this.secondPriceText, emptyGiftPrice);
            TextBinder.setText(this.secondNameText, emptyGiftName);
        }
        if ((n & 0x520L) != 0L) {
            // 0 is VISIBLE and 4 is INVISIBLE, so a hidden badge keeps its layout space.
            this.rank1Text.setVisibility(showRank1 != 0 ? 0 : 4);
            this.rank2Text.setVisibility(showRank2 != 0 ? 0 : 4);
            this.rank3Text.setVisibility(showRank3 != 0 ? 0 : 4);
        }
        if ((n & 0x442L) != 0L) {
            // A new ColorDrawable is created on every guild change, pkData change or full rebind.
            this.startPkText.setBackground(new ColorDrawable(startPkBackgroundColor));
            this.startPkText.setTextColor(startPkTextColor);
        }
        if ((n & 0x444L) != 0L) {
            TextBinder.setText(this.startPkText, startPkLabel);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (30 == n) {
            this.pkData = (GuildDialogViewModel) o;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
            return true;
        }
        if (9 != n) {
            if (25 == n) {
                this.giftData = (PkGiftShareViewModel) o;
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                this.notifyPropertyChanged(25);
                this.requestRebind();
                return true;
            }
            if (7 == n) {
                this.clickHandler = (GiftCardClickHandler) o;
                synchronized (this) {
                    this.dirtyFlags |= 0x200L;
                }
                this.notifyPropertyChanged(7);
                this.requestRebind();
                return true;
            }
            return false;
        }
        ((Integer) o).intValue();
        return true;
    }
}
