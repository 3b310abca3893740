package com.dorranix.live.core.file;

import com.allevo.appframework.http_image.result.ServiceResultOrange;

import java.io.File;

import io.reactivex.Single;
import kotlin.Unit;
import unnamed.ErrorListener;
import unnamed.FileUploader;
import unnamed.UploadTask;

/**
 * The steps of a FileUploader chain, by kind. Kind 1 takes the presign answer and posts the file
 * to the presigned URL (S3PresignedPostUploader), giving the object key. Kind 3 tells the listener
 * of a failure (stage, reason and key), unless the task was stopped.
 */
public final class UploadFileTask implements FileFunction {
    public final int kind;
    public final FileUploader uploader;
    public final File file;
    public final UploadTask task;
    public final ErrorListener listener;

    public UploadFileTask(FileUploader uploader, File file) {
        this.kind = 1;
        this.uploader = uploader;
        this.file = file;
        this.task = null;
        this.listener = null;
    }

    public UploadFileTask(UploadTask task, ErrorListener listener, FileUploader uploader) {
        this.kind = 3;
        this.uploader = uploader;
        this.file = null;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            ServiceResultOrange<S3PresignedPostData> result = (ServiceResultOrange<S3PresignedPostData>) value;
            return Single.fromCallable(() -> new S3PresignedPostUploader().upload(FileUploader.httpClient, file, result));
        }
        Throwable error = (Throwable) value;
        if (!task.cancelled) {
            S3PresignedPostUploader steps = new S3PresignedPostUploader();
            listener.reportError(steps.stageOf(error), FileUploader.sanitizeValue(error.getMessage()), steps.keyOf(error), error);
        }
        return Unit.INSTANCE;
    }
}
