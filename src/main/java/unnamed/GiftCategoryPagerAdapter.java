/*
 * Pager adapter that shows one page per GiftCategoryUiModel in categories and uses a
 * GiftCategoryBinder as each page's key object. instantiateItem inflates and checks the page
 * layout, wraps its views in a binder and binds it to the model at that position. getItemPosition
 * finds a binder's category again after the list changes and rebinds it. destroyItem removes the
 * page's view and its entry in a pageByCategory map of weak references to GiftPanelAdapter.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.dorranix.live.R;
import com.dorranix.live.library.room.gift.model.GiftCategory;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * 分类 Adapter。
 */
public final class GiftCategoryPagerAdapter extends PagerAdapter {
    public final kotlin.jvm.functions.Function1 firstListener;
    public final kotlin.jvm.functions.Function2 secondListener;
    public final kotlin.jvm.functions.Function2 thirdListener;
    public List categories;
    /**
     * Keyed by GiftCategory; destroyItem reads the values as WeakReferences to GiftPanelAdapter.
     */
    public final EnumMap pageByCategory;

    public GiftCategoryPagerAdapter(
            android.content.Context context,
            kotlin.jvm.functions.Function1 function1,
            kotlin.jvm.functions.Function2 function2,
            kotlin.jvm.functions.Function2 function3) {
        this.firstListener = function1;
        this.secondListener = function2;
        this.thirdListener = function3;
        // Starts empty, so the pager shows no pages until the list is replaced.
        this.categories = EmptyList.INSTANCE;
        this.pageByCategory = new EnumMap<>(GiftCategory.class);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        object.getClass();

        GiftCategoryBinder binder = (GiftCategoryBinder) object;
        EnumMap map = binder.store.pageByCategory;

        // Remove the mapping for the category if it still points at this binder's page
        if (binder.selectedCategory != null) {
            GiftCategory cat = binder.selectedCategory;

            Reference ref = (WeakReference) map.get(cat);
            GiftPanelAdapter mapped = ref != null ? (GiftPanelAdapter) ref.get() : null;

            // Identity check: a newer binder for the same category may have replaced the entry,
            // and an unconditional remove would drop that binder's mapping.
            if (mapped == binder.adapter) {
                map.remove(cat);
            }
        }

        // With the category cleared, this binder no longer matches any model whose category is
        // non-null.
        binder.selectedCategory = null;

        ApplyMicInviteBinding views = binder.views;
        ConstraintLayout root = (ConstraintLayout) views.root;

        container.removeView(root);
    }

    @Override
    public int getCount() {
        int count = this.categories.size();
        return count;
    }

    @Override
    public int getItemPosition(Object object) {
        object.getClass();

        GiftCategoryBinder binder = (GiftCategoryBinder) object;

        List list = this.categories;
        Iterator iterator = list.iterator();

        // Linear search by enum identity, e.g. for categories [A, B, C] and a binder on C the
        // index ends at 2; running off the end sets -1.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }

            GiftCategoryUiModel uiModel = (GiftCategoryUiModel) iterator.next();
            GiftCategory category = uiModel.category;
            GiftCategory selected = binder.selectedCategory;

            if (category == selected) {
                break;
            }

            index++;
        }

        // -2 is PagerAdapter.POSITION_NONE, which tells the pager to destroy this page because its
        // category is gone.
        if (index < 0) {
            return -2;
        }

        GiftCategoryUiModel uiModel = (GiftCategoryUiModel) this.categories.get(index);
        // Pages that are kept are rebound to the current model, so changed contents show without
        // recreating the page.
        binder.bind(uiModel);

        return index;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // Inflated without attaching; the root is added to the container only after binding.
        View dummy = inflater.inflate(R.layout.page_gift_panel_category, container, false);

        int id;

        id = R.id.empty_container;
        // Each required child is looked up by ID, and a missing one is reported with its resource
        // name through ErrorReporter.throwNullPointer.
        LinearLayout emptyContainer = (LinearLayout) ViewFinder.findView(id, dummy);
        if (emptyContainer == null) {
            ErrorReporter.throwNullPointer("Missing required view with ID: " + dummy.getResources().getResourceName(id));
            return null;
        }

        id = R.id.favorite_controls;
        RelativeLayout favoriteControls = (RelativeLayout) ViewFinder.findView(id, dummy);
        if (favoriteControls == null) {
            ErrorReporter.throwNullPointer("Missing required view with ID: " + dummy.getResources().getResourceName(id));
            return null;
        }

        id = R.id.favorite_first_switch;
        SwitchButton favoriteFirstSwitch = (SwitchButton) ViewFinder.findView(id, dummy);
        if (favoriteFirstSwitch == null) {
            ErrorReporter.throwNullPointer("Missing required view with ID: " + dummy.getResources().getResourceName(id));
            return null;
        }

        id = R.id.gift_list;
        RecyclerView giftList = (RecyclerView) ViewFinder.findView(id, dummy);
        if (giftList == null) {
            ErrorReporter.throwNullPointer("Missing required view with ID: " + dummy.getResources().getResourceName(id));
            return null;
        }

        ConstraintLayout root = (ConstraintLayout) dummy;

        ApplyMicInviteBinding views = new ApplyMicInviteBinding(root, emptyContainer, favoriteControls, favoriteFirstSwitch, giftList, 18);

        GiftCategoryBinder binder = new GiftCategoryBinder(this, views);
        // position must lie within categories, or get throws IndexOutOfBoundsException.
        GiftCategoryUiModel uiModel = (GiftCategoryUiModel) this.categories.get(position);

        binder.bind(uiModel);
        container.addView(root);

        // The binder, not the view, is the page key, which is why isViewFromObject compares
        // against its root.
        return binder;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        view.getClass();
        object.getClass();

        ApplyMicInviteBinding views = ((GiftCategoryBinder) object).views;
        ConstraintLayout root = (ConstraintLayout) views.root;

        // Reference comparison with the root view this binder was built from.
        boolean ok = view == root;
        return ok;
    }
}
