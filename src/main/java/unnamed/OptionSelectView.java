package unnamed;

import android.content.Context;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * The options wheel picker that OptionsPickerBuilder builds: one wheel of labels over the window
 * (PlayerControls). Submit reports the index under the wheel to the builder's listener, then the
 * picker closes; cancel only closes it.
 */
public class OptionSelectView extends PlayerControls implements View.OnClickListener {
    public WheelView wheel;
    public PageSelectListener selectListener;
    public List<?> items;
    public WheelOptions wheelOptions;

    public OptionSelectView(Context context) {
        super(context);
    }

    public void setPicker(List<?> items) {
        this.items = items;
        refreshItems();
    }

    /** Hands the current items to the wheel. */
    public void refreshItems() {
        if (wheel == null || items == null) {
            return;
        }
        final List<?> list = items;
        wheel.setAdapter(new WheelAdapter<Object>() {
            @Override
            public int getItemsCount() {
                return list.size();
            }

            @Override
            public Object getItem(int index) {
                return index >= 0 && index < list.size() ? list.get(index) : "";
            }

            @Override
            public int indexOf(Object o) {
                return list.indexOf(o);
            }
        });
    }

    /** Reports the picked index to the listener. */
    public void returnData() {
        if (selectListener != null && wheel != null) {
            selectListener.selectPage(wheel.getCurrentItem());
        }
    }

    @Override
    public void onClick(View v) {
        if ("submit".equals(v.getTag())) {
            returnData();
        }
        dismiss();
    }
}
