/*
 * Builds an OkHttp multipart/form-data body for an S3 presigned POST upload from a signature
 * object and a local file. Each signed value is read from the S3PresignedPostSign, checked for
 * null and appended as a form field in a fixed order, and the file part is appended last. The
 * content type read at the start is used twice: as the Content-Type form field and as the media
 * type of the file part. The class holds no state and has no instance members.
 */
package unnamed;

import com.dorranix.live.core.file.S3PresignedPostSign;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;


/**
 * @Description S3文件上传 构建请求对象
 */
public abstract class S3UploadBodyBuilder {

    /**
     * Builds the multipart form body for an S3 presigned POST upload. A required field that is
     * null fails through Logger2.error (IllegalStateException). Form fields are added
     * before the file part, since S3 ignores fields that come after the file.
     */
    public static final MultipartBody buildMultipartBody(File file, S3PresignedPostSign s3PresignedPostSign) {

        // 文件的 Content-Type
        String fileMimeType = s3PresignedPostSign.getContentType();
        // The content type is checked before the builder exists because both the Content-Type
        // field and the file part's media type depend on it. On null the method calls
        // Logger2.error and then returns null.
        if (fileMimeType == null) {
            Logger2.error("Required value was null.");
            return null;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();
        // OkHttp's builder defaults to multipart/mixed, so FORM must be set for the body to go out
        // as multipart/form-data.
        builder.setType(MultipartBody.FORM);

        String key = s3PresignedPostSign.getKey();
        // Each required field follows the same pattern: read, stop via Logger2.error plus a null
        // return if missing, otherwise append under the exact field name S3 expects.
        if (key == null) {
            Logger2.error("Required value was null.");
            return null;
        }

        // 除X-Amz-Security-Token外，其它字段都必须存在
        builder.addFormDataPart("key", key);
        String policy = s3PresignedPostSign.getPolicy();
        if (policy == null) {
            Logger2.error("Required value was null.");
            return null;
        }
        builder.addFormDataPart("policy", policy);

        String xAmzAlgorithm = s3PresignedPostSign.getXAmzAlgorithm();
        if (xAmzAlgorithm == null) {
            Logger2.error("Required value was null.");
            return null;
        }
        builder.addFormDataPart("X-Amz-Algorithm", xAmzAlgorithm);

        String xAmzCredential = s3PresignedPostSign.getXAmzCredential();
        if (xAmzCredential == null) {
            Logger2.error("Required value was null.");
            return null;
        }
        builder.addFormDataPart("X-Amz-Credential", xAmzCredential);

        String xAmzDate = s3PresignedPostSign.getXAmzDate();
        if (xAmzDate == null) {
            Logger2.error("Required value was null.");
            return null;
        }
        builder.addFormDataPart("X-Amz-Date", xAmzDate);

        String xAmzSignature = s3PresignedPostSign.getXAmzSignature();
        if (xAmzSignature == null) {
            Logger2.error("Required value was null.");
            return null;
        }
        builder.addFormDataPart("X-Amz-Signature", xAmzSignature);

        String securityToken = s3PresignedPostSign.getXAmzSecurityToken();
        // The security token is optional: a null token or one that StringUtils3.isBlank rejects
        // adds no field, and the upload goes on without it.
        if (securityToken != null) {
            if (StringUtils3.isBlank(securityToken)) {
                securityToken = null;
            }
            if (securityToken != null) {
                builder.addFormDataPart("X-Amz-Security-Token", securityToken);
            }
        }

        String xAmzMetaUid = s3PresignedPostSign.getXAmzMetaUid();
        if (xAmzMetaUid == null) {
            Logger2.error("Required value was null.");
            return null;
        }
        builder.addFormDataPart("x-amz-meta-uid", xAmzMetaUid);

        String xAmzMetaUploadCategory = s3PresignedPostSign.getXAmzMetaUploadCategory();
        if (xAmzMetaUploadCategory == null) {
            Logger2.error("Required value was null.");
            return null;
        }
        builder.addFormDataPart("x-amz-meta-upload-category", xAmzMetaUploadCategory);

        String xAmzMetaUploadScene = s3PresignedPostSign.getXAmzMetaUploadScene();
        if (xAmzMetaUploadScene == null) {
            Logger2.error("Required value was null.");
            return null;
        }
        builder.addFormDataPart("x-amz-meta-upload-scene", xAmzMetaUploadScene);

        String serverSideEncryption = s3PresignedPostSign.getServerSideEncryption();
        if (serverSideEncryption == null) {
            Logger2.error("Required value was null.");
            return null;
        }
        builder.addFormDataPart("x-amz-server-side-encryption", serverSideEncryption);

        // This sends the same string that was read from getContentType() at the top, not a value
        // derived from the file.
        builder.addFormDataPart("Content-Type", fileMimeType);

        String successActionStatus = s3PresignedPostSign.getSuccessActionStatus();
        if (successActionStatus == null) {
            Logger2.error("Required value was null.");
            return null;
        }
        builder.addFormDataPart("success_action_status", successActionStatus);

        // getName() gives only the last path element, so the part's filename carries no directory.
        String filename = file.getName();
        MediaType mediaType = null;
        // 文件类型
        try {
            // MediaType.get throws IllegalArgumentException on a malformed type string. Catching
            // it leaves mediaType null, so the file part gets no Content-Type header while the
            // form field still carries the raw string.
            mediaType = MediaType.Companion.get(fileMimeType);
        } catch (IllegalArgumentException e) {
            // ignore
        }
        // A file-backed RequestBody reads the file when the request is written, not here, so the
        // file must still exist and be readable when the call runs.
        MultipartBody.Part part = MultipartBody.Part.Companion.createFormData(
                "file",
                filename,
                RequestBody.Companion.create(file, mediaType));

        // file: added last, after the form fields. build() refuses a body without parts.
        builder.addPart(part);
        return builder.build();
    }
}
