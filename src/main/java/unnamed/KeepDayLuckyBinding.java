/*
 * Data binding for a sign-in dialog layout with a lucky panel, a keep-day text and two clickable
 * views. executeBindings shows the item's countText in keepDayText and attaches two ClickListener5
 * instances, which route back into onClick with ids 1 and 2. Dirty bits: 1 for a countText change,
 * 2 for a new item, 8 for a new dialogHolder, and 16 for a full invalidate. Click id 1 dismisses
 * the dialog and posts SignDialogDismissedEvent. Click id 2 disables the dialog's close button and
 * starts the achieveSign request. dirtyFlags is read and written only under synchronized(this).
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.dorranix.live.R;
import com.dorranix.live.ui.widget.signinturntable.LuckyMonkeyPanelViewDragon;
import com.william.gradient.GradientTextView;

public final class KeepDayLuckyBinding extends androidx.databinding.ViewDataBinding implements BindingCallback {

    public final ImageButton closeButton;
    public final ClickListener5 closeListener;
    public final ClickListener5 confirmListener;
    public final LinearLayout loadingLayout;
    public final LuckyMonkeyPanelViewDragon luckyPanel;
    public TypeHolder dialogHolder;
    public StateViewModel4 item;
    public final GradientTextView keepDayText;
    public long dirtyFlags;
    public final ImageView ruleIcon;

    /**
     * Maps layout ids to slots 4 to 9 of the mapped array; the constructor also reads slots 0 to
     * 3, which this map does not assign.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tv_keep_day_01, 4);
        viewIndexMap.put(R.id.tv_keep_day_03, 5);
        viewIndexMap.put(R.id.lucky_panel, 6);
        viewIndexMap.put(R.id.loading_more, 7);
        viewIndexMap.put(R.id.loading_progress, 8);
        viewIndexMap.put(R.id.loading_text, 9);
    }

    public KeepDayLuckyBinding(@NonNull View view) {
        // 10 covers slots 0 to 9.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 10, null, viewIndexMap));
    }

    // Views are mapped before the superclass constructor runs.
    private KeepDayLuckyBinding(View view, Object[] mapped) {
        super(view, 1, null);
        this.closeButton = (ImageButton) mapped[3];
        this.loadingLayout = (LinearLayout) mapped[7];
        ProgressBar progressBar = (ProgressBar) mapped[8];
        TextView textView = (TextView) mapped[9];
        this.luckyPanel = (LuckyMonkeyPanelViewDragon) mapped[6];
        TextView textView2 = (TextView) mapped[4];
        GradientTextView gradientTextView = (GradientTextView) mapped[5];
        this.keepDayText = (GradientTextView) mapped[2];
        this.dirtyFlags = -1L;
        this.closeButton.setTag(null);
        ((RelativeLayout) mapped[0]).setTag(null);
        this.ruleIcon = (ImageView) mapped[1];
        this.ruleIcon.setTag(null);
        this.keepDayText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 match the onClick cases: confirmListener goes on ruleIcon in
        // executeBindings and leads to dismissal, while closeListener goes on closeButton and
        // leads to the achieveSign request.
        this.confirmListener = new ClickListener5(this, 1, 2);
        this.closeListener = new ClickListener5(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set, so the next executeBindings attaches the click listeners.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int itemValue, int actionId, @Nullable Object anyAttrFiled) {
        // Local field 0 is the countText ObservableField registered in executeBindings. Only
        // actionId 0 marks bit 1 and returns true, which makes WeakBindingListener request a
        // rebind. Any other field or action returns false.
        if (itemValue == 0) {
            ObservableField<String> observableField = (ObservableField) anyAttrFiled;
            if (actionId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableName, @Nullable Object vm) {
        if (30 == variableName) {
            item = (StateViewModel4) vm;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        // Variable 29 is accepted and cast to View, but it is not stored and sets no dirty bit.
        if (29 == variableName) {
            View view = (View) vm;
        } else {
            if (7 != variableName) {
                return false;
            }
            // Bit 8 is outside executeBindings' 0x13 mask, so this only triggers an empty rebind
            // pass; onClick reads dialogHolder directly when a click arrives.
            dialogHolder = (TypeHolder) vm;
            synchronized (this) {
                dirtyFlags |= 8;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        }
        return true;
    }

    @Override
    public final void onClick(int viewId) {
        if (viewId == 1) {
            TypeHolder dialogHolder = this.dialogHolder;
            // Clicks that arrive before variable 7 has been set do nothing.
            if (dialogHolder != null) {
                dialogHolder.type.dismiss();
                EventBus.getDefault().post(new SignDialogDismissedEvent());
            }
        } else if (viewId == 2) {
            TypeHolder dialogHolder2 = this.dialogHolder;
            if (dialogHolder2 != null) {
                SignDialogFragment signDialogFragment = dialogHolder2.type;
                // Disabled before the request is made, so the close button stays off while it
                // runs.
                signDialogFragment.binding11.closeButton.setEnabled(false);
                io.reactivex.disposables.Disposable disposable = signDialogFragment.subscription;
                // The request starts only when the dialog has no subscription yet or the previous
                // one is disposed.
                if (disposable == null || disposable.isDisposed()) {
                    // Runs on the io scheduler, delivers on MainScheduler.get(), and hands the
                    // result to a TaggedDispatcher holding this dialog holder.
                    RewardApiClient.instance.service.achieveSign(ParamMapFactory.newParams()).subscribeOn(Schedulers.io()).observeOn(MainScheduler.get()).subscribe(new TaggedDispatcher(dialogHolder2, 12));
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        StateViewModel4 stateViewModel4;
        String countText;
        long j2;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during binding set
            // fresh bits for the next pass.
            j2 = dirtyFlags;
            dirtyFlags = 0L;
        }
        stateViewModel4 = item;
        // 0x13 is bits 1, 2 and 16. For example, after invalidateAll the flags are 16, so 16 &
        // 0x13 = 16, which rebinds the text and also attaches the listeners.
        long textDirty = 0x13L & j2;
        countText = null;
        if (textDirty != 0L) {
            ObservableField observableField = stateViewModel4 != null ? stateViewModel4.countText : null;
            // Passed as local field 0, matching the itemValue checked in onFieldChange. It is null
            // when item is null.
            updateRegistration(0, observableField);
            // A null item or field leaves countText null, and that null is still passed to
            // setText.
            if (observableField != null) {
                countText = (String) observableField.get();
            }
        }
        // Listeners are attached only on passes that follow invalidateAll, because bit 16 is set
        // only there.
        if ((16L & j2) != 0L) {
            this.closeButton.setOnClickListener(this.closeListener);
            this.ruleIcon.setOnClickListener(this.confirmListener);
        }
        if (textDirty != 0L) {
            TextBinder.setText(this.keepDayText, countText);
        }
    }
}
