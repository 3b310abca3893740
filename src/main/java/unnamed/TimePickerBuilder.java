package unnamed;

import android.content.Context;

import java.util.Calendar;

/**
 * Builds the date picker (DatePickerPanel): callers set the wheels, colours and layout on config,
 * the range with setRangeDate (config.selectedDate is the range's end, config.endDate the date
 * shown), then build it. The chosen date goes to the listener.
 */
public final class TimePickerBuilder {
    public final PickerViewConfig config = new PickerViewConfig(2);

    public TimePickerBuilder(Context context, DateClickCallback listener) {
        config.context = context;
        config.timeSelectListener = listener;
    }

    /**
     * The wheels shown are the ones set in config.enabledFields.
     */
    public TimePickerBuilder applyType() {
        return this;
    }

    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        config.startDate = startDate;
        config.selectedDate = endDate;
        return this;
    }

    public DatePickerPanel build() {
        return new DatePickerPanel(config);
    }
}
