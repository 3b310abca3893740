/*
 * Declares name and boolean writes that may throw IOException, each returning a StructuredWriter
 * so calls can chain.
 */
package unnamed;

import java.io.IOException;

public interface StructuredWriter {
    StructuredWriter writeName(String str) throws IOException;

    StructuredWriter writeBooleanValue(boolean value) throws IOException;
}
