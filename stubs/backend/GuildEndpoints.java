package backend;

/**
 * Part of the backend stand-in: the guild part's endpoints. Log archives and feedback files are
 * stored like images, in the FileBucket, through a presigned POST for the signed-in user.
 */
final class GuildEndpoints {

    private GuildEndpoints() {
    }

    static void register(BackendServer backend) {
        backend.route("/userserv/upload/log/presign", call -> backend.bucket.presign(backend.baseUrl() + FileBucket.PATH,
                call.user().uid, "log", "application/zip"));
        backend.route("/userserv/upload/feedback/presign", call -> backend.bucket.presign(backend.baseUrl() + FileBucket.PATH,
                call.user().uid, "feedback", call.param("contentType").isEmpty() ? "application/octet-stream" : call.param("contentType")));
    }
}
