/*
 * Builds a fixed set of web page addresses once, when the class loads. Each page path goes with
 * ApiConfig.appVersion to PathUtils.buildPath. The results are static final strings, so they keep
 * the value ApiConfig.appVersion had at class initialization and never change after that. Callers
 * only read the fields.
 */
package unnamed;

public abstract class WebUrls {
    public static final String bdUrl;
    public static final String inviteUrl;
    public static final String invitationLetterUrl;
    public static final String luckIssueUrl;
    public static final String mbpkUrl;
    public static final String payUrl;
    public static final String realNameUrl;
    public static final String roomDecorationUrl;
    public static final String roomQuestionUrl;
    public static final String ruleUrl;

    static {
        // Each call gets its own empty StringBuilder rather than one builder shared across fields.
        StringBuilder sb = new StringBuilder();
        realNameUrl = PathUtils.buildPath(sb, ApiConfig.appVersion, "/front/real_name/index.html");
        StringBuilder sb2 = new StringBuilder();
        // A path with a hash fragment is passed whole, fragment included, in the same single call.
        payUrl = PathUtils.buildPath(sb2, ApiConfig.appVersion, "/project/pay/dist/index.html#/pay");
        StringBuilder sb3 = new StringBuilder();
        luckIssueUrl = PathUtils.buildPath(sb3, ApiConfig.appVersion, "/front/luck_issue/index.html");
        StringBuilder sb4 = new StringBuilder();
        mbpkUrl = PathUtils.buildPath(sb4, ApiConfig.appVersion, "/front/mbpk/index.html");
        StringBuilder sb5 = new StringBuilder();
        roomQuestionUrl = PathUtils.buildPath(sb5, ApiConfig.appVersion, "/front/roomquestion/roomquestion.html");
        StringBuilder sb6 = new StringBuilder();
        inviteUrl = PathUtils.buildPath(sb6, ApiConfig.appVersion, "/project/item/dist/index.html#/invite");
        StringBuilder sb7 = new StringBuilder();
        roomDecorationUrl = PathUtils.buildPath(sb7, ApiConfig.appVersion, "/project/item/index.html#/roomDecoration");
        StringBuilder sb8 = new StringBuilder();
        invitationLetterUrl = PathUtils.buildPath(sb8, ApiConfig.appVersion, "/project/invitationLetter/indexV2.html");
        StringBuilder sb9 = new StringBuilder();
        ruleUrl = PathUtils.buildPath(sb9, ApiConfig.appVersion, "/project/item/dist/index.html#/rule");
        StringBuilder sb10 = new StringBuilder();
        bdUrl = PathUtils.buildPath(sb10, ApiConfig.appVersion, "/project/item/dist/index.html#/bd");
    }
}
