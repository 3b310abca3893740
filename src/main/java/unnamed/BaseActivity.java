package unnamed;

import com.allevo.libcommon.swipe.SwipeBackActivityApple;

/** Base of a few plain screens (room rank, room background, the MVP view activity). */
public class BaseActivity extends SwipeBackActivityApple {
}
