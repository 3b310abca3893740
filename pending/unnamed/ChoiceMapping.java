/*
 * Maps selected integer indices to string labels and hands the matching labels to a SetProcessor.
 * The constructor pairs indices[k] with labels[k] and precomputes the one-label set used when
 * there is a single pair. applySelection then collects the labels whose index is in the given set
 * and calls the processor only when at least one label matched.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.builders.SetBuilder;

public final class ChoiceMapping {
    public final SetProcessor callback;
    public final int[] indices;
    public final String[] labels;
    public final Set allLabels;

    public ChoiceMapping(SetProcessor setProcessor, int[] iArr, String[] strArr) {
        setProcessor.getClass();
        this.callback = setProcessor;
        this.indices = iArr;
        this.labels = strArr;
        Set<String> emptySet = EmptySet.INSTANCE;
        // Only the first label is kept here; applySelection uses this set just when there is
        // exactly one index.
        emptySet = strArr.length == 0 ? emptySet : AdapterConfig.setOf(strArr[0]);
        this.allLabels = emptySet;
        // applySelection reads labels at the same position as indices, so unequal lengths are
        // reported as an illegal state at construction.
        if (iArr.length != strArr.length) {
            RongLogWriter.throwIllegalState("Check failed.");
            throw null;
        }
    }

    public final void applySelection(Set set) {
        set.getClass();
        int[] iArr = this.indices;
        int length = iArr.length;
        Set<String> set2 = EmptySet.INSTANCE;
        if (length != 0) {
            Set set3 = set2;
            if (length != 1) {
                SetBuilder setBuilder = new SetBuilder<>();
                int length2 = iArr.length;
                int i = 0;
                int i2 = 0;
                while (i < length2) {
                    int i3 = iArr[i];
                    int i4 = i2 + 1;
                    // Example: indices {3, 7}, labels {"a", "b"} and selection {7} skip 3, match 7
                    // at position 1, and give {"b"}.
                    if (set.contains(Integer.valueOf(i3))) {
                        setBuilder.add(this.labels[i2]);
                    }
                    i++;
                    i2 = i4;
                }
                set3 = setBuilder.build();
            } else if (set.contains(Integer.valueOf(iArr[0]))) {
                set3 = this.allLabels;
            }
            if (!set3.isEmpty()) {
                this.callback.process(set3);
                return;
            }
            return;
        }
        // With no indices the result is always empty, so the processor is never called.
        Set emptyList = EmptySet.INSTANCE;
        if (!emptyList.isEmpty()) {
            this.callback.process(emptyList);
        }
    }
}
