/*
 * A date picker panel that fits its model's start and end limits to the configured calendars, then
 * reports the chosen date to the config's listener on submit. normalizeRange copies the config's
 * startDate and selectedDate into the model's start and end fields, then picks config.endDate.
 * onClick sends submit to confirm and cancel to the config's click listener, and dismisses the
 * panel in every case. confirm parses the model's time text with DatePickerModel.DATE_FORMAT, so
 * that format and getTimeText must agree.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public final class DatePickerPanel extends PlayerControls implements View.OnClickListener {
    /**
     * Read directly by normalizeRange and confirm with no null check, so it must be set before
     * they run.
     */
    public DatePickerModel model;


    public DatePickerPanel(Context context) {
        super(context);
    }

    /**
     * Built on the config's context; the config is kept for all later reads.
     */
    public DatePickerPanel(PickerViewConfig config) {
        super(config.context);
        this.config = config;
    }

    @Override
    public final boolean isCyclic(){
        return config.cyclic;
    }

    public final void normalizeRange() {
        DatePickerModel model = this.model;
        PickerViewConfig config = this.config;
        Calendar startDate = config.startDate;
        // The local named endDate holds config.selectedDate, which serves as the upper limit
        // below.
        Calendar endDate = config.selectedDate;

        int year;
        int month;
        int day;
        int hour;
        int minute;
        int second;
        // Only selectedDate is set: it replaces the model's end only when strictly later than the
        // model's start by year, then month, then day; e.g. a start and selectedDate both on
        // 2020-05-10 leave the end unchanged, whatever their times.
        if (startDate == null && endDate != null) {
            // Indices are Calendar.YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND;
            // MONTH is zero-based, hence the +1 so March is stored as 3.
            year = endDate.get(1);
            month = endDate.get(2) + 1;
            day = endDate.get(5);
            hour = endDate.get(11);
            minute = endDate.get(12);
            second = endDate.get(13);
            if (year > model.startYear) {
                model.endYear = year;
                model.endMonth = month;
                model.endDay = day;
                model.endHour = hour;
                model.endMinute = minute;
                model.endSecond = second;
            } else if (year == model.startYear && month > model.startMonth) {
                model.endYear = year;
                model.endMonth = month;
                model.endDay = day;
                model.endHour = hour;
                model.endMinute = minute;
                model.endSecond = second;
            } else if (year == model.startYear && month == model.startMonth && day > model.startDay) {
                model.endYear = year;
                model.endMonth = month;
                model.endDay = day;
                model.endHour = hour;
                model.endMinute = minute;
                model.endSecond = second;
            }
        } else if (startDate != null && endDate == null) {
            year = startDate.get(1);
            month = startDate.get(2) + 1;
            day = startDate.get(5);
            hour = startDate.get(11);
            minute = startDate.get(12);
            second = startDate.get(13);
            if (year < model.endYear) {
                model.startMonth = month;
                model.startDay = day;
                model.startYear = year;
                model.startHour = hour;
                model.startMinute = minute;
                model.startSecond = second;
            } else if (year == model.endYear && month < model.endMonth) {
                model.startMonth = month;
                model.startDay = day;
                model.startYear = year;
                model.startHour = hour;
                model.startMinute = minute;
                model.startSecond = second;
            } else if (year == model.endYear && month == model.endMonth && day < model.endDay) {
                model.startMonth = month;
                model.startDay = day;
                model.startYear = year;
                model.startHour = hour;
                model.startMinute = minute;
                model.startSecond = second;
            }
        } else if (startDate != null && endDate != null) {
            model.startYear = startDate.get(1);
            model.startMonth = startDate.get(2) + 1;
            model.startDay = startDate.get(5);
            model.startHour = startDate.get(11);
            model.startMinute = startDate.get(12);
            model.startSecond = startDate.get(13);
            model.endYear = endDate.get(1);
            model.endMonth = endDate.get(2) + 1;
            model.endDay = endDate.get(5);
            model.endHour = endDate.get(11);
            model.endMinute = endDate.get(12);
            model.endSecond = endDate.get(13);
        }

        // With both set, config.endDate becomes startDate when absent or outside startDate to
        // selectedDate; e.g. Jan 1, Jan 31 and an endDate of Feb 5 give Jan 1. With one set,
        // endDate takes that one; with neither, it is left as is.
        if (config.startDate != null && config.selectedDate != null) {
            if (config.endDate == null) {
                // The same Calendar object is assigned, so later changes to one show in the other.
                config.endDate = config.startDate;
            } else if (config.endDate.getTimeInMillis() < config.startDate.getTimeInMillis()) {
                config.endDate = config.startDate;
            } else if (config.endDate.getTimeInMillis() > config.selectedDate.getTimeInMillis()) {
                config.endDate = config.startDate;
            }
        } else if (config.startDate != null) {
            config.endDate = config.startDate;
        } else if (config.selectedDate != null) {
            config.endDate = config.selectedDate;
        }
    }
    public final void confirm() {
        // Nothing happens without a listener; a parse failure is printed and the listener is not
        // called.
        if (config.timeSelectListener != null) {
            try {
                Date date = DatePickerModel.DATE_FORMAT.parse(model.getTimeText());
                // The parsed date is passed with the panel's clickView.
                config.timeSelectListener.onDateClick(date, this.clickView);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public final void onClick(View v) {
        // The tag must be a non-null String; a null tag throws NullPointerException and a
        // non-String tag throws ClassCastException.
        String tag = (String) v.getTag();
        if (tag.equals("submit")) {
            confirm();
        } else if (tag.equals("cancel")) {
            if (config.listener != null) {
                config.listener.onClick(v);
            }
        }
        // Runs for every tag, including unknown ones, after the branch above.
        dismiss();//关闭
    }
}
