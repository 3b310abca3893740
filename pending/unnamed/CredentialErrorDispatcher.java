/*
 * Runnable that passes a stored GetCredentialException to the callback of a CredentialManagerFlow
 * when it runs. The index given at construction picks a switch branch. All three branches make the
 * same onError call, so the index never changes what happens.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;

public final class CredentialErrorDispatcher implements Runnable {
    public final /* synthetic */ int $switch_field;

    public final /* synthetic */ CredentialManagerFlow this_$inlined;

    public final /* synthetic */ GetCredentialException f$0;

    public /* synthetic */ CredentialErrorDispatcher(CredentialManagerFlow this_$inlined, GetCredentialException e, int i) {
        this.$switch_field = i;
        this.this_$inlined = this_$inlined;
        this.f$0 = e;
    }

    @Override
    public final void run() {
        // The callback is fetched from the flow at run time, not at construction, so whatever
        // callback the flow holds when this runs is the one that receives the error.
        switch (this.$switch_field) {
            case 0:
                CredentialManagerFlow credentialManagerFlow = this.this_$inlined;
                credentialManagerFlow.getCallback().onError(this.f$0);
                return;
            case 1:
                CredentialManagerFlow credentialManagerFlow2 = this.this_$inlined;
                credentialManagerFlow2.getCallback().onError(this.f$0);
                return;
            default:
                CredentialManagerFlow credentialManagerFlow3 = this.this_$inlined;
                credentialManagerFlow3.getCallback().onError(this.f$0);
                return;
        }
    }
}
