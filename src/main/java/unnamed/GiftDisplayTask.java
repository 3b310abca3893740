/*
 * A Runnable whose behaviour is fixed by the constructor that built it. Kind 0 reads a GiftPanel's
 * current UI state. While the panel is showing and still selects giftId, it finds the page adapter
 * for the selected category and has it scroll to that gift. If that page is not reachable yet, it
 * posts a retry. Kind 1 acts only for a logged-in UserSession: it forwards the remark and value
 * through ServiceLocator, shows a message and requests a kick logout.
 */
package unnamed;

import com.dorranix.live.library.room.gift.GiftPanel;
import com.dorranix.live.library.room.gift.model.GiftCategory;
import com.dorranix.live.library.room.gift.state.GiftPanelStore;
import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

/**
 * kind 0 selects a gift in an open gift panel, retrying until the page is ready. kind 1 reports an
 * IM kick's remark for a logged-in session, shows its message and signs the session out. giftId and
 * repeatCount mean different things for each kind.
 */
public final class GiftDisplayTask implements Runnable {
    /**
     * Only 0 takes the gift-panel branch; every other value, including the 1 set by the second
     * constructor, runs the default branch.
     */
    public final int kind;
    public final Object payload;
    public final int giftId;
    /**
     * For kind 0, the attempts still allowed for a retry; for kind 1, the message resource shown
     * in the toast.
     */
    public final int repeatCount;

    @Override
    public final void run() {
        int action = this.kind;
        int event = this.repeatCount;
        int targetGiftId = this.giftId;
        Object any = this.payload;
        switch (action) {
            case 0: {
                GiftPanel target = (GiftPanel) any;

                GiftPanelStore panelStore = target.store;
                // A missing store, missing state flow, null state or hidden panel ends the task
                // silently, with no retry.
                if (panelStore != null) {
                    kotlinx.coroutines.flow.StateFlow<GiftState> flowWrapper = panelStore.uiState;
                    if (flowWrapper != null) {
                        GiftState panelState = flowWrapper.getValue();
                        if (panelState != null && target.isShowing()) {
                            Integer activeId = panelState.selectedGiftId;

                            // The task acts only while the panel's state still names this gift.
                            // Once the user selects another gift, a queued or retried task does
                            // nothing.
                            if (activeId != null && activeId.intValue() == targetGiftId) {
                                GiftCategoryPagerAdapter adapter = target.pagerAdapter;
                                GiftCategory category = panelState.selectedCategory;

                                GiftCategoryUiModel categoryModel = null;
                                // Finds the first category model whose category is the same
                                // instance as the selected one; the comparison uses ==, not
                                // equals.
                                Iterator categoryIterator = adapter.categories.iterator();
                                while (categoryIterator.hasNext()) {
                                    GiftCategoryUiModel m = (GiftCategoryUiModel) categoryIterator.next();
                                    if (m.category == category) {
                                        categoryModel = m;
                                        break;
                                    }
                                }

                                List items;
                                // A missing category model, or a null or empty item list, skips
                                // the selection and falls through to the retry step.
                                if (categoryModel != null && (items = categoryModel.items) != null && !items.isEmpty()) {
                                    boolean found = false;
                                    Iterator itemIterator = items.iterator();
                                    while (itemIterator.hasNext()) {
                                        if (((GiftItemUiModel) itemIterator.next()).giftId == targetGiftId) {
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (found) {
                                        // Pages are held through weak references, so a page that
                                        // was never created, or one that has been collected, also
                                        // falls through to the retry.
                                        Reference pageRef = (WeakReference) adapter.pageByCategory.get(category);
                                        if (pageRef != null) {
                                            GiftPanelAdapter panelAdapter = (GiftPanelAdapter) pageRef.get();
                                            if (panelAdapter != null) {
                                                panelAdapter.pendingSelectedId = targetGiftId;
                                                panelAdapter.scrollToPendingSelection();
                                                // Clearing pendingGift after handing the id to the
                                                // page adapter marks the request as served.
                                                target.pendingGift = null;
                                                return;
                                            }
                                        }
                                    }
                                }

                                // The page is not ready yet: retry shortly while attempts remain
                                if (event > 0) {
                                    // A retry is scheduled only while the attempts count is
                                    // positive; at 0 the task returns without selecting. The retry
                                    // needs the view binding, because it is posted on the pager
                                    // view.
                                    HeadwearDiscountBinding binding = target.binding;
                                    if (binding == null) {
                                        // An unset binding raises an uninitialized-property error
                                        // rather than silently skipping the retry.
                                        ObjectsUtil.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    ((RtlViewPagerPlum) binding.storeTimeImage)
                                            .postDelayed(new DeferredCallbackTask(target, panelState, event, 1), 16L);
                                    return;
                                }
                                return;
                            }
                        }
                    }
                }
                return;
            }
            default: {
                String remark = (String) any;

                // The session comes from ServiceLocator on each run, so the logged-in check
                // reflects the moment the task executes.
                UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
                // A kick that arrives for a logged-out session has no effect at all: nothing is
                // reported, shown or logged out.
                if (session.isLoggedIn()) {
                    Object[] args = {targetGiftId};
                    // The value stored in giftId is sent as the single argument alongside the
                    // remark.
                    ServiceLocator.invoke(DatabaseOpenedEvent.class, remark, args);
                    ToastHelper.showMessage(event);
                    // Logout is requested last, after the event has been forwarded and the message
                    // shown.
                    session.postKickLogout();
                }
                return;
            }
        }
    }

    /**
     * Builds the kind 0 task; attemptsLeft bounds how many further retries may be posted.
     */
    public GiftDisplayTask(GiftPanel panel, int giftId, int attemptsLeft) {
        this.kind = 0;
        this.payload = panel;
        this.giftId = giftId;
        this.repeatCount = attemptsLeft;
    }

    /**
     * Builds the kind 1 task. The connection manager argument is not stored; only the remark,
     * value and message resource are kept.
     */
    public GiftDisplayTask(RongConnectionManager rongConnectionManager, String remark, int value, int messageResId) {
        this.kind = 1;
        this.payload = remark;
        this.giftId = value;
        this.repeatCount = messageResId;
    }
}
