/*
 * Keeps a year, a month and a day wheel in step with the start and end bounds held in the public
 * fields, which must be set before setPicker runs. The year wheel lists every year in range, the
 * month wheel only the months allowed in the selected year, and the day wheel only the days
 * allowed in the selected year and month. Each refill reads the current choice back from the wheel
 * adapters, so years must be filled before months and months before days. Any wanted value that
 * falls outside what a wheel now lists is clamped to its nearest end.
 */
package unnamed;

import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The date picker's wheels (year, month, day) between a start and an end date; DatePickerPanel sets
 * the bounds, TaggedHolder tells it which wheel moved, and getTimeText gives the picked date in
 * DATE_FORMAT. Hour, minute and second come from the start of the range.
 */
public final class DatePickerModel {
    /**
     * The pattern matches the text getTimeText builds, so it can parse that text back into a Date.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /**
     * Months are 1-12 and days 1-31; the defaults span 1900-01-01 00:00:00 to 2100-12-31 23:59:59.
     */
    public int startYear = 1900;
    public int startMonth = 1;
    public int startDay = 1;
    /**
     * The start time of day is the only time that getTimeText writes.
     */
    public int startHour;
    public int startMinute;
    public int startSecond;
    public int endYear = 2100;
    public int endMonth = 12;
    public int endDay = 31;
    public int endHour = 23;
    public int endMinute = 59;
    public int endSecond = 59;

    public WheelView firstWheel;
    public WheelView secondWheel;
    public WheelView thirdWheel;
    public TypedDispatcher timeSelectChangeListener;

    public DatePickerModel(WheelView yearWheel, WheelView monthWheel, WheelView dayWheel) {
        this.firstWheel = yearWheel;
        this.secondWheel = monthWheel;
        this.thirdWheel = dayWheel;
    }

    /** Fills the wheels for the range and selects the given date (month 1-12), clamped into it. */
    public void setPicker(int year, int month, int day) {
        firstWheel.setAdapter(new ArrayWheelAdapter<>(range(startYear, endYear)));
        // An item's index is year minus startYear: with 1900 as the start, 2024 sits at index 124,
        // and 1850 clamps to 1900 at index 0.
        firstWheel.setCurrentItem(clamp(year, startYear, endYear) - startYear);
        fillMonths(month);
        fillDays(day);
    }

    public void onFirstWheelChanged() {
        // Reads the month from the old month adapter before it is replaced, so the same month is
        // kept when the new year allows it.
        fillMonths(selectedMonth());
        // A day that no longer fits is clamped, so 31 March moved to a year where only February is
        // allowed becomes 28 or 29 February.
        fillDays(selectedDay());
    }

    public void onSecondWheelChanged() {
        fillDays(selectedDay());
    }

    public void onThirdWheelChanged() {
    }

    public String getTimeText() {
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d",
                selectedYear(), selectedMonth(), selectedDay(), startHour, startMinute, startSecond);
    }

    private void fillMonths(int month) {
        int year = selectedYear();
        // With a start of May 2020, the year 2020 lists months 5 to 12 and other years list 1 to
        // 12; if startYear equals endYear, both limits apply.
        int first = year == startYear ? startMonth : 1;
        int last = year == endYear ? endMonth : 12;
        secondWheel.setAdapter(new ArrayWheelAdapter<>(range(first, last)));
        secondWheel.setCurrentItem(clamp(month, first, last) - first);
    }

    private void fillDays(int day) {
        int year = selectedYear();
        int month = selectedMonth();
        Calendar calendar = Calendar.getInstance();
        // Clearing the calendar means only the year, month and day set here count; Calendar months
        // start at 0, hence month - 1.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int first = year == startYear && month == startMonth ? startDay : 1;
        int last = year == endYear && month == endMonth
                ? endDay : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        thirdWheel.setAdapter(new ArrayWheelAdapter<>(range(first, last)));
        thirdWheel.setCurrentItem(clamp(day, first, last) - first);
    }

    private int selectedYear() {
        // Range stores boxed Integers, so the item at the current index unboxes to the shown
        // value.
        return (Integer) firstWheel.getAdapter().getItem(firstWheel.getCurrentItem());
    }

    private int selectedMonth() {
        return (Integer) secondWheel.getAdapter().getItem(secondWheel.getCurrentItem());
    }

    private int selectedDay() {
        return (Integer) thirdWheel.getAdapter().getItem(thirdWheel.getCurrentItem());
    }

    /**
     * Both ends are included, so range(3, 5) gives [3, 4, 5]; if from is above to, the list is
     * empty.
     */
    private static List<Integer> range(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int value = from; value <= to; value++) {
            values.add(value);
        }
        return values;
    }

    private static int clamp(int value, int min, int max) {
        // For example, clamp(13, 1, 12) gives 12 and clamp(0, 1, 12) gives 1.
        return Math.max(min, Math.min(max, value));
    }
}
