/*
 * Data binding for a screen with two image buttons, an indicator and a view pager. The constructor
 * maps the layout's views, creates two click listeners and calls invalidateAll, which sets dirty
 * bit 4 and asks for a rebind; executeBindings then attaches the listeners. A click comes back
 * into onClick with the listener's id, which acts through the viewModel given by setVariable(7,
 * ...), so clicks before that are ignored. dirtyFlags is the shared state, read and written only
 * inside synchronized(this).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.page.home.find.activity.ReleaseActivityActivityDragon;

public final class ReleaseActivityBinding extends ViewDataBinding implements BindingCallback {

    public final ClickListener5 finishClickListener;
    public final ClickListener5 releaseClickListener;


    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final MagicIndicatorApple magicIndicator;
    public final ViewPager viewPager;

    public MyActivityActivityHolder viewModel;
    public long dirtyFlags;

    /**
     * Maps layout view ids to their slots in the array mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_footprint, 3);
        sViewsWithIds.put(R.id.magicIndicator, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public ReleaseActivityBinding(View view) {
        super(view, 0, null);
        // Six slots: 0 is the root, 1 and 2 the two image views, and 3 to 5 the id'd views listed
        // above.
        Object[] os = ViewDataBinding.mapBindings(view, 6, null, sViewsWithIds);

        this.ivLeft = (ImageView) os[2];
        this.ivRight = (ImageView) os[1];
        this.magicIndicator = (MagicIndicatorApple) os[4];
        RelativeLayout footprintView = (RelativeLayout) os[3];
        this.viewPager = (ViewPager) os[5];

        // Pending binding state starts as -1 but is replaced by 4 as soon as invalidateAll runs at
        // the end of the constructor.
        dirtyFlags = -1L;

        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);

        ((ConstraintLayout) os[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        view.setTag(R.id.dataBinding, this);

        // The ids 1 and 2 pick the onClick branch.
        finishClickListener = new ClickListener5(this, 1, 2);
        releaseClickListener = new ClickListener5(this, 2, 2);

        this.invalidateAll();
    }

    // field change callback; no observable fields are bound
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    // executes the pending bindings
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while binding runs are kept for the
            // next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 4 comes from invalidateAll. The viewModel bit (2) wires nothing here, because the listeners
        // read viewModel when clicked.
        if ((dirtyFlags & 4) != 0) {
            // The left image opens the release screen (id 2) and the right one closes the page (id
            // 1).
            this.ivLeft.setOnClickListener(this.releaseClickListener);
            this.ivRight.setOnClickListener(this.finishClickListener);
            // 右侧: 关闭页面
        }
    }

    // marks all bindings dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    // whether bindings are pending
    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is set, including the initial -1.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // sets a binding variable by its id
    @Override
    public final boolean setVariable(int variableId, Object viewModel_) {
        // Returns true for ids 30 and 7 and false for any other id; only id 7 changes state.
        boolean flag = true;
        if (30 == variableId) {
            RoomViewModel2 viewModel1 = (RoomViewModel2) viewModel_;

        } else if (7 == variableId) {
            viewModel = (MyActivityActivityHolder) viewModel_;

            synchronized (this) {
                // Bit 2 marks the view model as changed before the rebind request.
                dirtyFlags |= 2L;
            }

            notifyPropertyChanged(7);
            requestRebind();
        } else {

            flag = false;
        }

        return flag;
    }

    /**
     * 1 关闭Activity
     * 2 跳转到另一个Activity
     */
    @Override
    public final void onClick(int handleClickLevel) {
        // Ids other than 1 and 2 do nothing, and with no viewModel set both branches skip
        // silently.
        int defaultMode;
        switch (handleClickLevel) {

            case 1:
                MyActivityActivityHolder activityHolder3 = this.viewModel;
                if (activityHolder3 != null) {
                    activityHolder3.activity.finish();
                }
                break;
            case 2:
                MyActivityActivityHolder activityHolder = this.viewModel;
                if (activityHolder != null) {
                    // The holder's activity serves as the context for starting the release screen.
                    Context context = activityHolder.activity;
                    defaultMode = ReleaseActivityActivityDragon.defaultMode;
                    Intent intent = new Intent(context, ReleaseActivityActivityDragon.class);
                    context.startActivity(intent);
                }
                break;
        }
    }
}
