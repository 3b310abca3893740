/*
 * Keeps a reference to one MyActivityActivityOlive instance given at construction and has no
 * behavior of its own.
 */
package unnamed;

import com.dorranix.live.ui.page.home.find.activity.MyActivityActivityOlive;

public final class MyActivityActivityHolder {
    public final MyActivityActivityOlive activity;

    public MyActivityActivityHolder(MyActivityActivityOlive activity) {
        this.activity = activity;
    }
}
