/*
 * Box with a fixed size of 4 that reports each toString call through a prebuilt join point before
 * returning constant text.
 */
package unnamed;

public final class DataEntryUrlBox extends BaseRequest {
    public static final TaskDispatcher joinPoint;

    @Override
    public final long getSize() {
        return 4L;
    }

    static {
        // Built once at class load from the method name, declaring type and return type; every
        // toString call reuses it.
        ReflectionHelper reflectionHelper = new ReflectionHelper("DataEntryUrlBox.java", DataEntryUrlBox.class);
        joinPoint = reflectionHelper.buildMethodRequest(reflectionHelper.parseMethod("toString", "com.coremedia.iso.boxes.DataEntryUrlBox", "", "", "java.lang.String"));
    }

    public DataEntryUrlBox(String str) {
        super(str);
    }

    @Override
    public final String toString() {
        MiscUtils.dispatchEvent(ReflectionHelper.createInvoker(joinPoint, this, this));
        return "DataEntryUrlBox[]";
    }
}
