package unnamed;

import com.allevo.libcommon.swipe.SwipeBackActivityApple;

/** Base of a few plain screens (room rank, room background). */
public class BaseActivity extends SwipeBackActivityApple {
}
