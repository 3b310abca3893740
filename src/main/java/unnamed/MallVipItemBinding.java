/*
 * Binds one variable, an ErbanNoLibraryBeanSeed with id 30, to a VIP item card and exposes the
 * card's mapped views as fields. setBean and setVariable store the bean, set dirty bit 1 and
 * request a rebind, while invalidateAll sets bit 2 instead. executeBindings later takes and clears
 * the bits, then writes the bean's number into erbanNoText, the only view it updates. After
 * construction the dirty bits are read and written only while synchronized on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.mall.ErbanNoLibraryBeanSeed;

public final class MallVipItemBinding extends androidx.databinding.ViewDataBinding
{

    // view id -> index in the mapped bindings array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Indexes 0 and 1 are not listed here. The constructor reads them from mapBindings as the root
     * card and the number text, and clears their tags.
     */
    static
    {
        VIEWS_WITH_IDS.put(R.id.cl_container, 2);
        VIEWS_WITH_IDS.put(R.id.iv_mall_vip, 3);
        VIEWS_WITH_IDS.put(R.id.iv_gold_tips, 4);
        VIEWS_WITH_IDS.put(R.id.tv_gold_old, 5);
        VIEWS_WITH_IDS.put(R.id.tv_number_pirce, 6);
    }

    public ErbanNoLibraryBeanSeed bean;

    public final ConstraintLayout container;
    public final ImageView goldTipsIcon;
    public final ImageView vipIcon;
    public final TextView goldOldText;
    public final TextView erbanNoText;
    public final TextView numberPriceText;

    // dirty bits: 1 = bean changed, 2 = rebind everything
    public long dirtyFlags;

    public MallVipItemBinding(View view)
    {
        super(view, 0, null);

        // 7 is the array size, covering indexes 0 through 6.
        final Object[] mapBindings = androidx.databinding.ViewDataBinding.mapBindings(view,
                7,
                null,
                VIEWS_WITH_IDS);

        final ConstraintLayout container = (ConstraintLayout) mapBindings[2];
        final ImageView goldTipsIcon = (ImageView) mapBindings[4];
        final ImageView vipIcon = (ImageView) mapBindings[3];
        final TextView goldOldText = (TextView) mapBindings[5];
        final TextView erbanNoText = (TextView) mapBindings[1];
        final TextView numberPriceText = (TextView) mapBindings[6];

        this.container = container;
        this.goldTipsIcon = goldTipsIcon;
        this.vipIcon = vipIcon;
        this.goldOldText = goldOldText;

        this.erbanNoText = erbanNoText;

        this.numberPriceText = numberPriceText;

        this.dirtyFlags = -1L;
        ((MaterialCardView) mapBindings[0]).setTag(null);

        this.erbanNoText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the -1 set above with 0x02, so the first pass runs in
        // rebind-everything mode.
        invalidateAll();
    }

    public final void setBean(ErbanNoLibraryBeanSeed seed)
    {
        this.bean = seed;
        synchronized(this)
        {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId,
                                       int pendingLocalFieldId,
                                       Object localFieldObj) {
        // The superclass was given 0 observed fields, so no field change ever needs a rebind here.
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long localFieldsDirty;
        String erbanNoGetErbanNo = null;
        synchronized(this)
        {
            // Taking and clearing the bits in one locked step means that a change arriving during
            // binding sets fresh bits for the next pass instead of being lost.
            localFieldsDirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ErbanNoLibraryBeanSeed bean = this.bean;

        // Mask 0x03 covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // text is refreshed. A null bean writes null text.
        if((localFieldsDirty & 0x03L) != 0)
        {
            if(bean != null)
            {
                erbanNoGetErbanNo = bean.getErbanNo();
            }
        }
        if((localFieldsDirty & 0x03L) != 0)
        {
            TextBinder.setText(this.erbanNoText, erbanNoGetErbanNo);
        }
    }


    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int tagShare,
                                     Object objShare)
    {
        boolean filTarget = false;

        if (30 == tagShare)
        {
            filTarget = true;
            setBean((ErbanNoLibraryBeanSeed) objShare);
        }
        return filTarget;
    }
}
