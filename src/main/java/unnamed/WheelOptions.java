package unnamed;

import com.contrarywind.view.WheelView;

/**
 * The three wheels of an options picker (R.id.options1..3) and the listener told while they turn.
 */
public final class WheelOptions {
    public WheelView option1;
    public WheelView option2;
    public WheelView option3;
    public OptionsSelectChangeListener selectChangeListener;
}
