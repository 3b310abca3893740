package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;
import com.dorranix.live.R;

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

    /**
     * Builds the panel's views: the config's layout in the panel's content (handed to the
     * customListener when one is set; else its btnSubmit/btnCancel, if it has them, report to the
     * panel), and year, month and day wheels in its "timepicker" row, set to the range and showing
     * config.endDate (or today).
     */
    public DatePickerPanel build() {
        DatePickerPanel panel = new DatePickerPanel(config);
        panel.initViews();
        View content = LayoutInflater.from(config.context).inflate(config.layoutRes, panel.contentContainer);
        if (config.customListener != null) {
            config.customListener.customLayout(content);
        } else {
            for (int id : new int[] {R.id.btnSubmit, R.id.btnCancel}) {
                View button = content.findViewById(id);
                if (button != null) {
                    button.setTag(id == R.id.btnSubmit ? "submit" : "cancel");
                    button.setOnClickListener(panel);
                }
            }
        }
        LinearLayout row = content.findViewById(R.id.timepicker);
        WheelView[] wheels = new WheelView[3];
        for (int i = 0; i < 3; i++) {
            wheels[i] = new WheelView(config.context);
            wheels[i].setTextSize(config.textSize);
            wheels[i].setCyclic(config.cyclic);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        panel.model = new DatePickerModel(wheels[0], wheels[1], wheels[2]);
        panel.normalizeRange();
        Calendar shown = config.endDate != null ? config.endDate : Calendar.getInstance();
        panel.model.setPicker(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH) + 1, shown.get(Calendar.DAY_OF_MONTH));
        for (WheelView wheel : wheels) {
            wheel.setOnItemSelectedListener(new TaggedHolder(0, wheel, panel.model));
        }
        return panel;
    }
}
