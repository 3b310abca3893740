/*
 * Builds a lookup table, indexed by ModelManager$Task ordinal, that gives each listed task a case
 * number for switch statements.
 */
package unnamed;

import com.facebook.appevents.ml.ModelManager$Task;

public abstract class ModelTaskSwitchMap {
    public static final int[] $SwitchMap$com$facebook$appevents$ml$ModelManager$Task;

    static {
        int[] is = new int[ModelManager$Task.values().length];
        // A task constant missing at run time throws NoSuchFieldError, which is ignored, so its
        // slot keeps 0.
        try {
            is[ModelManager$Task.MTML_APP_EVENT_PREDICTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ModelManager$Task.MTML_INTEGRITY_DETECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$facebook$appevents$ml$ModelManager$Task = is;
    }
}
