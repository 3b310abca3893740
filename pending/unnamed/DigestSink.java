/*
 * Pairs a MessageDigest with a ReleasableGuard that is created once per instance; provideConfig
 * hands back that same guard on every call.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestSink implements OptionsProvider {

    public final ReleasableGuard guard = new ReleasableGuard();

    public final MessageDigest digest;

    public DigestSink(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override // unnamed.OptionsProvider
    public final ReleasableGuard provideConfig() {
        return this.guard;
    }
}
