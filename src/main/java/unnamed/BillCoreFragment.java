/*
 * Base for screens showing a paged list of bills for a selected date. onPageReady must run first
 * because it finds the views that the other setup methods use. onPrepareActivity then shows
 * today's date and sets the list's layout manager, and onLoadData wires clicks and the refresh and
 * scroll listeners. Subclasses implement loadData, which runs with page already set, and report
 * back through showBills or showBillsError with the adapter they passed to attachAdapter. page is
 * the shared paging state: it is reset to 1 on refresh or a date change, raised by load-more and
 * lowered again when a later page fails.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.BillItemEntitySeed;
import com.dorranix.live.library.ui.me.bills.adapter.BillBaseAdapterCore;
import com.dorranix.live.library.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;

public abstract class BillCoreFragment
    extends BaseFragmentView implements View.OnClickListener {
    /**
     * 1-based page index; page 1 means a fresh list, and showBills and showBillsError branch on
     * it.
     */
    public int page = 1;
    public boolean refreshing;
    /**
     * Built on the first date click and reused for every later one.
     */
    public DatePickerPanel pickerView;
    /**
     * Epoch milliseconds of the chosen day; it starts at now and go-today resets it to now.
     */
    public long selectedTime = System.currentTimeMillis();
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView dateText;
    public LinearLayout dateLayout;
    public ImageView todayButton;
    /**
     * Backing list that page 1 clears and hands to the adapter as new data.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Registered in onPageReady and enabled only when the date picker is shown.
     */
    public final ScreenBackPressedCallback backPressCallback;

    public BillCoreFragment() {
        Calendar.getInstance();
        this.backPressCallback = new ScreenBackPressedCallback(this, 0);
    }

    public final int getLayoutId() {
        return R.layout.fragment_bill_core;
    }

    public void onPrepareActivity() {
        long l = System.currentTimeMillis();
        // Needs dateText, which onPageReady assigns; if this ran first it would throw
        // NullPointerException.
        this.dateText.setText((CharSequence)DateFormatter.format(l, "yyyy-MM-dd"));
        int n = Color.parseColor((String)"#00000000");
        Paint paint = new Paint();
        paint.setColor(Color.parseColor((String)"#CCCCCC"));
        paint = new Paint();
        paint.setColor(n);
        DisplayUtils.dpToPx(this.context, 42.0f);
        paint.setColor(this.getResources().getColor(R.color.colorPrimaryDark_olive));
        // Only the layout manager is set here; the adapter arrives later through attachAdapter.
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(this.context);
        this.recyclerView.setLayoutManager(layoutManager);
    }

    public void onLoadData() {
        this.dateText.setOnClickListener(this);
        this.todayButton.setOnClickListener(this);
        this.dateLayout.setOnClickListener(this);
        this.contentView.findViewById(R.id.iv_go_today).setOnClickListener(this);
        SmartRefreshLayout layout = this.refreshLayout;
        layout.setOnRefreshListener(new RefreshDismissListener(this));
        layout.setOnLoadMoreListener(new ClickDispatcher2(this, 5));
        this.recyclerView.setOnScrollListener(new RankScrollListener(this, 0));
    }

    public final void showStatusPlaceholder() {
        // Both refresh and load-more indicators are stopped before the base placeholder shows, so
        // neither spinner keeps running over it.
        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore(true);
        super.showStatusPlaceholder();
    }

    public final void onClick(View view) {
        // Go-today returns to page 1 for the current day and reloads; the date text is updated
        // before loading.
        if (view.getId() == R.id.iv_go_today) {
            this.page = 1;
            this.selectedTime = System.currentTimeMillis();
            this.dateText.setText((CharSequence)DateFormatter.format(this.selectedTime, "yyyy-MM-dd"));
            this.prepareRefresh();
            this.loadData();
            return;
        }
        // Only the date text and the date row open the picker; other clicks are ignored.
        if (view.getId() != R.id.tv_time && view.getId() != R.id.ll_date) {
            return;
        }
        if (this.pickerView == null) {
            Calendar calendar = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            int n = calendar2.get(1);
            int n2 = calendar2.get(2);
            int n3 = calendar2.get(5);
            Calendar today = Calendar.getInstance();
            Calendar calendar3 = Calendar.getInstance();
            today.set(calendar3.get(1), calendar3.get(2), calendar3.get(5));
            // The selectable range runs from 1970-01-01 to today's year, month and day, so future
            // dates cannot be picked.
            calendar.set(1970, 0, 1);
            calendar2.set(n, n2, n3);
            TimePickerBuilder builder = new TimePickerBuilder(this.getContext(), new AchievementDialogBinding(this, 6));
            PickerViewConfig config = builder.config;
            // Only the first three of the six picker fields are shown.
            config.enabledFields = new boolean[]{true, true, true, false, false, false};
            builder.applyType();
            config.cyclic = false;
            config.itemsVisibleCount = 10;
            config.lineSpacingMultiplier = 2.0f;
            config.linkage = true;
            config.textSize = 16;
            config.textColorSelected = Color.parseColor((String)"#4D3E5C");
            config.textColorLabel = Color.parseColor((String)"#A6A6A6");
            config.lineSpacingMultiplier = 1.8f;
            config.dividerColor = Color.parseColor((String)"#7948EA");
            config.dividerType = WheelView.DividerType.WRAP;
            config.linkage = true;
            builder.setRangeDate(calendar, calendar2);
            config.endDate = today;
            ActionDispatcher dispatcher = new ActionDispatcher(this, 6);
            config.layoutRes = R.layout.pickerview_custom_time;
            config.customListener = dispatcher;
            this.pickerView = builder.build();
            this.pickerView.dismissListener = new RefreshDismissListener(this);
        }
        // Enabled just before showing, so the registered back callback receives back presses while
        // the picker is up.
        this.backPressCallback.setEnabled(true);
        this.pickerView.show(this.dateText);
    }

    public final void refreshData() {
        // Reloads from page 1 while keeping selectedTime, unlike go-today, which also resets the
        // date.
        this.page = 1;
        this.prepareRefresh();
        this.loadData();
    }

    public void onPageReady() {
        this.recyclerView = (RecyclerView)this.contentView.findViewById(R.id.recyclerView);
        this.refreshLayout = (SmartRefreshLayout)this.contentView.findViewById(R.id.swipe_refresh);
        this.todayButton = (ImageView)this.contentView.findViewById(R.id.iv_go_today);
        this.dateText = (TextView)this.contentView.findViewById(R.id.tv_time);
        this.dateLayout = (LinearLayout) this.contentView.findViewById(R.id.ll_date);
        // The list's own padding is read before the insets listener is installed, and those base
        // values are passed to it.
        int n = this.recyclerView.getPaddingLeft();
        int n2 = this.recyclerView.getPaddingTop();
        int n3 = this.recyclerView.getPaddingRight();
        int n4 = this.recyclerView.getPaddingBottom();
        // With clipping off, rows can scroll through the padding area instead of being cut at it.
        this.recyclerView.setClipToPadding(false);
        View view = this.contentView;
        PaddingInsetsListener windowInsetsAnimationCall = new PaddingInsetsListener(this, n, n2, n3, n4, 0);
        WeakHashMap map = AccessibilityAnnouncer.tagMap;
        ViewCompat.setOnApplyWindowInsetsListener(view, windowInsetsAnimationCall);
        InsetsHelper.requestApplyInsets((View)this.contentView);
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), this.backPressCallback);
        // Paging comes from the adapter's load-more set in attachAdapter, not from the refresh
        // layout.
        this.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Called for every load; page is 1 for a refresh and already raised for load-more, and results
     * go to showBills or showBillsError.
     */
    public abstract void loadData();

    public final View.OnClickListener getClickListener() {
        return new ClickDispatcher5(this, 20);
    }

    /**
     * Lists the items in the adapter with rows of type 2 drawn from the layout; scrolling to the
     * end loads the next page.
     */
    public final void attachAdapter(BillBaseAdapterCore adapter, int layoutId) {
        adapter.addItemType(2, layoutId);
        adapter.setOnLoadMoreListener(() -> {
            // The page is raised before loading, so showBillsError can lower it again when that
            // page fails.
            this.page++;
            loadData();
        });
        this.recyclerView.setAdapter(adapter);
    }

    /** A first-page failure shows the error state; a later page only marks loading more as failed. */
    public final void showBillsError(BillBaseAdapterCore adapter) {
        if (this.page == 1) {
            this.refreshLayout.finishRefresh();
            this.refreshLayout.setEnableRefresh(true);
            showErrorView();
            return;
        }
        // Example: page 3 fails, so page returns to 2 and the next scroll to the end requests page
        // 3 again.
        this.page--;
        adapter.loadMoreFail();
    }

    /**
     * Shows one page of bills (50 a page): each date's bills become rows that carry that date, and
     * fill puts a bill into its row. Page 1 replaces the list; a null result changes nothing.
     */
    public final <P, T> void showBills(BillBaseAdapterCore adapter, P result, Function<P, List<Map<String, List<T>>>> bills, BiConsumer<BillItemEntitySeed, T> fill) {
        // Refresh is stopped and re-enabled even for a null result, so the indicator never hangs.
        this.refreshLayout.finishRefresh();
        this.refreshLayout.setEnableRefresh(true);
        if (result == null) {
            return;
        }
        if (this.page == 1) {
            showContentView();
            this.items.clear();
            // Page 1 starts from an empty list; later pages only close the current load-more
            // before rows are appended.
            adapter.setNewData(this.items);
        } else {
            adapter.loadMoreComplete();
        }
        List<Map<String, List<T>>> billsList = bills.apply(result);
        if (billsList == null || billsList.isEmpty()) {
            // An empty later page means no more data; an empty first page shows the no-bills
            // message instead.
            if (this.page != 1) {
                adapter.loadMoreEnd(true);
            } else {
                showMessage(getResources().getString(R.string.orange_bill_no_data_text));
            }
            return;
        }
        ArrayList<BillItemEntitySeed> rows = new ArrayList<>();
        for (Map<String, List<T>> map : billsList) {
            for (String date : map.keySet()) {
                List<T> dayBills = map.get(date);
                // Dates with a null or empty bill list add no rows.
                if (ListUtils.isEmpty(dayBills)) {
                    continue;
                }
                for (T bill : dayBills) {
                    BillItemEntitySeed row = new BillItemEntitySeed(2);
                    fill.accept(row, bill);
                    // Set after fill, so the map's date always wins over any time that fill wrote.
                    row.time = date;
                    rows.add(row);
                }
            }
        }
        // Example: a first page of 30 rows turns load-more off; 50 or more rows leave it on for
        // the next page.
        if (rows.size() < 50 && this.page == 1) {
            adapter.setEnableLoadMore(false);
        }
        adapter.addData(rows);
    }

    /** Whether the go-today button is slid away while the list scrolls down. */
    public boolean buttonHidden;
}
