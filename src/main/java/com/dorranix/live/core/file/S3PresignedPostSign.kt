/*
 * Carries the form fields for one presigned post, which S3UploadBodyBuilder turns into the
 * multipart body; the uploader requires key to be set, and a null body from the builder fails the
 * upload under that key.
 */
package com.dorranix.live.core.file

import java.io.Serializable

data class S3PresignedPostSign(
    var key: String? = null,
    var policy: String? = null,
    var xAmzAlgorithm: String? = null,
    var xAmzCredential: String? = null,
    var xAmzDate: String? = null,
    var xAmzSignature: String? = null,
    var xAmzSecurityToken: String? = null,
    var xAmzMetaUid: String? = null,
    var xAmzMetaUploadCategory: String? = null,
    var xAmzMetaUploadScene: String? = null,
    var serverSideEncryption: String? = null,
    var contentType: String? = null,
    var successActionStatus: String? = null
) : Serializable {
    companion object {
        /**
         * Fixed serialization stream version; changing it makes instances serialized earlier fail
         * to deserialize.
         */
        private const val serialVersionUID = 6710804066991988237L
    }
}
