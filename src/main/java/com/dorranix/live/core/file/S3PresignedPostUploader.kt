package com.dorranix.live.core.file

/**
 * UploadException is private, so code outside this class can only catch it as RuntimeException.
 */
internal class S3PresignedPostUploader {

    /** Failure of an upload step, carrying the step name, the reason and the object key if known. */
    @Suppress("SameParameterValue")
    private class UploadException(
        val stage: String,
        val reason: String,
        val key: String? = null,
        cause: Throwable? = null,
    ) : RuntimeException(reason, cause)
}
