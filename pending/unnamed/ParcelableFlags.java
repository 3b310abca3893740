/*
 * Holds a code, an enabled flag, a timeout in milliseconds and a persistence flag, and writes them
 * to a Parcel as four numbered fields inside one header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlags extends AbstractParcelable {
    final int code;
    private final boolean enabled;
    private final long timeoutMillis;
    private final boolean persistent;

    public static final Parcelable.Creator<ParcelableFlags> CREATOR =
            new extensionCreatorFactory(8);

    public ParcelableFlags(int code, boolean enabled, long timeoutMillis, boolean persistent) {
        this.code = code;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.persistent = persistent;
    }

    @Override
    public final void writeToParcel( final Parcel out, final int flags ) {
        // The start position returned here must be passed to finishHeader after the last field is
        // written.
        final int startPos = ParcelWriter.beginHeader( 20293, out );
        ParcelWriter.writeHeader( out, 1, 4 );
        out.writeInt( code );
        ParcelWriter.writeHeader( out, 2, 4 );
        // Booleans are written as 4-byte ints, 1 for true and 0 for false; the timeout is the only
        // 8-byte field.
        out.writeInt( enabled ? 1 : 0 );
        ParcelWriter.writeHeader( out, 3, 8 );
        out.writeLong( timeoutMillis );
        ParcelWriter.writeHeader( out, 4, 4 );
        out.writeInt( persistent ? 1 : 0 );
        ParcelWriter.finishHeader( startPos, out );
    }
}
