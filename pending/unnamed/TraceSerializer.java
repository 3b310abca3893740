/*
 * Writes an ApplicationReport to a ValueWriter as seven keyed fields in a fixed order: six as
 * objects and uiOrientation as an int. The keys are built once as statics, and INSTANCE holds no
 * state, so one instance serves every call.
 */
package unnamed;

import java.io.IOException;

public final class TraceSerializer implements mQgHgKgKm {

    public static final TraceSerializer INSTANCE = new TraceSerializer();

    public static final ggvTQ EXECUTION_KEY = ggvTQ.GvNgvgH("execution");

    public static final ggvTQ CUSTOM_ATTRIBUTES_KEY =
            ggvTQ.GvNgvgH("customAttributes");

    public static final ggvTQ INTERNAL_KEYS_KEY = ggvTQ.GvNgvgH("internalKeys");

    public static final ggvTQ BACKGROUND_KEY = ggvTQ.GvNgvgH("background");

    public static final ggvTQ CURRENT_PROCESS_DETAILS_KEY =
            ggvTQ.GvNgvgH("currentProcessDetails");

    public static final ggvTQ APP_PROCESS_DETAILS_KEY =
            ggvTQ.GvNgvgH("appProcessDetails");

    public static final ggvTQ UI_ORIENTATION_KEY = ggvTQ.GvNgvgH("uiOrientation");

    @Override
    public void GvNgvgH(Object obj, Object writerObj) throws IOException {
        final ApplicationReport trace = (ApplicationReport) obj;
        final ValueWriter writer = (ValueWriter) writerObj;
        writer.writeObject(EXECUTION_KEY, trace.execution);
        writer.writeObject(CUSTOM_ATTRIBUTES_KEY, trace.customAttributes);
        writer.writeObject(INTERNAL_KEYS_KEY, trace.internalKeys);
        writer.writeObject(BACKGROUND_KEY, trace.background);
        writer.writeObject(CURRENT_PROCESS_DETAILS_KEY, trace.currentProcessDetails);
        writer.writeObject(APP_PROCESS_DETAILS_KEY, trace.appProcessDetails);
        writer.writeInt(UI_ORIENTATION_KEY, trace.uiOrientation);
    }
}
