package unnamed;

import android.os.Bundle;

/**
 * type is fixed at construction; data and extras start null until set.
 */
public final class ResultHolder2 {
    // androidx.navigation's action options in the library this was taken from; nothing in the project reads them.
    public Object data;
    public Bundle extras;
    public final int type;

    public ResultHolder2(int i) {
        type = i;
        data = null;
        extras = null;
    }
}
