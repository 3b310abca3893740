/*
 * Immutable setting that copies an enabled flag and a label out of a TaskOwner. DEFAULT is built
 * from a TaskOwner whose enabled flag is false. Equality and hashing depend only on those two
 * fields.
 */
package unnamed;

import java.util.Arrays;

public final class ToggleSetting implements ApiConstants {
    public static final ToggleSetting DEFAULT;
    public final boolean enabled;
    public final String label;

    static {
        TaskOwner taskOwner = new TaskOwner(1);
        taskOwner.enabled = Boolean.FALSE;
        DEFAULT = new ToggleSetting(taskOwner);
    }

    public ToggleSetting(TaskOwner taskOwner) {
        // Unboxing into the primitive throws NullPointerException if the TaskOwner's enabled value
        // is null.
        this.enabled = (Boolean) taskOwner.enabled;
        this.label = (String) taskOwner.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return !(obj instanceof ToggleSetting) ? false : ObjectsUtil.equals(null, null) && this.enabled == ((ToggleSetting) obj).enabled && ObjectsUtil.equals(this.label, ((ToggleSetting) obj).label);
    }

    @Override
    public final int hashCode() {
        // Hashes enabled and label, the fields equals compares, so equal settings hash alike.
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.label});
    }

}
