/*
 * Encodes an OperatingSystem value as four named fields through a ValueWriter context. It uses one
 * shared encoder instance and descriptors built once when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class DeviceInfoWriter implements ObjectEncoder {
    public static final DeviceInfoWriter INSTANCE;
    public static final FieldDescriptor PLATFORM;
    public static final FieldDescriptor VERSION;
    public static final FieldDescriptor BUILD_VERSION;
    public static final FieldDescriptor JAILBROKEN;

    static {
        DeviceInfoWriter deviceInfoWriter = new DeviceInfoWriter();
        INSTANCE = deviceInfoWriter;
        PLATFORM = FieldDescriptor.of("platform");
        VERSION = FieldDescriptor.of("version");
        BUILD_VERSION = FieldDescriptor.of("buildVersion");
        JAILBROKEN = FieldDescriptor.of("jailbroken");
    }

    @Override
    public final void write(Object value, Object encoderContext) throws IOException {
        // Both casts assume the caller passes an OperatingSystem and a ValueWriter; anything else
        // throws ClassCastException before any field is written.
        OperatingSystem o = (OperatingSystem) value;
        ValueWriter objectEncoderContext = (ValueWriter) encoderContext;
        objectEncoderContext.writeInt(PLATFORM, o.platform);
        objectEncoderContext.writeObject(VERSION, o.version);
        objectEncoderContext.writeObject(BUILD_VERSION, o.buildVersion);
        objectEncoderContext.writeBoolean(JAILBROKEN, o.jailbroken);
    }
}
