/*
 * Dialog fragment for picking a start and an end date and time, using four tabs, two date pickers
 * and two 24-hour time pickers. onCreateView builds the default labels and strings from
 * startMillis, endMillis, minDate and maxDate, so those fields must be set before the view is
 * created. handleMessage reacts to codes 17 and 34 by rewriting startTime or endTime and
 * rebuilding the tab labels. The confirm button checks that the end is not earlier than the start,
 * then passes the four strings to callback and dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateRangePickerFragment extends DialogFragment implements View.OnClickListener, Handler.Callback {

    /**
     * 最小日期
     */
    public long minDate = 0;
    /**
     * 最大日期
     */
    public long maxDate = 0;
    /**
     * Epoch milliseconds used to seed the start date picker and its label. Zero or less means the
     * current day.
     */
    public long startMillis = 0;
    /**
     * Plays the same role as startMillis for the end picker and its label.
     */
    public long endMillis = 0;
    /**
     * Start date text shown on the first tab, in yyyy.MM.dd form when startMillis is positive.
     */
    public String startDate;
    /**
     * Start time as hour:minute:second text. It starts at 00:00:00, and handleMessage rebuilds it
     * without zero padding, so hour 7 and minute 5 give 7:5:00.
     */
    public String startTime;
    public String endDate;
    /**
     * End time text. It starts at 23:59:59, and handleMessage always sets its seconds to 59 so the
     * range covers the whole last minute.
     */
    public String endTime;

    public TextView timeRangeButton;

    public DatePicker startDatePicker;
    public DatePicker endDatePicker;
    public TimePicker startTimePicker;
    public TimePicker endTimePicker;

    public TabHost tabHost;
    public TabSpec startDateTab;
    public TabSpec startTimeTab;
    public TabSpec endDateTab;
    public TabSpec endTimeTab;

    public TabWidget tabWidget;

    public Calendar calendar;

    /**
     * Receives the chosen range. It must be assigned before the button is clicked, because onClick
     * calls it without a null check.
     */
    public EmptyViewProvider callback;

    /**
     * Created with the Looper of the thread that constructs the fragment, and hands its messages
     * to handleMessage.
     */
    public final Handler messageHandler = new Handler(this);


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.date_range_picker_yuzu, container, false);
        // requestFeature must run before the dialog's content is set, which is why it is called
        // here while the view is still being built.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);/*去头部标题*/
        if (startMillis > 0) {
            this.startDate = new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH).format(new Date(startMillis));
        } else {
            this.startDate = TimeUtils.getYear() + "." + TimeUtils.getMonth() + "." + TimeUtils.getDay();
        }
        // Default times span the whole day, matching the 00:00 and 23:59 tab labels set below.
        this.startTime = "00:00:00";

        if (endMillis > 0) {
            this.endDate = new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH).format(new Date(endMillis));
        } else {
            this.endDate = TimeUtils.getYear() + "." + TimeUtils.getMonth() + "." + TimeUtils.getDay();
        }
        this.endTime = "23:59:59";

        this.tabHost = v.findViewById(R.id.tabHost);
        this.timeRangeButton = v.findViewById(R.id.but_set_time_range);
        this.startDatePicker = v.findViewById(R.id.start_date_picker);
        this.startTimePicker = v.findViewById(R.id.start_timepicker);
        this.endDatePicker = v.findViewById(R.id.end_date_picker);
        this.endTimePicker = v.findViewById(R.id.end_timepicker);

        this.startTimePicker.setIs24HourView(true);
        this.endTimePicker.setIs24HourView(true);

        compactDatePicker(startDatePicker);
        compactDatePicker(endDatePicker);

        this.calendar = Calendar.getInstance();

        this.timeRangeButton.setOnClickListener(this);

        tabHost.findViewById(R.id.tabHost);

        // setup is required before tabs are added when the TabHost comes from a layout rather than
        // a TabActivity.
        tabHost.setup();

        //还要强制借用他的TabWidget 来管理
        tabWidget = tabHost.getTabWidget();


        startDateTab = tabHost.newTabSpec("start");
//        setContent是tab被选择时，显示的内容
        startDateTab.setContent(R.id.start_date_group);
