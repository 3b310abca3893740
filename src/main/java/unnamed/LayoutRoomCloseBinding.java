/*
 * Data binding for a layout of a root ConstraintLayout and two text views. Clicks on the three
 * views reach onClick through ClickListener5 instances carrying view ids, and each branch acts on
 * the fragment of the current RoomPageHolder. setHolder and setVariable store the holder and
 * request a rebind. executeBindings attaches the listeners only while the listener bit is pending.
 * All dirtyFlags access is synchronized on the binding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.RoomCloseLayoutHelper;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

public final class LayoutRoomCloseBinding extends androidx.databinding.ViewDataBinding implements BindingCallback {
    /**
     * Bit 1 marks a holder change and bit 2 marks listeners to attach. The initial -1 sets every
     * bit until invalidateAll narrows it to 2.
     */
    public long dirtyFlags;
    /**
     * While this is null, every onClick branch does nothing.
     */
    public RoomPageHolder holder;
    public final ClickListener5 layoutClickListener;
    public final ClickListener5 textView1ClickListener;
    public final ClickListener5 textView2ClickListener;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView textView1;

    public final AppCompatTextView textView2;

    public LayoutRoomCloseBinding(View view) {
        super(view, 0, null);
        // Reads three slots from the view tree. Slot 0 is the root, slot 2 becomes textView1 and
        // slot 1 becomes textView2, so the indices are not in field order.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, null);
        
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        
        AppCompatTextView text1 = (AppCompatTextView) bindings[2];
        
        AppCompatTextView text2 = (AppCompatTextView) bindings[1];
        
        this.rootLayout = layout;
        AppCompatTextView textView1 = text1;
        this.textView1 = textView1;
        AppCompatTextView textView2 = text2;
        this.textView2 = textView2;
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Click ids: 1 for the root, 2 for textView2, 3 for textView1; onClick branches on
        // these.
        this.textView1ClickListener = new ClickListener5(this, 3, 2);
        this.layoutClickListener = new ClickListener5(this, 1, 2);
        this.textView2ClickListener = new ClickListener5(this, 2, 2);
        // Sets dirtyFlags to 2, the bit that makes executeBindings attach the click listeners.
        invalidateAll();
    }

    /**
     * Every branch needs a non-null holder and acts only when AppConfig.isFastClick() returns
     * false.
     */
    @Override
    public final void onClick(int i) {
        if (i == 1) {
            RoomPageHolder holder = this.holder;
            if (holder != null) {
                // The views handed to onRootClicked come from the LayoutRoomCloseBinding held by
                // the fragment's getMMicVm Lazy, not necessarily from this binding. textView2 is
                // passed before textView1.
                kotlin.Lazy closeBinding = holder.fragment.getMMicVm();
                if (!AppConfig.isFastClick()) {
                    ConstraintLayout layout = ((LayoutRoomCloseBinding) closeBinding.getValue()).rootLayout;
                    AppCompatTextView view = ((LayoutRoomCloseBinding) closeBinding.getValue()).textView2;
                    AppCompatTextView view1 = ((LayoutRoomCloseBinding) closeBinding.getValue()).textView1;
                    RoomCloseLayoutHelper.onRootClicked(layout, view, view1);
                }
            }
        } else if (i == 2) {
            // Works only with a non-null activity. It hides R.id.ly_close if the fragment has a
            // view and sets the RoomChatState muted flag. It clears releaseOnDetach on any anchor
            // view before calling exitRoomPage.
            RoomPageHolder holder2 = this.holder;
            if (holder2 != null) {
                RoomFragmentLemon fragment = holder2.fragment;
                if (!AppConfig.isFastClick()) {
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        View view = fragment.getView();
                        if (view != null) {
                            View closeView = view.findViewById(R.id.ly_close);
                            if (closeView != null) {
                                closeView.setVisibility(8);
                            }
                        }
                        RoomChatState.getInstance().muted = true;
                        GameView gameView = fragment.anchorView;
                        if (gameView != null) {
                            gameView.releaseOnDetach = false;
                        }
                        fragment.exitRoomPage(true, new SwitchingSupplier(activity, 12));
                    }
                }
            }
        } else if (i == 3) {
            RoomPageHolder holder3 = this.holder;
            if (holder3 != null) {
                RoomFragmentLemon fragment2 = holder3.fragment;
                if (!AppConfig.isFastClick()) {
                    // With no anchor view, or a hidden game, the game panel is refreshed instead.
                    // Otherwise the exit confirmation appears only if the state is ready and a
                    // LoadingDialog exists, and in any other case nothing happens.
                    final GameView gameView2 = fragment2.anchorView;
                    if (gameView2 == null || !gameView2.isGameVisible()) {
                        fragment2.refreshGamePanel();
                        return;
                    }
                    final RoomGameAction roomGameAction = new RoomGameAction(fragment2, gameView2, 8);
                    if (fragment2.isStateReady()) {
                        LoadingDialog bottomViewMargin = fragment2.getLoadingDialog();
                        if (bottomViewMargin != null) {
                            String str = fragment2.getString(R.string.live_game_exit_room_with_game_tips);
                            bottomViewMargin.showConfirm(str, true, 0, new ActionTask(5, fragment2, roomGameAction));
                            return;
                        }
                    }
                }
            }
        }
    }

    public final void setHolder(RoomPageHolder holder) {
        this.holder = holder;
        synchronized (this) {
            // Bit 1 marks the holder change; 7 is the variable id also accepted by setVariable.
            this.dirtyFlags |= 1;
        }
        // Notifies observers of variable 7, then schedules executeBindings.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshots and clears the flags under the lock, so bits set while bindings run are kept
        // for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the listener bit needs view work. A holder change alone does nothing here, because
        // onClick reads the holder when a click happens.
        if ((j & 2) != 0) {
            this.rootLayout.setOnClickListener(this.layoutClickListener);
            this.textView1.setOnClickListener(this.textView1ClickListener);
            this.textView2.setOnClickListener(this.textView2ClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero flag, including the initial -1.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id other than 7 is rejected without changes. A value of another type throws
        // ClassCastException, and null is stored as the holder.
        if (7 != i) {
            return false;
        }
        
        RoomPageHolder roomPageHolder = (RoomPageHolder) obj;
        
        setHolder(roomPageHolder);
        return true;
    }
}
