/*
 * Uploads a file by first sending the file's name, size and a fixed release environment to the
 * LiveApi presign endpoint, then chaining the upload and delivery of the result onto an RxJava
 * Single. Each instance gets its api service from ServiceFactory2 when it is built. One
 * OkHttpClient shared by all instances uses a 30 s connect timeout and 5 min read and write
 * timeouts. buildUploadChain wires the steps together and returns an UploadTask that holds the
 * subscription as its disposable.
 */
package unnamed;


import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import com.dorranix.live.core.file.UploadFileTask;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

public final class FileUploader {
    public final LiveApi apiService;

    public static final OkHttpClient httpClient;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(30L, timeUnit);

        TimeUnit timeUnit2 = TimeUnit.MINUTES;
        builder.readTimeout(5L, timeUnit2);
        builder.writeTimeout(5L, timeUnit2);

        httpClient = builder.build();
    }

    {
        LinkedHashMap linkedHashMap = ApiClient.headerMap;
        this.apiService = (LiveApi) ServiceFactory2.createService();
    }

    /**
     * Null or blank input becomes "unknown". Other values have carriage returns and line feeds
     * turned into spaces so they stay on one line, so "a\nb" gives "a b".
     */
    public static String sanitizeValue(String value) {
        String sanitized = value != null ? StringUtils3.isBlank(value) ? null : value : null;
        return sanitized != null
                ? sanitized.replace('\n', ' ').replace('\r', ' ')
                : "unknown";
    }

    public final UploadTask uploadFile(File file, AchievementBinding listener) {
        HashMap params = ParamMapFactory.newHashMap();
        params.put("fileName", file.getName());
        params.put("fileSize", String.valueOf(file.length()));
        params.put("environment", "release");
        return buildUploadChain(apiService.presignLogUpload(params), file, listener);
    }

    /**
     * The upload runs on Schedulers.io(). Success and failure each go to the given
     * listener through the returned task.
     */
    public final UploadTask buildUploadChain(Single source, File file, ErrorListener listener) {
        UploadTask task = new UploadTask();

        // The presign request is subscribed on the io scheduler, so it starts off the calling
        // thread.
        Single step1 = source.subscribeOn(Schedulers.io());

        MultiActionListener step2 = new MultiActionListener(
                new UploadFileTask(this, file), 1);
        // flatMap passes the presign result to step2, built around an UploadFileTask for this
        // file, which yields the Single that the observer below waits on.
        Single step2Single = step1.flatMap(step2);

        MultiActionListener step3 = new MultiActionListener(
                new SwitchLambda(17, task, listener), 2);
        MultiActionListener step3Error = new MultiActionListener(
                new UploadFileTask(task, listener, this), 3);

        // The first consumer gets the success value and the second gets the error.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(step3, step3Error);
        step2Single.subscribe(observer);

        task.disposable = observer;
        // If the task was cancelled before the observer was attached, the new subscription is
        // disposed at once.
        if (task.cancelled) {
            observer.dispose();
        }

        return task;
    }
}
