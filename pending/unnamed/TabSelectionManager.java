/*
 * Tracks which child views of a container are selected as tabs, keeping each view's selected flag
 * and, for compound buttons, its checked state in step. collectItems builds the item list from
 * visible children, and select and refreshStates work on that list, so collectItems must run
 * first. attachListeners wires the click and checked-change listeners to the children. select
 * deselects other items, refuses to remove the last selection and reports results through
 * tabListeners. Selection is read back from the views on each call rather than stored, with
 * selectedIndex caching the first selected position.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

public final class TabSelectionManager {

    /** 容器视图 */
    public ViewGroup container;
    public final com.angcyo.tablayout.GgG tabListeners = new com.angcyo.tablayout.GgG();
    /**
     * Visible children captured by collectItems; positions in this list are the indexes used
     * everywhere else, and they can differ from child positions when some children are hidden.
     */
    public final ArrayList<View> items = new ArrayList<>();
    /**
     * Reused buffers behind getSelectedIndexes and getSelectedViews; each call clears and refills
     * them, so a caller holding an earlier result sees it change.
     */
    public final ArrayList<Integer> selectedIndexes = new ArrayList<>();
    public final ArrayList<View> selectedViews = new ArrayList<>();
    public final ClickDispatcher2 clickListener = new ClickDispatcher2(this, 9);
    public final CheckedSyncListener checkedListener = new CheckedSyncListener();
    /** 选择的索引值 */
    public int selectedIndex = -1;

    /**
     * Either state alone is enough: a view counts as selected if its selected flag is set or, for
     * a CompoundButton, if it is checked.
     */
    public static boolean isViewSelected(View view) {
        return view.isSelected() || (view instanceof CompoundButton ? ((CompoundButton) view).isChecked() : false);
    }

    /**
     * Writes both states, so after this call a button's checked state and its selected flag agree.
     */
    public static void setViewSelected(View view, boolean selected) {
        view.setSelected(selected);
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(selected);
        }
    }

    /** 所有选中索引 */
    public final ArrayList<Integer> getSelectedIndexes() {
        // Rebuilt from live view state; with four items where views 1 and 3 are selected, the
        // result is [1, 3].
        ArrayList<Integer> list = selectedIndexes;
        list.clear();
        int index = 0;
        for (View view : items) {
            if (isViewSelected(view)) {
                list.add(Integer.valueOf(index));
            }
            index++;
        }
        return list;
    }

    /** 附加关联事件监听 */
    public final void attachListeners() {
        // Covers every child, including hidden ones that collectItems leaves out, and does nothing
        // while container is null.
        ViewGroup group = container;
        if (group != null) {
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                if (child != null) {
                    child.setOnClickListener(clickListener);
                    if (child instanceof CompoundButton) {
                        ((CompoundButton) child).setOnCheckedChangeListener(checkedListener);
                    }
                }
            }
        }
    }

    /**[select] 是否是添加选中, true: 选中, false: 取消选中
     * [notify] 是否通知回调 */
    public final void select(int index, boolean select, boolean notify, boolean fromClick) {
        // Copied because getSelectedIndexes returns a shared buffer that the calls below clear.
        List lastSelectIndexList = kotlin.collections.CollectionsKt.toList(getSelectedIndexes());
        Integer lastFirstSelectedIndex = (Integer) kotlin.collections.CollectionsKt.firstOrNull(lastSelectIndexList);
        com.angcyo.tablayout.GgG listeners = tabListeners;
        //上一次的选择索引中已包含当前索引, 表示重复选择
        boolean reselect = !lastSelectIndexList.isEmpty() && lastSelectIndexList.contains(index);
        boolean changed;
        selection:
        {
            // An out-of-range index only logs, and no callback fires, because such an index cannot
            // be in the previous selection and reselect is therefore false.
            if (index >= 0 && index < items.size()) {
                ArrayList<Integer> selectedIndexList = getSelectedIndexes();
                ArrayList<View> selectedList = getSelectedViews();
                //上一次有选择
                if (!selectedIndexList.isEmpty()) {
                    if (select) {
                        //选择, 则取消其他
                        for (int it : selectedIndexList) {
                            if (it != index) {
                                //非选中状态
                                setViewSelected(items.get(it), false);
                            }
                        }
                        //检查当前点击的索引是否有选中
                        if (selectedIndexList.contains(index)) {
                            // When index was already selected, this skips the listener calls, and
                            // the list comparison below then clears changed, so only reselect can
                            // lead to a notification.
                            changed = true;
                            break selection;
                        }
                    } else if (!selectedIndexList.contains(index)) {
                        //没有选中此索引, 表示没有变化
                        changed = false;
                        break selection;
                    }
                }

                //取消选中时, 判断值不能低于1个
                if (select ? selectedList.size() + 1 > Integer.MAX_VALUE : selectedList.size() - 1 < 1) {
                    // A deselection is refused when at most one view is selected, counting the
                    // view at selectedIndex, so the last selection cannot be removed.
                    changed = false;
                } else {
                    View currentView = items.get(index);
                    setViewSelected(currentView, select);
                    //需要遍历所有索引, 要不然上次的选择索引无法取消
                    for (View view : selectedList) {
                        // selectedList was filled before the loop above unselected anything, so it
                        // still holds the earlier selection; each view other than index is
                        // unselected and reported only when HgGgK returns false for it.
                        int itemIndex = items.indexOf(view);
                        if (itemIndex != index) {
                            QuadFunction selectFilter = listeners.HgGgK;
                            if (!(Boolean) selectFilter.invoke(view, itemIndex, Boolean.FALSE, fromClick)) {
                                setViewSelected(view, false);
                                //触发监听
                                listeners.GvNgvgH.invoke(view, itemIndex, Boolean.FALSE);
                            }
                        }
                    }
                    //触发监听
                    listeners.GvNgvgH.invoke(currentView, index, select);
                    changed = true;
                }
            } else {
                //无效的索引
                Log.i("DslTabLayout", "index out of list.");
                changed = false;
            }
        }

        //判断是否有变化, 有变化通知回调
        ArrayList<Integer> currentSelectIndexList = getSelectedIndexes();
        boolean same = false;
        // The before and after index lists are compared element by element; [2] before and [2]
        // after cancels changed.
        if (lastSelectIndexList.size() == (currentSelectIndexList != null ? currentSelectIndexList.size() : 0)) {
            same = true;
            int itemIndex = 0;
            for (Object item : lastSelectIndexList) {
                Object current = null;
                if (currentSelectIndexList != null) {
                    current = kotlin.collections.CollectionsKt.getOrNull(currentSelectIndexList, itemIndex);
                }
                if (!ObjectEquality.areEqual(item, current)) {
                    same = false;
                    break;
                }
                itemIndex++;
            }
        }
        if (same) {
            changed = false;
        }

        // A reselect notifies even without a change; with [2] selected, select(2, true, true,
        // true) sends reselect=true.
        if (changed || reselect) {
            Integer lastSelected = (Integer) kotlin.collections.CollectionsKt.firstOrNull(getSelectedIndexes());
            selectedIndex = lastSelected != null ? lastSelected.intValue() : -1;
            if (notify) {
                int lastFistSelected = -1;
                if (lastFirstSelectedIndex != null) {
                    lastFistSelected = lastFirstSelectedIndex;
                }
                ArrayList<Integer> newSelectedIndexList = getSelectedIndexes();
                // lastFistSelected is -1 when nothing was selected before, so getOrNull passes
                // null as the previous view.
                listeners.QmvHKK.invoke(kotlin.collections.CollectionsKt.getOrNull(items, lastFistSelected), getSelectedViews(), reselect, fromClick);
                listeners.GgG.invoke(lastFistSelected, newSelectedIndexList, reselect, fromClick);
            }
        }
    }

    /** 获取所有选中索引对应的View */
    public final ArrayList<View> getSelectedViews() {
        ArrayList<View> list = selectedViews;
        list.clear();
        int index = 0;
        for (View view : items) {
            // Unlike getSelectedIndexes, this also takes the view at selectedIndex when it is
            // neither selected nor checked, so the two lists can differ in length.
            if (isViewSelected(view) || index == selectedIndex) {
                list.add(view);
            }
            index++;
        }
        return list;
    }

    /** 刷新所有item的状态 */
    public final void refreshStates() {
        int index = 0;
        for (View view : items) {
            // Every item is reported on each call, not just the changed ones.
            boolean selected = selectedIndex == index || isViewSelected(view);
            tabListeners.GvNgvgH.invoke(view, index, selected);
            index++;
        }
    }

    /** 收集子项 */
    public final void collectItems() {
        ArrayList<View> list = items;
        list.clear();
        ViewGroup group = container;
        if (group != null) {
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                // Children that are not VISIBLE are left out, which shifts the indexes of the
                // items after them down.
                if (child != null && child.getVisibility() == View.VISIBLE) {
                    list.add(child);
                }
            }
        }

        //判断[selectedIndex]是否超出集合的范围
        int size = list.size();
        int index = selectedIndex;
        // A selectedIndex still in range forces its view into the selected state; one past the new
        // item count becomes -1 without touching any view.
        if (index >= 0 && index < size) {
            if (!isViewSelected(list.get(index))) {
                setViewSelected(list.get(selectedIndex), true);
            }
            return;
        }
        selectedIndex = -1;
    }
}
