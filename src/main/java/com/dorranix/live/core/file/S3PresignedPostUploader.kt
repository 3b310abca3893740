package com.dorranix.live.core.file

import com.allevo.appframework.http_image.result.ServiceResultOrange
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.S3UploadBodyBuilder
import java.io.File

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

    /**
     * Posts the file to the presigned URL as its multipart form (UploadFileTask) and returns the
     * object key; a refused presign or upload throws UploadException with its stage.
     */
    fun upload(client: OkHttpClient, file: File, result: ServiceResultOrange<S3PresignedPostData>?): String {
        val data = result?.takeIf { it.isSuccessOrange() }?.data
            ?: throw UploadException("presign", result?.message ?: "no response")
        val sign = data.sign ?: throw UploadException("presign", "no sign")
        val url = data.uploadUrl ?: throw UploadException("presign", "no upload url", sign.key)
        val key = sign.key ?: throw UploadException("presign", "no key")
        val body = S3UploadBodyBuilder.buildMultipartBody(file, sign)
            ?: throw UploadException("build", "incomplete sign", key)
        client.newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw UploadException("upload", "http_" + response.code, key)
            }
        }
        return key
    }

    /** The step that failed: an UploadException's own, else "upload" (a network error). */
    fun stageOf(error: Throwable): String = (error as? UploadException)?.stage ?: "upload"

    /** The object key of a failed upload, when it was known. */
    fun keyOf(error: Throwable): String? = (error as? UploadException)?.key
}
