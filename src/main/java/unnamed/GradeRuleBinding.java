/*
 * Binds a grade-rule layout to a single Boolean variable, charm, that switches the grade icon,
 * background and description text between a charm version and a wealth version. The constructor
 * maps the layout's views into a 13-slot array, keeps references to the views it needs and
 * schedules a first full bind. Setting charm or invalidating marks bits in dirtyFlags under the
 * object's lock, and executeBindings takes and clears those bits before updating the views. Other
 * variables are accepted by setVariable but change nothing on screen.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.common.widget.StatusLayoutWaxberry;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.library.ui.widget.MarqueeTextViewMango;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

public final class GradeRuleBinding extends androidx.databinding.ViewDataBinding {
    public final AvatarImageView avatar;
    public Boolean charm;
    public final ImageView gradeBackground;
    public final TextView gradeDescText;
    public final ImageView gradeIcon;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 8; bit 1
     * means charm changed and bit 8 means a full rebind.
     */
    public long dirtyFlags = -1;
    public final LevelViewPeach levelView;
    public final TextView notifyMsg;
    public final MarqueeTextViewMango nameText;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 3 are not listed here, yet the
     * constructor reads them from the same array.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.grade_rule_scroll_view, 4);
        idIndexMap.put(R.id.avatar, 5);
        idIndexMap.put(R.id.tv_name, 6);
        idIndexMap.put(R.id.level_info, 7);
        idIndexMap.put(R.id.notify_msg, 8);
        idIndexMap.put(R.id.explain, 9);
        idIndexMap.put(R.id.ll_grade, 10);
        idIndexMap.put(R.id.tv_level, 11);
        idIndexMap.put(R.id.tv_effects, 12);
    }

    /**
     * Always reports no change, since no observable field is tracked.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Ids 14, 15 and 7 return true, but only 14 stores its value; 15 and 7 just cast it, so a
     * value of the wrong type throws ClassCastException; any other id returns false.
     */
    @Override
    public final boolean setVariable(int i, Object variable) {
        if (14 == i) {
            setCharm((Boolean) variable);
            return true;
        } else if (15 == i) {
            ParcelRecordTwentyOne record = (ParcelRecordTwentyOne) variable;
            return true;
        } else if (7 != i) {
            return false;
        } else {
            View.OnClickListener listener = (View.OnClickListener) variable;
            return true;
        }
    }

    /**
     * Marks bit 1 so the next executeBindings reapplies the charm views, then notifies listeners
     * of property 14 and schedules a rebind.
     */
    public final void setCharm(Boolean charm) {
        this.charm = charm;
        // The lock matches the one in executeBindings, so a change is never lost between reading
        // and clearing the flags.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    public GradeRuleBinding(View root) {
        super(root, 0, null);
        AvatarImageView avatarImageView;
        TextView textView;
        NestedScrollView nestedScrollView;
        ImageView imageView;
        ImageView imageView2;
        LevelViewPeach levelView;
        LinearLayout linearLayout;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;
        MarqueeTextViewMango marqueeTextView;
        // Fills 13 slots from the root's view tree, using idIndexMap for views found by id.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(root, 13, null, idIndexMap);
        avatarImageView = (AvatarImageView) bindings[5];
        textView = (TextView) bindings[9];
        nestedScrollView = (NestedScrollView) bindings[4];
        imageView = (ImageView) bindings[3];
        imageView2 = (ImageView) bindings[1];
        levelView = (LevelViewPeach) bindings[7];
        linearLayout = (LinearLayout) bindings[10];
        textView2 = (TextView) bindings[8];
        textView3 = (TextView) bindings[12];
        textView4 = (TextView) bindings[2];
        textView5 = (TextView) bindings[11];
        marqueeTextView = (MarqueeTextViewMango) bindings[6];
        this.avatar = avatarImageView;
        this.gradeIcon = imageView;
        // The tags on slots 0 to 3 are cleared, leaving the root's dataBinding tag, set below, as
        // the tag that points to this binding.
        imageView.setTag(null);
        this.gradeBackground = imageView2;
        imageView2.setTag(null);
        this.levelView = levelView;
        ((StatusLayoutWaxberry) bindings[0]).setTag(null);
        this.notifyMsg = textView2;
        this.gradeDescText = textView4;
        this.gradeDescText.setTag(null);
        this.nameText = marqueeTextView;
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside mask 9 (1 | 8), so the first bind after construction applies the
            // charm views even when charm was never set.
            this.dirtyFlags = 8L;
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
    public final void executeBindings() {
        String str;
        Drawable drawable;
        Drawable drawable2;
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means any change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean charm = this.charm;
        // Mask 9 catches a charm change or a full invalidate; safeUnbox turns a null charm into
        // false. Example: right after construction the flags are 8, 8 & 9 = 8, charm is null and z
        // = false, so the wealth resources are chosen.
        boolean z = (9 & dirtyFlags) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(charm) : false;
        if ((9 & dirtyFlags) != 0) {
            if (z) {
                dirtyFlags |= 672;
            } else {
                dirtyFlags |= 336;
            }
        }
        // Each of the three resources is picked by z: charm drawables and text when true, wealth
        // ones when false.
        if ((9 & dirtyFlags) != 0) {
            if (z) {
                drawable = TextBinder.getDrawable(this.gradeIcon.getContext(), R.drawable.pear_img_balance_ic_grade_charm_desc);
            } else {
                drawable = TextBinder.getDrawable(this.gradeIcon.getContext(), R.drawable.pear_img_balance_ic_grade_wealth_desc);
            }
            if (z) {
                drawable2 = TextBinder.getDrawable(this.gradeBackground.getContext(), R.drawable.grape_ic_grade_charm);
            } else {
                drawable2 = TextBinder.getDrawable(this.gradeBackground.getContext(), R.drawable.grape_ic_grade_wealth);
            }
            if (z) {
                str = this.gradeDescText.getResources().getString(R.string.watermelon_grade_charm_desc);
            } else {
                str = this.gradeDescText.getResources().getString(R.string.watermelon_grade_wealth_desc);
            }
        } else {
            drawable = null;
            drawable2 = null;
            str = null;
        }
        // The views are updated only when mask 9 was dirty; otherwise they keep what an earlier
        // pass gave them.
        if ((9 & dirtyFlags) != 0) {
            ImageView imageView = this.gradeIcon;
            imageView.setImageDrawable(drawable);
            ImageView imageView2 = this.gradeBackground;
            imageView2.setImageDrawable(drawable2);
            TextBinder.setText(this.gradeDescText, str);
        }
    }
}
