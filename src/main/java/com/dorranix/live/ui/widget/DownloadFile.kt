/*
 * Downloads url with the view's httpClient and copies the response body into file in 1 KB chunks,
 * returning true once all bytes are written. Any IOException, a non-2xx status included, plays the
 * bundled animation through nextApple() and returns false.
 */
package com.dorranix.live.ui.widget

import java.io.File
import java.io.IOException
import okhttp3.Request

suspend fun VapQueueAnimView.downloadFileApple(url: String, file: File): Boolean {
    var inputStream: java.io.InputStream? = null
    var outputStream: java.io.FileOutputStream? = null
    try {
        val request = Request.Builder()
            .url(url)
            .build()
        val response = httpClient.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            // The response is closed before throwing because the catch block never sees it.
            throw IOException("Unexpected HTTP status ${response.code}")
        }
        val body = response.body
        inputStream = body?.byteStream()
        // Opening the file truncates it, and failing to open it counts as an IOException.
        outputStream = java.io.FileOutputStream(file)

        val buffer = ByteArray(1024)
        // read returns -1 at end of stream. A null body also yields -1, giving an empty file and
        // true.
        var bytesRead = inputStream?.read(buffer) ?: -1
        while (bytesRead != -1) {
            outputStream.write(buffer, 0, bytesRead)
            bytesRead = inputStream?.read(buffer) ?: -1
        }
        outputStream.flush()
        return true
    } catch (e: IOException) {
        nextApple()
        return false
    } finally {
        // Both streams are closed on every path.
        outputStream?.close()
        inputStream?.close()
    }
}
