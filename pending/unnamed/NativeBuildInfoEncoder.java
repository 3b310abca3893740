/*
 * Singleton encoder that writes the three fields under fixed descriptor keys, always in the same
 * order.
 */
package unnamed;

import java.io.IOException;

// Writes the arch, library name and build id of a native build entry.
public final class NativeBuildInfoEncoder implements ObjectEncoder {
    public static final NativeBuildInfoEncoder INSTANCE = new NativeBuildInfoEncoder();
    public static final FieldDescriptor ARCH_KEY = FieldDescriptor.of("arch");
    public static final FieldDescriptor LIBRARY_NAME_KEY = FieldDescriptor.of("libraryName");
    public static final FieldDescriptor BUILD_ID_KEY = FieldDescriptor.of("buildId");

    @Override
    public final void encode(Object o, Object o2) throws IOException {
        BuildInfo info = (BuildInfo) o;
        ValueWriter objectEncoderContext = (ValueWriter) o2;
        // This cast throws ClassCastException for any BuildInfo that is not an AutoValueBuildInfo,
        // because the fields are read directly from that class.
        AutoValueBuildInfo data = (AutoValueBuildInfo) info;
        objectEncoderContext.writeObject(ARCH_KEY, data.arch);
        objectEncoderContext.writeObject(LIBRARY_NAME_KEY, data.libraryName);
        objectEncoderContext.writeObject(BUILD_ID_KEY, data.buildId);
    }
}
