/*
 * Shows gift items in a RecyclerView list diffed by ItemDiffCallback, building each row from the
 * gift item layout and binding name, price, image and badges. Taps go to the listener, and
 * previews go to dataSource together with the row's view. The adapter tracks its attached
 * RecyclerView and a pending gift id. Whenever it attaches or the list changes, it looks for that
 * id and, once found, posts a DispatchRunnable for its position. Partial updates arrive as sets of
 * GiftItemPayload values and rebind only the affected parts, while recycling resets animation,
 * glow and the weak selected-view reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.library.room.gift.adapter.GiftItemPayload;
import com.dorranix.live.ui.widget.GlowingBorderLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Gift panel RecyclerView adapter.
 */
public final class GiftPanelAdapter extends ListAdapter2 {
    /**
     * Called with the tapped GiftItemUiModel.
     */
    public final Function1 listener;
    /**
     * Called with a gift and its row view; only rows currently laid out in the RecyclerView reach
     * it.
     */
    public final kotlin.jvm.functions.Function2 dataSource;

    /**
     * Weak reference to the selected row's container view. It is cleared when that row is
     * recycled, so a reused view is not taken as the selection.
     */
    public WeakReference selectedViewRef;
    /**
     * Set on attach and cleared on detach; while it is null, pending scrolls wait and previews do
     * nothing.
     */
    public RecyclerView recyclerView;
    /**
     * Gift id waiting for a scroll. It is kept until the id is present in the list and a
     * RecyclerView is attached, and only then cleared.
     */
    public Integer pendingSelectedId;

