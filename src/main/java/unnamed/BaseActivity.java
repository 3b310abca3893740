package unnamed;

import com.allevo.libcommon.swipe.SwipeBackActivity;

/** Base of a few plain screens (room rank, room background). */
public class BaseActivity extends SwipeBackActivity {
}
