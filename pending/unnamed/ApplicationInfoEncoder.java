/*
 * Serializes an application-info record into a ValueWriter as an ObjectEncoder singleton. encode
 * casts both of its arguments. It then writes seven named fields in a fixed order through
 * writeObject, each keyed by one of the static FieldDescriptor constants.
 */
package unnamed;

import java.io.IOException;

public final class ApplicationInfoEncoder implements ObjectEncoder {
    /**
     * The encoder keeps no per-call state, so this one shared object can serve every encode call.
     */
    public static final ApplicationInfoEncoder INSTANCE = new ApplicationInfoEncoder();
    public static final FieldDescriptor IDENTIFIER = FieldDescriptor.of("identifier");
    public static final FieldDescriptor VERSION = FieldDescriptor.of("version");
    public static final FieldDescriptor DISPLAY_VERSION = FieldDescriptor.of("displayVersion");
    public static final FieldDescriptor ORGANIZATION = FieldDescriptor.of("organization");
    public static final FieldDescriptor INSTALLATION_UUID = FieldDescriptor.of("installationUuid");
    public static final FieldDescriptor DEVELOPMENT_PLATFORM =
            FieldDescriptor.of("developmentPlatform");
    public static final FieldDescriptor DEVELOPMENT_PLATFORM_VERSION =
            FieldDescriptor.of("developmentPlatformVersion");

    @Override
    public final void encode(Object object, Object oObjectEncoderContext) throws IOException {
        SessionApp application = (SessionApp) object;
        // The context argument must be a ValueWriter; any other type fails here with
        // ClassCastException.
        ValueWriter objectEncoderContext = (ValueWriter) oObjectEncoderContext;
        // The object must be an ApplicationData. Any other SessionApp subtype fails here with
        // ClassCastException.
        ApplicationData data = (ApplicationData) application;
        // Values are read straight from the ApplicationData fields, in the same order the
        // descriptors are declared.
        objectEncoderContext.writeObject(IDENTIFIER, data.identifier);
        objectEncoderContext.writeObject(VERSION, data.version);
        objectEncoderContext.writeObject(DISPLAY_VERSION, data.displayVersion);
        // The organization field is always written with a null value, whatever the record holds.
        objectEncoderContext.writeObject(ORGANIZATION, null);
        objectEncoderContext.writeObject(INSTALLATION_UUID, data.installationUuid);
        objectEncoderContext.writeObject(DEVELOPMENT_PLATFORM, data.developmentPlatform);
        objectEncoderContext.writeObject(DEVELOPMENT_PLATFORM_VERSION, data.developmentPlatformVersion);
    }
}
