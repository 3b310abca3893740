/*
 * Drives a Facebook sign-in from a view model. startLogin builds the permission list and registers
 * loginCallback with the Facebook LoginManager through an ActivityResultRouter. loginWithToken
 * picks a theme and passes the activity and permissions to LoginManager's QmvHKK. onActivityResult
 * forwards activity results to the router, and onCleared unregisters it. startLogin must run
 * before loginWithToken, because it sets the permissions field that the launch reads.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.dorranix.live.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FacebookLoginViewModel extends ApplicationBaseModule {
    public final ActivityResultRouter callbackManager;
    public final IndexedCallback loginCallback = new IndexedCallback(this, 14);
    /**
     * Stays null until startLogin runs.
     */
    public ArrayList permissions;

    public FacebookLoginViewModel(Application application) {
        super(application);
        this.callbackManager = new ActivityResultRouter();
    }

    @Override
    public final void startLogin() {
        List stringArrayList = ((ArgsProvider) this.argsProvider).getArguments().getStringArrayList("extra_facebook_permissions");
        // A missing extra becomes an empty list, and the new ArrayList is mutable so that the
        // required permissions can be appended.
        ArrayList arrayList = new ArrayList(stringArrayList == null ? Collections.EMPTY_LIST : stringArrayList);
        // email and public_profile are always present, each added at most once; for example,
        // [user_friends] becomes [user_friends, email, public_profile].
        if (!arrayList.contains("email")) {
            arrayList.add("email");
        }
        if (!arrayList.contains("public_profile")) {
            arrayList.add("public_profile");
        }
        this.permissions = arrayList;
        LoginManager.Companion.getInstance().registerCallback(this.callbackManager, this.loginCallback);
    }

    @Override
    public final void loginWithToken(FirebaseAuth firebaseAuth, HelperActivity helperActivity, String str) {
        int themeId = helperActivity.getActivityInfo().themeId;
        int i = GmQgNK.xxKmvx;
        // An activity without its own theme (id 0) falls back to the Facebook activity theme, and
        // the chosen id is written to the shared static GmQgNK.xxKmvx before the launch.
        if (themeId == 0) {
            themeId = R.style.com_facebook_activity_theme;
        }
        GmQgNK.xxKmvx = themeId;
        LoginManager.Companion.getInstance().QmvHKK(helperActivity, this.permissions);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.callbackManager.dispatchResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        LoginManager.Companion.getInstance();
        // Detaches the router registered in startLogin once the view model is cleared.
        LoginManager.unregisterCallback(this.callbackManager);
    }
}
