/*
 * Writes a rollout assignment as five named fields through a ValueWriter, using one shared
 * instance that holds no per-call state. The field descriptors are built once in the static block.
 * encode emits them in a fixed order: rolloutId, parameterKey, parameterValue and variantId as
 * objects, then templateVersion as a long.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements FieldEncoder {
    public static final RolloutAssignmentEncoder INSTANCE;
    public static final EncoderField PARAMETER_KEY;
    public static final EncoderField PARAMETER_VALUE;
    public static final EncoderField ROLLOUT_ID;
    public static final EncoderField TEMPLATE_VERSION;
    public static final EncoderField VARIANT_ID;

    @Override
    public final void encode(Object o, Object obj) throws IOException {
        // Both arguments arrive untyped, so a wrong object type fails here with
        // ClassCastException. The assignment must also be a RolloutAssignmentData, because every
        // field is read through that cast.
        RolloutAssignment assignment = (RolloutAssignment) o;
        ValueWriter writer = (ValueWriter) obj;

        String rolloutId = ((RolloutAssignmentData) assignment).rolloutId;
        writer.writeObject(ROLLOUT_ID, rolloutId);
        RolloutAssignmentData data = (RolloutAssignmentData) assignment;
        String parameterKey = data.parameterKey;
        writer.writeObject(PARAMETER_KEY, parameterKey);
        writer.writeObject(PARAMETER_VALUE, data.parameterValue);
        writer.writeObject(VARIANT_ID, data.variantId);
        writer.writeLong(TEMPLATE_VERSION, data.templateVersion);
    }
    static {
        INSTANCE = new RolloutAssignmentEncoder();
        ROLLOUT_ID = EncoderField.named("rolloutId");
        PARAMETER_KEY = EncoderField.named("parameterKey");
        PARAMETER_VALUE = EncoderField.named("parameterValue");
        VARIANT_ID = EncoderField.named("variantId");
        TEMPLATE_VERSION = EncoderField.named("templateVersion");
    }
}
