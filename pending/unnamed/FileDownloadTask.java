/*
 * Downloads the resource at a URL into a file on an AsyncTask worker thread. Back on the main
 * thread, it hands the file to a callback when the download succeeded. downloadFile reads the
 * whole body into memory, sized by the reported content length when there is one, then writes it
 * to the target file in one go. Each step first checks CrashGuard.crashedObjects for this task and
 * sends any Throwable to CrashGuard.handleCrash, so a task already recorded there returns without
 * doing work.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Set;

/**
 * 下载文件
 */
public final class FileDownloadTask extends AsyncTask {
    public final String url;
    public final File targetFile;
    public final ResultCallback resultCallback;

    public FileDownloadTask(String url, File file, ResultCallback callback) {
        super();
        // url.getClass() makes a null url throw NullPointerException here rather than later on the
        // worker thread.
        url.getClass();
        this.url = url;
        this.targetFile = file;
        this.resultCallback = callback;
    }

    public final Boolean downloadFile(String... params) {
        if (CrashGuard.crashedObjects.contains(this)) {
            return null;
        }
        try {
            params.getClass();
            try {
                URL source = new URL(this.url);
                // The connection is opened twice: once only to read the Content-Length header,
                // then again through openStream for the body. getContentLength returns -1 when the
                // length is unknown.
                int contentLength = source.openConnection().getContentLength();
                DataInputStream input = new DataInputStream(source.openStream());
                byte[] buffer;
                try {
                    // With a known length, readFully fills an exactly sized array and throws
                    // EOFException if the stream ends early, which the catch below turns into
                    // FALSE. Otherwise the body is copied in 8192-byte chunks until read returns
                    // -1.
                    if (contentLength >= 0) {
                        buffer = new byte[contentLength];
                        input.readFully(buffer);
                    } else {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] chunk = new byte[8192];
                        int count;
                        while ((count = input.read(chunk)) != -1) {
                            bytes.write(chunk, 0, count);
                        }
                        buffer = bytes.toByteArray();
                    }
                } finally {
                    input.close();
                }
                DataOutputStream output = new DataOutputStream(new FileOutputStream(this.targetFile));
                try {
                    output.write(buffer);
                    output.flush();
                } finally {
                    output.close();
                }
                return Boolean.TRUE;
            } catch (Exception exception) {
                return Boolean.FALSE;
            }
        } catch (Throwable throwable) {
            CrashGuard.handleCrash(throwable, this);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (CrashGuard.crashedObjects.contains(this)) {
            return null;
        }
        try {
            // The cast needs execute to have been given a String array; a ClassCastException goes
            // to handleCrash like any other Throwable.
            return this.downloadFile((String[]) params);
        } catch (Throwable throwable) {
            CrashGuard.handleCrash(throwable, this);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        Set crashed = CrashGuard.crashedObjects;
        if (!crashed.contains(this)) {
            try {
                // Unboxing a null result from doInBackground throws NullPointerException, which
                // the outer catch passes to handleCrash. FALSE skips the callback.
                boolean success = (Boolean) result;
                if (!crashed.contains(this) && success) {
                    try {
                        this.resultCallback.onResult(this.targetFile);
                    } catch (Throwable throwable) {
                        CrashGuard.handleCrash(throwable, this);
                    }
                }
            } catch (Throwable throwable) {
                CrashGuard.handleCrash(throwable, this);
            }
        }
    }
}
