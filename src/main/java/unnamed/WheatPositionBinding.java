/*
 * Data binding for a screen where a mic type is picked. The constructor maps the inflated views
 * into fields by slot and builds six click listeners. executeBindings attaches those listeners
 * once invalidateAll has set value 4. setVariable stores the presenter. Each click index becomes a
 * call on the presenter's activity, and does nothing while no presenter is set. setVariable,
 * executeBindings, invalidateAll and hasPendingBindings read or write dirtyFlags under the
 * object's lock.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;

/**
 * Binding for a 15-view layout; all clicks route through onClick by index.
 */
public final class WheatPositionBinding extends androidx.databinding.ViewDataBinding implements BindingCallback {
    public final ClickListener5 closeListener;
    public final ClickListener5 clearListener;
    public final ClickListener5 option2Listener;
    public final ClickListener5 option3Listener;
    public final ClickListener5 option4Listener;
    public final ClickListener5 option5Listener;
    /**
     * Value 2 marks a changed presenter and value 4 a full rebind that attaches listeners. Zero
     * means nothing is pending.
     */
    public long dirtyFlags;
    public final LinearLayout contentLayout;
    public final ImageView closeButton;
    public final TextView clearButton;
    public final ImageView bigImage;
    public final ShadowLayout option5Layout;
    public final ShadowLayout option4Layout;
    public final ShadowLayout option3Layout;
    public final ShadowLayout option2Layout;
    public final ConstraintLayout titleLayout;
    public final TextView mics5Text;
    public final TextView mics10Text;
    public final TextView mics15Text;
    public final TextView mics20Text;
    /**
     * Null until setVariable receives variable id 7, so every click case checks for null first.
     */
    public WheatPositionActivityHolder presenter;
    /**
     * Gives the array slot for each view found by id. Slots 0 to 6 are not listed here.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(R.id.cl_title, 7);
        VIEW_ID_INDEX.put(R.id.iv_room_edit_back, 8);
        VIEW_ID_INDEX.put(R.id.content_layout, 9);
        VIEW_ID_INDEX.put(R.id.iv_big, 10);
        VIEW_ID_INDEX.put(R.id.tv_mics_5, 11);
        VIEW_ID_INDEX.put(R.id.tv_mics_10, 12);
        VIEW_ID_INDEX.put(R.id.tv_mics_15, 13);
        VIEW_ID_INDEX.put(R.id.tv_mics_20, 14);
    }

    public WheatPositionBinding(View rootView) {
        super(rootView, 0, null);
        // mapBindings fills a 15-slot array from the root. Each cast below depends on its slot
        // holding the view type the layout puts there, and a mismatch throws ClassCastException.
        Object[] components = androidx.databinding.ViewDataBinding.mapBindings(rootView, 15, null, VIEW_ID_INDEX);
        ConstraintLayout titleLayout = (ConstraintLayout) components[7];
        LinearLayout contentLayout = (LinearLayout) components[9];
        ImageView closeButton = (ImageView) components[1];
        ImageView bigImage = (ImageView) components[10];
        ImageView backButton = (ImageView) components[8];
        ShadowLayout option3Layout = (ShadowLayout) components[3];
        ShadowLayout option4Layout = (ShadowLayout) components[4];
        ShadowLayout option5Layout = (ShadowLayout) components[5];
        ShadowLayout option2Layout = (ShadowLayout) components[2];
        TextView mics10Text = (TextView) components[12];
        TextView mics15Text = (TextView) components[13];
        TextView mics20Text = (TextView) components[14];
        TextView mics5Text = (TextView) components[11];
        TextView clearButton = (TextView) components[6];
        this.titleLayout = titleLayout;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.bigImage = bigImage;
        this.option3Layout = option3Layout;
        this.option4Layout = option4Layout;
        this.option5Layout = option5Layout;
        this.option2Layout = option2Layout;
        this.mics10Text = mics10Text;
        this.mics15Text = mics15Text;
        this.mics20Text = mics20Text;
        this.mics5Text = mics5Text;
        this.clearButton = clearButton;
        // invalidateAll below replaces this with 4 before any rebind runs.
        this.dirtyFlags = -1L;
        // Setting these tags to null clears the markers mapBindings used for slots 0 to 6. The
        // root is then tagged with this binding so it can be found from the view.
        this.closeButton.setTag((Object) null);
        ((LinearLayout) components[0]).setTag((Object) null);
        this.option3Layout.setTag((Object) null);
        this.option4Layout.setTag((Object) null);
        this.option5Layout.setTag((Object) null);
        this.option2Layout.setTag((Object) null);
        this.clearButton.setTag((Object) null);
        rootView.setTag(R.id.dataBinding, this);
        // Indices 1–6 match the onClick cases: 1 close, 2–5 options, 6 clear.
        this.option5Listener = new ClickListener5(this, 5, 2);
        this.clearListener = new ClickListener5(this, 6, 2);
        this.option3Listener = new ClickListener5(this, 3, 2);
        this.option4Listener = new ClickListener5(this, 4, 2);
        this.closeListener = new ClickListener5(this, 1, 2);
        this.option2Listener = new ClickListener5(this, 2, 2);
        // Must follow the listener creation, because the rebind it requests attaches those
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 30 is accepted but ignored, so it sets no dirty value and requests no rebind. The
        // cast still throws for a value of another type. Ids other than 30 and 7 are rejected with
        // false.
        if (30 == variableId) {
            PageStateHolder pageStateHolder = (PageStateHolder) variable;
            return true;
        } else if (7 != variableId) {
            return false;
        } else {
            this.presenter = (WheatPositionActivityHolder) variable;
            synchronized (this) {
                // Value 2 keeps hasPendingBindings true until the next executeBindings. That pass
                // acts only on value 4, so the listeners are not attached again.
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        }
    }

    @Override // unnamed.BindingCallback
    public final void onClick(int clickIndex) {
        // Index 1 finishes the activity, 2 to 5 select mic types 1, 2, 3 and 5, and 6 confirms.
        // Other indices, or a null presenter, do nothing.
        switch (clickIndex) {
            case 1: {
                WheatPositionActivityHolder presenter = this.presenter;
                if (presenter != null) {
                    presenter.activity.finish();
                    return;
                }
                return;
            }
            case 2: {
                WheatPositionActivityHolder presenter = this.presenter;
                if (presenter != null) {
                    presenter.activity.updateMicTypeUi(1);
                    return;
                }
                return;
            }
            case 3: {
                WheatPositionActivityHolder presenter = this.presenter;
                if (presenter != null) {
                    presenter.activity.updateMicTypeUi(2);
                    return;
                }
                return;
            }
            case 4: {
                WheatPositionActivityHolder presenter = this.presenter;
                if (presenter != null) {
                    presenter.activity.updateMicTypeUi(3);
                    return;
                }
                return;
            }
            case 5: {
                WheatPositionActivityHolder presenter = this.presenter;
                if (presenter != null) {
                    presenter.activity.updateMicTypeUi(5);
                    return;
                }
                return;
            }
            case 6: {
                WheatPositionActivityHolder presenter = this.presenter;
                if (presenter != null) {
                    // Coming from the room creation page, the current micType is posted as a
                    // NotifyMicTypeEvent and the activity finishes. No dialog is shown on this
                    // path.
                    if (presenter.activity.isFromCreateRoomPage) {
                        EventBus.getDefault().post(new NotifyMicTypeEvent(presenter.activity.micType));
                        presenter.activity.finish();
                        return;
                    }
                    // Otherwise the current room is read from RoomChatState at click time. It is
                    // handed, with the activity, to an ActionTask given to the loading dialog.
                    RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;
                    presenter.activity.getLoadingDialog().showDialog(presenter.activity.getString(R.string.peach_after_mic_cleared), false, 11, new ActionTask(9, presenter.activity, currentRoom));
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset in one locked step, so a value set while bindings run is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are attached only on bit 4, which invalidateAll sets.
        if ((dirtyFlags & 4) != 0) {
            this.closeButton.setOnClickListener(this.closeListener);
            this.option3Layout.setOnClickListener(this.option3Listener);
            this.option4Layout.setOnClickListener(this.option4Listener);
            this.option5Layout.setOnClickListener(this.option5Listener);
            this.option2Layout.setOnClickListener(this.option2Listener);
            this.clearButton.setOnClickListener(this.clearListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending value 2 is dropped; value 4 alone still leads
            // to the listeners being attached.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setVariable with id 7 or each invalidateAll.
            return this.dirtyFlags != 0;
        }
    }
}
