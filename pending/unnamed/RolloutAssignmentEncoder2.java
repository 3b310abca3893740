/*
 * Serializes a rollout assignment into a ValueWriter. The encoder is a shared singleton that
 * writes four named fields: the variant, the parameter key and the parameter value as objects, and
 * the template version as a long.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder2 implements mQgHgKgKm {
    public static final RolloutAssignmentEncoder2 INSTANCE = new RolloutAssignmentEncoder2();
    public static final ggvTQ ROLLOUT_VARIANT_DESCRIPTOR = ggvTQ.GvNgvgH("rolloutVariant");
    public static final ggvTQ PARAMETER_KEY_DESCRIPTOR = ggvTQ.GvNgvgH("parameterKey");
    public static final ggvTQ PARAMETER_VALUE_DESCRIPTOR = ggvTQ.GvNgvgH("parameterValue");
    public static final ggvTQ TEMPLATE_VERSION_DESCRIPTOR = ggvTQ.GvNgvgH("templateVersion");

    /**
     * Casts obj to AbstractBase6 and then to KGKxg to read its fields GvNgvgH, QmvHKK, GgG and
     * HgGgK. It writes them in descriptor order, so obj must be a KGKxg and obj2 a ValueWriter.
     */
    @Override
    public final void GvNgvgH(Object obj, Object obj2) throws IOException {
        AbstractBase6 rolloutAssignment = (AbstractBase6) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.writeObject(ROLLOUT_VARIANT_DESCRIPTOR, ((KGKxg) rolloutAssignment).GvNgvgH);
        valueWriter.writeObject(PARAMETER_KEY_DESCRIPTOR, ((KGKxg) rolloutAssignment).QmvHKK);
        valueWriter.writeObject(PARAMETER_VALUE_DESCRIPTOR, ((KGKxg) rolloutAssignment).GgG);
        valueWriter.writeLong(TEMPLATE_VERSION_DESCRIPTOR, ((KGKxg) rolloutAssignment).HgGgK);
    }
}
