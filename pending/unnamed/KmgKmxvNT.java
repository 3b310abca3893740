/*
 * Writes a single scalar for one field through a ProtoFieldWriter. The caller assigns field and
 * inline before calling either write method, and the valueSet flag lets only the first write
 * through. Both methods pass the same descriptor and inline flag: strings go to writeString, and
 * booleans go to writeInt as 1 or 0.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

/* Encodes one value for a single field; a second value is rejected. */
public final class KmgKmxvNT implements StructuredWriter {
    public ggvTQ field;
    public boolean valueSet = false;
    public boolean inline = false;
    public final ProtoFieldWriter writer;

    public KmgKmxvNT(ProtoFieldWriter writer) {
        this.writer = writer;
    }

    @Override // unnamed.StructuredWriter
    public final StructuredWriter writeName(String value) throws IOException {
        if (this.valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before the writer runs, so even if that write throws, any later call is
        // still refused.
        this.valueSet = true;
        ProtoFieldWriter fieldWriter = this.writer;
        ggvTQ fieldDescriptor = this.field;
        boolean z = this.inline;
        fieldWriter.writeString(fieldDescriptor, value, z);
        return this;
    }

    @Override // unnamed.StructuredWriter
    public final StructuredWriter writeBooleanValue(boolean value) throws IOException {
        if (this.valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueSet = true;
        ProtoFieldWriter fieldWriter = this.writer;
        ggvTQ fieldDescriptor = this.field;
        boolean z = this.inline;
        fieldWriter.writeInt(fieldDescriptor, value ? 1 : 0, z);
        return this;
    }
}
