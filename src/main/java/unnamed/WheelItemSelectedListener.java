package unnamed;

import com.contrarywind.listener.OnItemSelectedListener;

/** A WheelView's selection listener, told the index the wheel stopped at. */
public interface WheelItemSelectedListener extends OnItemSelectedListener {
    void onWheelSelected(int index);

    @Override
    default void onItemSelected(int index) {
        onWheelSelected(index);
    }
}
