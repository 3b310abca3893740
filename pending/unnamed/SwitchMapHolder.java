/*
 * Holds a lookup table from ModelManager.Task ordinals to small case numbers, filled once in a
 * static initializer so that a switch can branch on an int.
 */
package unnamed;

import com.facebook.appevents.ml.ModelManager;

// Maps ModelManager.Task ordinals to switch case numbers.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$com$facebook$appevents$ml$ModelManager$Task;

    static {
        // Slots for tasks not listed below stay 0.
        int[] ordinals = new int[ModelManager.Task.values().length];
        try {
            // NoSuchFieldError is swallowed so the table still loads when the Task enum lacks this
            // constant; that slot just stays 0.
            ordinals[ModelManager.Task.MTML_INTEGRITY_DETECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ModelManager.Task.MTML_APP_EVENT_PREDICTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$facebook$appevents$ml$ModelManager$Task = ordinals;
    }
}