    public GiftPanelAdapter(Function1 listener, kotlin.jvm.functions.Function2 dataSource) {
        super(ItemDiffCallback.INSTANCE);
        listener.getClass();
        dataSource.getClass();
        this.listener = listener;
        this.dataSource = dataSource;
        // Stable ids let RecyclerView match rows across list updates, so getItemId must give each
        // gift a distinct id.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Example: category ordinal 2 and gift id 7 give (2 << 32) | 7 = 8589934599. The mask
        // keeps a negative gift id from filling the high bits with ones through sign extension.
        GiftItemUiModel item = (GiftItemUiModel) getItem(position);
        // Category ordinal in the high 32 bits, gift id in the low 32 bits.
        return ((long) item.category.ordinal() << 32) | ((long) item.giftId & 0xFFFFFFFFL);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        rv.getClass();
        super.onAttachedToRecyclerView(rv);
        this.recyclerView = rv;
        // Attach may come after the list was submitted, so the pending selection is tried again
        // here.
        scrollToPendingSelection();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView rv) {
        rv.getClass();
        // Only the remembered RecyclerView is forgotten, so detaching from a different view keeps
        // the current one.
        if (this.recyclerView == rv) {
            this.recyclerView = null;
        }
        super.onDetachedFromRecyclerView(rv);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        // Inflated without attaching, because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_panel_gift, parent, false);

        // Each required view is looked up in turn, and the first missing one sets the id named in
        // the error below.
        int nullViewId = R.id.count_badge;
        TextView countBadge = (TextView) ViewFinder.find(R.id.count_badge, itemView);
        if (countBadge == null) {
            nullViewId = R.id.count_badge;
        } else {
            LinearLayout giftDetails = (LinearLayout) ViewFinder.find(R.id.gift_details, itemView);
            if (giftDetails == null) {
                nullViewId = R.id.gift_details;
            } else {
                ImageView giftImage = (ImageView) ViewFinder.find(R.id.gift_image, itemView);
                if (giftImage == null) {
                    nullViewId = R.id.gift_image;
                } else {
                    FrameLayout rootView = (FrameLayout) itemView;
                    TextView giftName = (TextView) ViewFinder.find(R.id.gift_name, itemView);
                    if (giftName == null) {
                        nullViewId = R.id.gift_name;
                    } else {
                        GlowingBorderLayout glowContainer = (GlowingBorderLayout) ViewFinder.find(R.id.glow_container, itemView);
                        if (glowContainer == null) {
                            nullViewId = R.id.glow_container;
                        } else {
                            ImageView levelBadgeBg = (ImageView) ViewFinder.find(R.id.level_badge_background, itemView);
                            if (levelBadgeBg == null) {
                                nullViewId = R.id.level_badge_background;
                            } else {
                                ConstraintLayout levelBadgeContainer = (ConstraintLayout) ViewFinder.find(R.id.level_badge_container, itemView);
                                if (levelBadgeContainer == null) {
                                    nullViewId = R.id.level_badge_container;
                                } else {
                                    TextView levelBadgeText = (TextView) ViewFinder.find(R.id.level_badge_text, itemView);
                                    if (levelBadgeText == null) {
                                        nullViewId = R.id.level_badge_text;
                                    } else {
                                        ImageView lockIcon = (ImageView) ViewFinder.find(R.id.lock_icon, itemView);
                                        if (lockIcon == null) {
                                            nullViewId = R.id.lock_icon;
                                        } else {
                                            ImageView luckyBadge = (ImageView) ViewFinder.find(R.id.lucky_badge, itemView);
                                            if (luckyBadge == null) {
                                                nullViewId = R.id.lucky_badge;
                                            } else {
                                                ImageView newBadge = (ImageView) ViewFinder.find(R.id.new_badge, itemView);
                                                if (newBadge == null) {
                                                    nullViewId = R.id.new_badge;
                                                } else {
                                                    LinearLayout priceContainer = (LinearLayout) ViewFinder.find(R.id.price_container, itemView);
                                                    if (priceContainer == null) {
                                                        nullViewId = R.id.price_container;
                                                    } else {
                                                        ImageView priceIcon = (ImageView) ViewFinder.find(R.id.price_icon, itemView);
                                                        if (priceIcon == null) {
                                                            nullViewId = R.id.price_icon;
                                                        } else {
                                                            TextView priceText = (TextView) ViewFinder.find(R.id.price_text, itemView);
                                                            if (priceText == null) {
                                                                nullViewId = R.id.price_text;
                                                            } else {
                                                                FrameLayout selectedContainer = (FrameLayout) ViewFinder.find(R.id.selected_container, itemView);
                                                                if (selectedContainer == null) {
                                                                    nullViewId = R.id.selected_container;
                                                                } else {
                                                                    ShadowLayout sendContainer = (ShadowLayout) ViewFinder.find(R.id.send_container, itemView);
                                                                    if (sendContainer == null) {
                                                                        nullViewId = R.id.send_container;
                                                                    } else {
                                                                        TextView sendLabel = (TextView) ViewFinder.find(R.id.send_label, itemView);
                                                                        if (sendLabel == null) {
                                                                            nullViewId = R.id.send_label;
                                                                        } else {
                                                                            // All required views were found, so they are wrapped
                                                                            // in one binding. The holder keeps this adapter as
                                                                            // its callbacks object, which onViewRecycled later
                                                                            // reads.
                                                                            HeadwearDiscountBinding binding = new HeadwearDiscountBinding(
                                                                                    rootView, countBadge, giftImage, giftName, glowContainer,
                                                                                    levelBadgeBg, levelBadgeContainer, levelBadgeText, lockIcon,
                                                                                    luckyBadge, newBadge, priceContainer, priceIcon, priceText,
                                                                                    selectedContainer, sendContainer);

                                                                            return new GiftViewHolder(this, binding);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed; the message names the missing view by its resource
        // name.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(nullViewId)));
        return null;
    }

    @Override
    public void onViewRecycled(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        GiftViewHolder vh = (GiftViewHolder) holder;
        vh.getClass();
        HeadwearDiscountBinding bnd = vh.views;
        GiftPanelAdapter parent = vh.callbacks;

        // The row's selected container is compared with the weakly held selected view. A match
        // drops the reference, so the recycled view is not later treated as the selection.
        Reference ref = parent.selectedViewRef;
        View refView = ref != null ? (View) ref.get() : null;

        FrameLayout selectedLayout = (FrameLayout) bnd.goldViewLayout;
        GlowingBorderLayout glowLayout = (GlowingBorderLayout) bnd.enterImage;
        View giftImage = bnd.backgroundImage;

        if (refView == selectedLayout) {
            parent.selectedViewRef = null;
        }

        // Scale and any running animation are reset, since the view may next show a different
        // gift.
        giftImage.clearAnimation();
        giftImage.setScaleX(1.0f);
        giftImage.setScaleY(1.0f);

        // Stops the glow in order: pendingStart is cleared, the animator is detached from the
        // field before it is cancelled, its listeners are removed, and a redraw happens only if a
        // glow was showing.
        glowLayout.pendingStart = false;
        ValueAnimator animator = glowLayout.glowAnimator;
        if (animator != null) {
            glowLayout.glowAnimator = null;
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }
        if (glowLayout.isGlowing) {
            glowLayout.isGlowing = false;
            glowLayout.invalidate();
        }
        glowLayout.setVisibility(View.GONE);

        com.bumptech.glide.RequestManager rm = com.bumptech.glide.Glide.with(giftImage);
        rm.getClass();
        rm.clear(new CoinImageTarget(giftImage));

        // The holder refers to no gift while it sits in the pool; bindItem sets it again.
        vh.boundGift = null;
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        bindItem((GiftViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position, List payloads) {
        GiftViewHolder vh = (GiftViewHolder) holder;
        vh.getClass();
        payloads.getClass();

        // Without payloads, the whole row is bound.
        if (payloads.isEmpty()) {
            bindItem(vh, position);
            return;
        }

        GiftItemUiModel item = (GiftItemUiModel) getItem(position);
        // Only Set payloads are used. All sets are flattened into one set, so a part is rebound
        // once even when several updates name it. If no Set payload is present, nothing is
        // rebound.
        ArrayList<Set> setPayloads = new ArrayList<>();
        for (Object o : payloads) {
            if (o instanceof Set) {
                setPayloads.add((Set) o);
            }
        }

        Set<GiftItemPayload> unique = (Set<GiftItemPayload>) kotlin.collections.CollectionsKt.toSet(kotlin.collections.CollectionsKt.flatten((Iterable) setPayloads));

        for (GiftItemPayload p : unique) {
            // Each payload value updates only the parts it names. LOCK refreshes the level tag and
            // then runs bind, the same order a full bind uses.
            switch (p) {
                case SELECTION:
                    item.getClass();
                    vh.bind(item, true);
                    break;
                case COUNT:
                    item.getClass();
                    vh.bindCountBadge(item);
                    break;
                case LOCK:
                    item.getClass();
                    vh.bindLevelTag(item);
                    vh.bind(item, false);
                    break;
                case TAG:
                    item.getClass();
                    vh.bindIconBadge(item);
                    break;
                case STREAMER:
                    item.getClass();
                    vh.bind(item, false);
                    break;
                default:
                    // An unknown payload value goes to ErrorThrower and returns, so later payload
                    // values are not applied.
                    ErrorThrower.throwNoWhenBranch();
                    return;
            }
        }
    }

    /** A tap on a gift goes to the panel's click handler. */
    public final void onGiftClick(GiftItemUiModel gift, int position) {
        listener.invoke(gift);
    }

    /** A long press opens the panel's favourite popup over the gift's row. */
    public final void onGiftPreview(GiftItemUiModel gift) {
        RecyclerView rv = recyclerView;
        // indexOf finds the first element equal to the gift. A gift missing from the current list,
        // or a row not currently laid out, gives no holder, and the callback is skipped.
        int index = getCurrentList().indexOf(gift);
        RecyclerView.ViewHolder holder = rv == null || index < 0 ? null : rv.findViewHolderForAdapterPosition(index);
        if (holder != null) {
            dataSource.invoke(gift, holder.itemView);
        }
    }

    public final List getCurrentList() {
        return helper.getCurrentList();
    }

    public void bindItem(GiftViewHolder vh, int position) {
        vh.getClass();
        Object itemObj = getItem(position);
        itemObj.getClass();
        GiftItemUiModel item = (GiftItemUiModel) itemObj;
        // Recorded before the views are bound; onViewRecycled sets it back to null.
        vh.boundGift = item;

        HeadwearDiscountBinding bnd = vh.views;
        ((TextView)bnd.daysText).setText(item.name);
        ((TextView)bnd.discountPriceText).setText(String.valueOf(item.price));

        ImageView imgView = (ImageView)bnd.backgroundImage;
        // The image is loaded through ImageLoader with the image view's own context.
        ImageLoader.load(imgView.getContext(), item.imageUrl, imgView);

        // A full bind runs all four binders that payload updates call one at a time, with bind's
        // flag passed as false.
        vh.bindCountBadge(item);
        vh.bindIconBadge(item);
        vh.bindLevelTag(item);
        vh.bind(item, false);
    }

    @Override
    public void onListChanged(List previous, List current) {
        previous.getClass();
        current.getClass();
        // The new list may now contain the pending gift id, so the scroll is tried again.
        scrollToPendingSelection();
    }

    public void scrollToPendingSelection() {
        Integer pending = pendingSelectedId;
        // With no pending id, there is nothing to do.
        if (pending == null) return;

        int targetId = pending;
        int index = -1;
        int i = 0;
        // Linear search for the first gift whose id matches. With ids [4, 9, 9] and pending id 9,
        // the index is 1.
        for (Object obj : helper.getCurrentList()) {
            if (((GiftItemUiModel) obj).giftId == targetId) {
                index = i;
                break;
            }
            i++;
        }

        RecyclerView rv = recyclerView;
        // If the gift is not yet listed or no view is attached, the id stays pending for the next
        // attach or list change.
        if (rv == null || index < 0) return;

        // Cleared before posting, so later list changes do not post again. The runnable runs later
        // on the RecyclerView's UI thread.
        pendingSelectedId = null;
        rv.post(new DispatchRunnable(rv, index, 2));
    }
}
