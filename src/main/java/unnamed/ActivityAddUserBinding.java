/*
 * Data-binding class for an add-user screen: it fills a fifteen-slot array of views from the
 * inflated layout once, keeps them in fields, and wires one shared click listener onto seven of
 * them. Setting the listener, through setClickListener or setVariable with id 7, marks a dirty bit
 * and asks for a rebind. executeBindings later reads and clears the dirty bits under the object's
 * lock, then applies the listener. dirtyFlags is the state these calls share, and outside the
 * constructor every read and write of it is synchronized on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libraryui.AppToolBarLychee;
import com.dorranix.live.R;

public final class ActivityAddUserBinding extends ViewDataBinding {
    /**
     * Maps view ids to array slots 8 to 14 for mapBindings; slots 0 to 7 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    public View.OnClickListener clickListener;
    public final EditText nickEditText;
    public final ImageView avatarView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final NestedScrollView addUserContainer;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final RecyclerView countryListView;

    public final AppToolBarLychee toolbar;

    public final TextView birthTextView;

    public final TextView countryNameTextView;

    /**
     * Bit value 1 marks a changed click listener and bit value 2 a full invalidation; zero means
     * nothing is pending.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.nv_add_user_container, 9);
        sViewsWithIds.put(R.id.tv_nick, 10);
        sViewsWithIds.put(R.id.et_nick, 11);
        sViewsWithIds.put(R.id.tv_birth, 12);
        sViewsWithIds.put(R.id.tv_country_name, 13);
        sViewsWithIds.put(R.id.rv_add_user_country_list, 14);
    }

    public ActivityAddUserBinding(View view) {
        super(view, 0, null);
        // Slot numbers used below must agree with sViewsWithIds and the layout; a mismatched slot
        // gives null or a ClassCastException in the casts.
        Object[] mapBindings = ViewDataBinding.mapBindings(view, 15, null, sViewsWithIds);
        EditText editText = (EditText) mapBindings[11];
        ImageView imageView = (ImageView) mapBindings[1];
        LinearLayout linearLayout = (LinearLayout) mapBindings[2];
        LinearLayout linearLayout2 = (LinearLayout) mapBindings[6];
        LinearLayout linearLayout3 = (LinearLayout) mapBindings[3];
        NestedScrollView nestedScrollView = (NestedScrollView) mapBindings[9];
        TextView textView = (TextView) mapBindings[7];
        TextView textView2 = (TextView) mapBindings[4];
        TextView textView3 = (TextView) mapBindings[5];
        RecyclerView recyclerView = (RecyclerView) mapBindings[14];
        AppToolBarLychee appToolBar = (AppToolBarLychee) mapBindings[8];
        TextView textView4 = (TextView) mapBindings[12];
        TextView textView5 = (TextView) mapBindings[13];
        TextView textView6 = (TextView) mapBindings[10];
        // firstLayout comes from slot 2, secondLayout from slot 6 and thirdLayout from slot 3, so
        // field order does not follow slot order.
        this.nickEditText = editText;
        this.avatarView = imageView;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.thirdLayout = linearLayout3;
        this.addUserContainer = nestedScrollView;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.countryListView = recyclerView;
        this.toolbar = appToolBar;
        this.birthTextView = textView4;
        this.countryNameTextView = textView5;
        // Starts with every bit set; invalidateAll below then replaces this with 2.
        this.dirtyFlags = -1L;
        // Tags are cleared on the views that get the listener and on the root layout in slot 0,
        // after mapBindings has already read them.
        this.avatarView.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first bind, which applies the listener even while it is still null.
        invalidateAll();
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // ORs in bit 1 without clearing others, so a pending invalidation (2) stays and the
            // flags become 3.
            this.dirtyFlags |= 1L;
        }
        // Announces variable id 7, the same id setVariable accepts.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a change arriving during binding
            // leaves a fresh pending flag for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 3 covers both bits: j = 1 after setClickListener or j = 2 after invalidateAll both
        // apply the listener; j = 0 does nothing.
        if ((j & 3) != 0) {
            this.avatarView.setOnClickListener(onClickListener);
            this.firstLayout.setOnClickListener(onClickListener);
            this.secondLayout.setOnClickListener(onClickListener);
            this.thirdLayout.setOnClickListener(onClickListener);
            this.firstTextView.setOnClickListener(onClickListener);
            this.secondTextView.setOnClickListener(onClickListener);
            this.thirdTextView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bit 1; mask 3 in executeBindings treats 2 alone
            // the same as 1 or 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 7 is handled; any other id returns false with state untouched, and a
        // non-listener object for id 7 throws ClassCastException.
        if (7 != i) {
            return false;
        }
        setClickListener((View.OnClickListener) obj);
        return true;
    }

}
