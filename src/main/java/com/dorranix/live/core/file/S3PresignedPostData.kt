/*
 * Pairs the upload URL with its sign; S3PresignedPostUploader stops with an error before posting
 * if either is null.
 */
package com.dorranix.live.core.file

import java.io.Serializable

data class S3PresignedPostData(
    var uploadUrl: String? = null,
    var sign: S3PresignedPostSign? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = -5696678431774936964L
    }
}
