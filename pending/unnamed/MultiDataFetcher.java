/*
 * Implements a DataFetcher with three modes picked by kind. Kind 0 resolves a content Uri to a
 * local File through a Context. Kind 1 converts a byte array with a ByteConverter. Any other kind
 * decodes a data URI string into an InputStream. Because model and modelLoader mean different
 * things in each mode, getDataClass, loadData and cleanup all switch on the same kind value.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class MultiDataFetcher implements DataFetcher
{
    public final int kind;
    /**
     * Holds the Uri to query for kind 0 and the ByteConverter for kind 1; for other kinds it holds
     * the decoded stream that loadData writes for cleanup to close.
     */
    public Object modelLoader;
    public final Object model;
    public static final String[] PROJECTION;
    
    public MultiDataFetcher(final int kind, final Object model, final Object modelLoader) {
        this.kind = kind;
        this.model = model;
        this.modelLoader = modelLoader;
    }
    
    /**
     * Builds the data-URI mode (kind 2), with modelLoader left null until loadData decodes the
     * string.
     */
    public MultiDataFetcher(final String model, final DataUriDecoder decoder) {
        this.kind = 2;
        this.model = model;
    }
    
    private void cancelFile() {
    }
    
    private void cancelBytes() {
    }
    
    private void cancelStream() {
    }
    
    private void cleanupFile() {
    }
    
    private void cleanupBytes() {
    }
    
    @Override
    public Class getDataClass() {
        switch (this.kind) {
            case 0:
                return File.class;
            case 1:
                return ((ByteConverter)this.modelLoader).getDataClass();
            default:
                return InputStream.class;
        }
    }
    
    @Override
    public DataSource getDataSource() {
        switch (this.kind) {
            case 0:
                return DataSource.LOCAL;
            case 1:
                return DataSource.LOCAL;
            default:
                return DataSource.LOCAL;
        }
    }
    
    @Override
    public void loadData(final Priority priority, final ResultCallback6 resultCallback6) {
        final int kind = this.kind;
        final Object model = this.model;
        switch (kind) {
            case 0: {
                String string = null;
                final Cursor query = ((Context)model).getContentResolver().query((Uri)this.modelLoader, MultiDataFetcher.PROJECTION, null, null, null);
                if (query != null) {
                    try {
                        // Only the first row's _data column is read, and the finally block closes
                        // the cursor even when getColumnIndexOrThrow throws.
                        if (query.moveToFirst()) {
                            string = query.getString(query.getColumnIndexOrThrow("_data"));
                        }
                    }
                    finally {
                        query.close();
                    }
                }
                // A null cursor, no rows, or a null or empty path each end in a
                // FileNotFoundException that names the Uri.
                if (!TextUtils.isEmpty((CharSequence)string)) {
                    resultCallback6.onSuccess(new File(string));
                    return;
                }
                final StringBuilder append = new StringBuilder();
                append.append("Failed to find file path for: ");
                append.append((Uri)this.modelLoader);
                resultCallback6.onError(new FileNotFoundException(append.toString()));
                return;
            }
            case 1:
                resultCallback6.onSuccess(((ByteConverter)this.modelLoader).convert((byte[])model));
                return;
            default:
                try {
                    // A malformed data URI raises an IllegalArgumentException, which is passed to
                    // the callback rather than thrown.
                    resultCallback6.onSuccess(this.modelLoader = DataUriDecoder.decode((String)model));
                }
                catch (IllegalArgumentException e) {
                    resultCallback6.onError(e);
                }
                return;
        }
    }
    
    @Override
    public void cleanup() {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                // Only the data-URI mode's decoded stream needs closing, and an IOException from
                // close is ignored.
                try {
                    ((ByteArrayInputStream)this.modelLoader).close();
                    break;
                }
                catch (IOException e) {
                    break;
                }
        }
    }
    
    @Override
    public void cancel() {
        int kind = this.kind;
    }
    
    static {
        PROJECTION = new String[] { "_data" };
    }
}