//        setIndicator用来显示tab的标签
        startDateTab.setIndicator(this.startDate);
        startTimeTab = tabHost.newTabSpec("start_time");
        startTimeTab.setContent(R.id.start_timepicker_group);
        startTimeTab.setIndicator("00:00");
        endDateTab = tabHost.newTabSpec("end");
        endDateTab.setContent(R.id.end_date_group);
        endDateTab.setIndicator(this.endDate);
        endTimeTab = tabHost.newTabSpec("end_time");
        endTimeTab.setContent(R.id.end_timepicker_group);
        endTimeTab.setIndicator("23:59");

        // 将tab放进tabHost
        tabHost.addTab(startDateTab);
        tabHost.addTab(startTimeTab);
        tabHost.addTab(endDateTab);
        tabHost.addTab(endTimeTab);

        // Must run after the four tabs exist, since it walks the TabWidget's children.
        resizeTabs();

        // Mode 0 follows the start picker and mode 1 the end picker.
        startTimePicker.setOnTimeChangedListener(new TimeChangedListener(this, 0));
        endTimePicker.setOnTimeChangedListener(new TimeChangedListener(this, 1));

        // One calendar is reused for both pickers: it is moved to startMillis here and to
        // endMillis below. So when startMillis is positive and endMillis is not, the end picker
        // opens on the start day while the end label shows today.
        if (startMillis > 0) {
            this.calendar.setTime(new Date(startMillis));
        }

        startDatePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DateChangeListener(this, 0));

        // Bounds are applied only when positive. Leaving minDate or maxDate at 0 leaves that
        // picker unbounded on that side.
        if (minDate > 0) {
            startDatePicker.setMinDate(minDate);
        }
        if (maxDate > 0) {
            startDatePicker.setMaxDate(maxDate);
        }

        if (endMillis > 0) {
            this.calendar.setTime(new Date(endMillis));
        }

        endDatePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DateChangeListener(this, 1));
        if (minDate > 0) {
            endDatePicker.setMinDate(minDate);
        }
        if (maxDate > 0) {
            endDatePicker.setMaxDate(maxDate);
        }

        return v;
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        //设置对话框的宽和高，宽度为屏幕的宽度，高度自适应内容
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = getActivity();
        // If the host activity is missing, finishing or destroyed, the dialog is dismissed at
        // once. The state-loss variant does not throw when the activity state has already been
        // saved.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * 调整标签页宽度和文字大小
     */
    public final void resizeTabs() {
        // Indexes 0 and 2 are the two date tabs, given the order in which tabs are added, and they
        // get a fixed width of 85 pixels. Every tab's title text is set to 12sp. Each tab must use
        // the default indicator, which holds a TextView with android.R.id.title, or the lookup
        // returns null.
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            if (i == 0 || i == 2) {
                ViewGroup.LayoutParams layoutParams = tabWidget.getChildAt(i).getLayoutParams();
                layoutParams.width = 85;
                tabWidget.getChildAt(i).setLayoutParams(layoutParams);
            }

            TextView textView = tabWidget.getChildAt(i).findViewById(android.R.id.title);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Code 17 updates the start time and code 34 the end time, both from the hourOfDay and
        // minute values in the message bundle. Other codes are ignored.
        switch (msg.what) {
            case 17: { // 开始时间变更
                Bundle bundle = msg.getData();
                int h = bundle.getInt("hourOfDay");
                int m = bundle.getInt("minute");
                this.startTime = h + ":" + m + ":00";
                // Changing a TabSpec indicator after addTab does not redraw the tab that already
                // exists. So all tabs are cleared and re-added in the same order, which keeps
                // indexes 0 to 3, and then the edited time tab is selected again and the new tab
                // views are resized.
                startTimeTab.setIndicator(h + ":" + m);
                tabHost.clearAllTabs();
                tabHost.addTab(startDateTab);
                tabHost.addTab(startTimeTab);
                tabHost.addTab(endDateTab);
                tabHost.addTab(endTimeTab);
                tabHost.setCurrentTab(1);
                resizeTabs();
                break;
            }
            case 34: { // 结束时间变更
                Bundle bundle = msg.getData();
                int h = bundle.getInt("hourOfDay");
                int m = bundle.getInt("minute");
                this.endTime = h + ":" + m + ":" + 59;
                endTimeTab.setIndicator(h + ":" + m);
                tabHost.clearAllTabs();
                tabHost.addTab(startDateTab);
                tabHost.addTab(startTimeTab);
                tabHost.addTab(endDateTab);
                tabHost.addTab(endTimeTab);
                // Index 3 is the end time tab in the re-added order.
                tabHost.setCurrentTab(3);
                resizeTabs();
                break;
            }
        }
        // Returning false lets the Handler also run its own handleMessage, which does nothing for
        // a plain Handler.
        return false;
    }

    @Override
    public final void onClick(View v) {
        // DatePicker months are zero-based, hence the plus one. Month index 2 and day 5 give -3-5
        // after the year, with no zero padding, followed by a space and the time text.
        String startFullTime = startDatePicker.getYear() + "-" + (startDatePicker.getMonth() + 1) + "-" + startDatePicker.getDayOfMonth() + " " + this.startTime;
        String endFullTime = endDatePicker.getYear() + "-" + (endDatePicker.getMonth() + 1) + "-" + endDatePicker.getDayOfMonth() + " " + this.endTime;
        Date startD;
        Date endD;
        boolean endBeforeStart = false;
        // Parse errors are swallowed and leave endBeforeStart false, so text that cannot be parsed
        // still reaches the callback.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            startD = sdf.parse(startFullTime);
            endD = sdf.parse(endFullTime);
            // Equal start and end instants are accepted. Only a strictly earlier end blocks the
            // callback.
            if (endD.getTime() < startD.getTime()) {
                endBeforeStart = true;
            } else if (endD.getTime() != startD.getTime()) {
                int compare = endD.getTime() < startD.getTime() ? -1 : endD.getTime() == startD.getTime() ? 0 : 1;
            }
        } catch (Exception ignored) {
        }

        // 结束时间早于开始时间时提示
        if (endBeforeStart) {
            Toast.makeText(getContext(), getString(R.string.mulberry_view_all_data_tips_01), Toast.LENGTH_SHORT).show();
            return;
        }

        Log.e("onClick=====>>", "startTime:=" + this.startTime);
        Log.e("onClick=====>>", "endTime:=" + this.endTime);
        // startDate and endDate are passed as the fields hold them. This method reads the pickers
        // only for the order check.
        callback.onTimeRangeSelected(this.startDate, endDate, startTime, endTime);
        dismiss();
    }

    /**
     * Adds the dialog with commitAllowingStateLoss, so showing it after the host has saved its
     * state does not throw. Any exception is printed instead of being passed to the caller.
     */
    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            // TRANSIT_FRAGMENT_OPEN
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.add(this, tag);
            // 提交，允许状态丢失
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the first child of the picker's first child and compares its id with two framework ids
     * looked up by name. getIdentifier returns 0 when a name is absent. A match with the day
     * picker selector layout hides it and sets three nested containers to wrap content, which
     * assumes child 1 is a ViewGroup whose child 0 exists. A match with the date picker header
     * only hides it.
     */
    public final void compactDatePicker(DatePicker datePicker) {
        // 最小化日期选择控件
        ViewGroup top_ViewGroup_1 = (ViewGroup) datePicker.getChildAt(0);
        if (top_ViewGroup_1 != null) {
            View mSpinners = top_ViewGroup_1.getChildAt(0);
            if (null != mSpinners) {
                // getActivity must be non-null here, which holds while the fragment is building
                // its view.
                if (this.getActivity().getResources().getIdentifier("day_picker_selector_layout", "id", "android") == mSpinners.getId()) {
                    mSpinners.setVisibility(View.GONE); // 隐藏选择器头部布局
                    ViewGroup.LayoutParams layoutParams = top_ViewGroup_1.getLayoutParams();// 修改整个控件最外层的父界面布局
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    top_ViewGroup_1.setLayoutParams(layoutParams);

                    ViewGroup top_ViewGroup_2 = (ViewGroup) top_ViewGroup_1.getChildAt(1);
                    ViewGroup.LayoutParams layoutParams_2 = top_ViewGroup_2.getLayoutParams();
                    layoutParams_2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    top_ViewGroup_2.setLayoutParams(layoutParams_2);

                    View top_ViewGroup_3 = top_ViewGroup_2.getChildAt(0);
                    ViewGroup.LayoutParams layoutParams_3 = top_ViewGroup_3.getLayoutParams();
                    layoutParams_3.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    top_ViewGroup_3.setLayoutParams(layoutParams_3);

                } else if (this.getActivity().getResources().getIdentifier("date_picker_header", "id", "android") == mSpinners.getId()) {
                    mSpinners.setVisibility(View.GONE); // 隐藏日期头部
                }
            }

        }
    }


}
