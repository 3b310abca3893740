/*
 * Listens for date changes from the two DatePickers of a DateRangePickerFragment, chosen by kind.
 * Kind 0 updates the start date and any other kind updates the end date. Each change writes the
 * fragment's calendar and date string, then rebuilds the four tabs so that the new label shows.
 */
package unnamed;

import android.widget.DatePicker;

public final class DateChangeListener implements DatePicker.OnDateChangedListener {

    public final DateRangePickerFragment owner;
    public final int kind;

    public DateChangeListener(DateRangePickerFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int month, int day) {
        DateRangePickerFragment dateRangePickerFragment;
        switch (kind) {
            case 0:
                dateRangePickerFragment = owner;
                // DatePicker months run from 0, so 1 is added for display only, while calendar.set
                // gets the month unchanged; a month of 0 shows as 1.
                int mMonthOfYear = month + 1;
                dateRangePickerFragment.calendar.set(year, month, day);
                dateRangePickerFragment.startDateTab.setIndicator(year + "." + mMonthOfYear + "." + day);
                // The stored string is built apart from the indicator label, so the two have to be
                // kept in the same year.month.day form.
                dateRangePickerFragment.startDate = CommonUtils2.appendStringInt(new StringBuilder().append(year).append(".").append(mMonthOfYear), ".", day);
                // A TabHost reads a tab's indicator when the tab is added, so all tabs are cleared
                // and added again in a fixed order for the new label to show.
                dateRangePickerFragment.tabHost.clearAllTabs();
                dateRangePickerFragment.tabHost.addTab(dateRangePickerFragment.startDateTab);
                dateRangePickerFragment.tabHost.addTab(dateRangePickerFragment.startTimeTab);
                dateRangePickerFragment.tabHost.addTab(dateRangePickerFragment.endDateTab);
                dateRangePickerFragment.tabHost.addTab(dateRangePickerFragment.endTimeTab);
                // Index 0 is the start-date tab in the order above.
                dateRangePickerFragment.tabHost.setCurrentTab(0);
                dateRangePickerFragment.resizeTabs();
                return;
            default:
                dateRangePickerFragment = owner;
                int mMonthOfYear2 = month + 1;
                dateRangePickerFragment.calendar.set(year, month, day);
                dateRangePickerFragment.endDateTab.setIndicator(year + "." + mMonthOfYear2 + "." + day);
                dateRangePickerFragment.endDate = CommonUtils2.appendStringInt(new StringBuilder().append(year).append(".").append(mMonthOfYear2), ".", day);
                dateRangePickerFragment.tabHost.clearAllTabs();
                dateRangePickerFragment.tabHost.addTab(dateRangePickerFragment.startDateTab);
                dateRangePickerFragment.tabHost.addTab(dateRangePickerFragment.startTimeTab);
                dateRangePickerFragment.tabHost.addTab(dateRangePickerFragment.endDateTab);
                dateRangePickerFragment.tabHost.addTab(dateRangePickerFragment.endTimeTab);
                // Index 2 is the end-date tab in the order above, so the picker that was changed
                // stays selected.
                dateRangePickerFragment.tabHost.setCurrentTab(2);
                // Runs after the tabs are rebuilt, so it works on the newly added tabs.
                dateRangePickerFragment.resizeTabs();
                return;
        }
    }
}
