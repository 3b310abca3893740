/*
 * Encodes a signal record into a field-based value writer. encode casts its input to SignalInfo
 * and reads it as a SignalValue, then writes name, code and address in that fixed order under
 * three static field descriptors. One shared instance is exposed for reuse.
 */
package unnamed;

import java.io.IOException;

public final class ErrorInfoAdapter implements ObjectEncoder {
    public static final ErrorInfoAdapter instance = new ErrorInfoAdapter();
    public static final FieldDescriptor nameField = FieldDescriptor.of("name");
    public static final FieldDescriptor codeField = FieldDescriptor.of("code");
    public static final FieldDescriptor addressField = FieldDescriptor.of("address");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The second argument must be a ValueWriter and the first a SignalValue, or the casts
        // throw ClassCastException.
        ValueWriter protobufValueEncoderContext = (ValueWriter) obj2;
        SignalInfo signalInfo = (SignalInfo) obj;
        String str = ((SignalValue) signalInfo).name;
        FieldDescriptor fieldDescriptor = nameField;
        protobufValueEncoderContext.writeObject(fieldDescriptor, str);
        String str2 = ((SignalValue) signalInfo).code;
        FieldDescriptor fieldDescriptor2 = codeField;
        protobufValueEncoderContext.writeObject(fieldDescriptor2, str2);
        long j3 = ((SignalValue) signalInfo).address;
        FieldDescriptor fieldDescriptor3 = addressField;
        // Address goes through writeLong, while name and code go through writeObject.
        protobufValueEncoderContext.writeLong(fieldDescriptor3, j3);
    }

}
