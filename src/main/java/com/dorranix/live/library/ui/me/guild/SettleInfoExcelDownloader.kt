/*
 * Downloads a settlement export for one month and union and saves it into the public Downloads
 * directory. Results go back through the callback: view model LiveData on its target, or text
 * through forwardText. invoke first sets gradeLiveData to true, then calls the export endpoint and
 * picks one of three paths. A non-success status posts a status message. A response missing
 * Content-Disposition or Content-Type is read as a JSON error body. Any other response is streamed
 * to a file. Every UI update is switched to Dispatchers.Main.
 */
package com.dorranix.live.library.ui.me.guild

import android.os.Environment
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.R
import com.dorranix.live.library.ApplicationApp
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel
import java.io.File
import java.io.FileOutputStream
import java.net.URLDecoder
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LocaleUtils2
import unnamed.JsonParser
import unnamed.TaggedDispatcher

class SettleInfoExcelDownloader(
    private val giveMonth: String,
    private val unionId: Long,
    private val ticket: String,
    private val uid: String,
    private val callback: TaggedDispatcher
) {
    /**
     * Keeps only the text after the last forward or back slash, trimmed, so "a/b\\report.xlsx"
     * becomes "report.xlsx". Returns null for an empty result, ".", or "..", which sends the
     * caller to its timestamp fallback.
     */
    private fun baseFileName(name: String): String? {
        val base = name.substringAfterLast('/').substringAfterLast('\\').trim()
        return base.takeUnless { it.isEmpty() || it == "." || it == ".." }
    }

    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            (callback.target as GuildViewModel)
                .gradeLiveData.setValue(true)
        }
        // Declared outside try so the outer catch can delete a partly written file. It stays null
        // until the target File exists, so failures before that point delete nothing.
        var downloadedFile: File? = null
        try {

            val bytyOraApi = GuildDataSource.apiLazy.value
            val languageCode = LocaleUtils2.getLanguage()
            val wrapper = bytyOraApi.exportSettleInfo(giveMonth, unionId, ticket, uid, languageCode)
            val httpResponse = wrapper.raw()
            val headers = httpResponse.headers
            if (!httpResponse.isSuccessful) {
                val message = "HTTP ${httpResponse.code}: ${httpResponse.message}"
                withContext(Dispatchers.Main) {
                    (callback.target as GuildViewModel)
                        .anchorSalaryV3LiveData.setValue(message)
                }
                // This return skips the generic failure text. Only anchorSalaryV3LiveData receives
                // the message, for example "HTTP 500: Internal Server Error".
                return
            }
            val contentDisposition = headers["Content-Disposition"]
            if (contentDisposition.isNullOrEmpty() || headers["Content-Type"].isNullOrEmpty()) {
                // Content-Disposition 为空也不是正常的文件下载
                try {
                    val responseBody = wrapper.body()
                    val source = responseBody?.source()
                    // Buffers the whole body so the buffer holds all of it. clone then reads a
                    // copy without consuming the source.
                    source?.request(Long.MAX_VALUE)
                    val bodyBuffer = source?.buffer()
                    var charset = Charset.forName("UTF-8")
                    val contentType = responseBody?.contentType()
                    if (contentType != null) {
                        try {
                            // Uses the Content-Type charset when one is given, otherwise UTF-8. An
                            // unsupported charset leaves UTF-8 in place.
                            charset = contentType.charset(charset)
                        } catch (e: UnsupportedCharsetException) {
                            e.printStackTrace()
                        }
                    }
                    val bodyString = bodyBuffer?.clone()?.readString(charset) ?: ""
                    @Suppress("UNCHECKED_CAST")
                    val unionSettleInfoResult = JsonParser()
                        .fromJson(ServiceResultOrange::class.java, bodyString) as? ServiceResultOrange<Any>
                    // The as? cast yields null when the parsed value is not a ServiceResultOrange,
                    // and that case falls back to the generic failure text.
                    if (unionSettleInfoResult != null) {
                        withContext(Dispatchers.Main) {
                            callback
                                .forwardText(unionSettleInfoResult.message)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            callback.forwardText(
                                ApplicationApp.appContext.getString(R.string.lychee_download_failed_please_try_again_later)
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        callback
                            .forwardText(
                                ApplicationApp.appContext.getString(R.string.lychee_download_failed_please_try_again_later)
                            )
                    }
                }
                return
            }

            // The value after "filename=" is unquoted, URL-decoded, then reduced to a base name.
            // For example, filename="settle%20info.xlsx" becomes "settle info.xlsx". If
            // "filename=" is absent, substringAfter returns the whole header, and that text goes
            // through the same steps.
            val fileNameRaw = contentDisposition
                ?.substringAfter("filename=")
                ?.let { fileName ->
                    if (fileName.length >= 2 && fileName.startsWith("\"") && fileName.endsWith("\"")) {
                        fileName.substring(1, fileName.length - 1)
                    } else {
                        fileName
                    }
                }
                ?.let { name -> URLDecoder.decode(name, "UTF-8") }
                ?.let { name -> baseFileName(name) }

            // The fallback applies when baseFileName returns null, giving a name such as
            // "export_1700000000000.xlsx".
            val fileName = fileNameRaw ?: "export_${System.currentTimeMillis()}.xlsx"
            val response = wrapper.body()
            if (response == null) {
                withContext(Dispatchers.Main) {
                    callback
                        .forwardText(
                            ApplicationApp.appContext.getString(R.string.lychee_download_failed_please_try_again_later)
                        )
                }
                return
            }
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val filePhysicalName = GuildDataSource.resolveFileName(downloadsDir, fileName)
            val file = File(downloadsDir, filePhysicalName)
            // Recorded before any bytes are written, so a failure during the copy lets the catch
            // remove the partial file.
            downloadedFile = file
            // The nested use blocks close both streams even when copyTo throws, and the exception
            // still reaches the outer catch.
            FileOutputStream(file).use { outputStream ->
                response.byteStream().use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            withContext(Dispatchers.Main) {
                (callback.target as GuildViewModel)
                    .applyGoldLiveData.setValue(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Deletes only a file that was actually created. Without this, a failed copy would
            // leave a truncated spreadsheet in Downloads.
            downloadedFile?.takeIf(File::exists)?.delete()
            withContext(Dispatchers.Main) {
                callback
                    .forwardText(ApplicationApp.appContext.getString(R.string.lychee_download_failed_please_try_again_later))
            }
        }
    }
}
