// Stand-in for Firebase's FirebaseOptions (firebase-common, not served): the project settings that the
// google-services strings of the app's resources give.
package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public final class FirebaseOptions {
    private final String projectId;

    private FirebaseOptions(String applicationId, String projectId) {
        this.projectId = projectId;
    }

    /** The options of the resources' google_app_id and project_id; null without an application id. */
    public static FirebaseOptions fromResource(Context context) {
        String applicationId = string(context, "google_app_id");
        return TextUtils.isEmpty(applicationId) ? null : new FirebaseOptions(applicationId, string(context, "project_id"));
    }

    private static String string(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }

    public String getProjectId() {
        return projectId;
    }
}
