package unnamed;

import android.os.Bundle;

/**
 * type is fixed at construction; data and extras start null until set.
 */
public final class ResultHolder2 {
    public DataHolder data;
    public Bundle extras;
    public final int type;

    public ResultHolder2(int i) {
        type = i;
        data = null;
        extras = null;
    }
}
