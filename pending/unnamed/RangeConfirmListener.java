/*
 * Holds the values a range-picker dialog collected and hands them unchanged to a
 * RangeCalendarCallback when a dialog button is clicked.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Date;

/**
 * Listener de diálogo que pasa el texto, la opción, la etiqueta y las fechas guardadas
 * a [RangeCalendarCallback.onRangeConfirmed].
 */
public final class RangeConfirmListener implements android.content.DialogInterface.OnClickListener {
    /**
     * All six fields are fixed at construction, so every click reports the same values.
     */
    public final RangeCalendarCallback callback;
    public final String text;
    public final ViewModelProvider option;
    public final String label;
    public final Date startDate;
    public final Date endDate;

    public RangeConfirmListener(RangeCalendarCallback callback, String text, ViewModelProvider option,
                                String label, Date startDate, Date endDate) {
        this.callback = callback;
        this.text = text;
        this.option = option;
        this.label = label;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * The which argument is ignored, so any button that reaches this listener confirms the range
     * with the stored dates.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Date start = startDate;
        Date end = endDate;
        callback.onRangeConfirmed(text, option, label, start, end);
    }
}
