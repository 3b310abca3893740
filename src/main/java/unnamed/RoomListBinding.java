/*
 * A data binding for a room list layout. A static table maps view ids to slots in the array that
 * mapBindings fills, and the constructor takes the views from those slots and wraps the two view
 * stubs. Binding work only forwards pending bindings to a stub that has already been inflated. The
 * one accepted variable, id 30, changes no view.
 */
package unnamed;

import androidx.databinding.ViewStubProxy;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RoomListBinding extends ViewDataBinding {

    /**
     * Assigns slots 1 to 6 of the seven-slot array; slot 0 is the root ConstraintLayout, read
     * separately in the constructor.
     */
    public static final SparseIntArray idIndexMap;

    public final ImageView containerImage;

    public final RecyclerView roomRecyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final ViewStubProxy errorStub;

    public final ViewStubProxy noContentStub;

    /**
     * Starts at -1 during construction, is set to 2 by invalidateAll and is cleared to 0 by
     * executeBindings; any nonzero value means a rebind is pending.
     */
    public long dirtyFlags;


    static
    {
        SparseIntArray sparseintarray = new SparseIntArray();
        idIndexMap = sparseintarray;
        sparseintarray.put(R.id.iv_container, 1);
        sparseintarray.put(R.id.srf_container, 2);
        sparseintarray.put(R.id.rl_list, 3);
        sparseintarray.put(R.id.loading_progress, 4);
        sparseintarray.put(R.id.vs_error_or_no_data_container, 5);
        sparseintarray.put(R.id.vs_no_content_container, 6);
    }


    public RoomListBinding(View view)
    {
        super(view, 0, null);
        dirtyFlags = -1L;
        // The 7 must cover the highest slot index in idIndexMap, which is 6, plus the root in slot
        // 0.
        Object aobj[] = ViewDataBinding.mapBindings(view, 7, null, idIndexMap);
        containerImage = (ImageView) aobj[1];
        ProgressBar loadingProgress = (ProgressBar) aobj[4];
        refreshLayout = (SmartRefreshLayout) aobj[2];
        roomRecyclerView = (RecyclerView) aobj[3];
        ((ConstraintLayout) aobj[0]).setTag(null);
        errorStub = new ViewStubProxy((ViewStub) aobj[5]);
        noContentStub = new ViewStubProxy((ViewStub) aobj[6]);
        // Linking each stub to this binding lets a stub inflated later attach its own binding to
        // this parent.
        errorStub.setContainingBinding(this);
        noContentStub.setContainingBinding(this);
        // Tagging the root view with this binding lets data-binding lookups from the view return
        // this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            // Flags are cleared under the lock before any work, so an invalidate that arrives
            // during execution leaves new pending work.
            dirtyFlags = 0L;
        }
        // getBinding stays null until the stub is inflated, so only an inflated stub has its
        // pending bindings run.
        ViewDataBinding errorOrNoDataBinding = errorStub.getBinding();
        if (errorOrNoDataBinding != null) {
            errorOrNoDataBinding.executePendingBindings();
        }
        ViewDataBinding noContentBinding = noContentStub.getBinding();
        if (noContentBinding != null) {
            noContentBinding.executePendingBindings();
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; requestRebind then asks the
            // framework to schedule executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object obj)
    {
        // Nothing here is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        // The variable is accepted but not bound to any view
        if (30 == i) {
            PagedListFragment ui = (PagedListFragment) obj;
            return true;
        }

        // Any other id returns false, which tells the caller this layout has no such variable.
        return false;
    }
}
