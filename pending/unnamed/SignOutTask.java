/*
 * Runnable whose constructor chooses what run checks: the one-argument constructor sets mode 1,
 * the two-argument one sets mode 0. run iterates one or two collections on FirebaseAuth and throws
 * the exception built by MiscUtils.iteratorCastFailure at the first element found, so it returns
 * normally only when those collections are empty.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Iterator;

public final class SignOutTask implements Runnable {
    public final int mode;
    public final FirebaseAuth auth;

    public SignOutTask(FirebaseAuth auth) {
        this.mode = 1;
        this.auth = auth;
    }

    public SignOutTask(FirebaseAuth auth, AuthCallbacks callbacks) {
        this.mode = 0;
        this.auth = auth;
    }

    @Override
    public final void run() {
        // Mode 0 checks HgGgK and then QmvHKK; any other mode checks only GgG.
        switch (this.mode) {
            case 0:
                FirebaseAuth firebaseAuth = this.auth;
                Iterator it = firebaseAuth.HgGgK.iterator();
                while (it.hasNext()) {
                    throw MiscUtils.iteratorCastFailure(it);
                }
                it = firebaseAuth.QmvHKK.iterator();
                while (it.hasNext()) {
                    throw MiscUtils.iteratorCastFailure(it);
                }
                return;
            default:
                Iterator it2 = this.auth.GgG.iterator();
                while (it2.hasNext()) {
                    throw MiscUtils.iteratorCastFailure(it2);
                }
                return;
        }
    }
}
