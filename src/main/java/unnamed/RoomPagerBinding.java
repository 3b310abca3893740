/*
 * Data binding for a layout whose content_layout, magicIndicator and viewPager views are
 * registered with fixed indexes. Dirty state lives in mDirtyFlags and is read and written under
 * the object's lock. invalidateAll sets the flags and requests a rebind, hasPendingBindings
 * reports them, and executeBindings clears them. setVariable accepts variable ids 30 and 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.dorranix.live.R;

public final class RoomPagerBinding extends androidx.databinding.ViewDataBinding
{
    /**
     * Maps the three view ids to indexes 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static 
    {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.magicIndicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public RoomPagerBinding(View view, int i, Object obj)
    {
        super(view, i, obj);
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object obj)
    {
        // Returns false for every field, so no field change causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Clearing the flags is all this does; no variable is bound to a view.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // 4L marks the binding as fully dirty. The flag is written under the lock, and requestRebind()
            // is called after the lock is released.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any set bit counts as pending: after invalidateAll the flags are 4 and the result is
            // true, and after executeBindings they are 0 and the result is false.
            if (mDirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        // Ids 30 and 1 return true, and the cast throws ClassCastException on a value of the wrong
        // type; any other id returns false.
        if (30 == i)
        {
            obj = (PlayerComponents)obj;
            return true;
        }
        if (1 == i)
        {
            obj = (ListAdapter2)obj;
            return true;
        } else
        {
            return false;
        }
    }
}
