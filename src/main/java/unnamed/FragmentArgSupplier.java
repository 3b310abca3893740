/*
 * Lazily supplies a value for a FragmentHost, chosen by kind: 0 returns the fragment-scoped
 * RankViewModel, and any other value parses the GIFT_PACK_TYPE argument into a GiftPackType. The
 * parse path returns null instead of throwing when the arguments, the key or a matching constant
 * is missing.
 */
package unnamed;

import android.os.BaseBundle;

import com.dorranix.live.data.bean.bd.GiftPackType;

import kotlin.Result;

public final class FragmentArgSupplier implements ValueProvider3 {
    public final int kind;
    public final FragmentHost fragment;

    public FragmentArgSupplier(FragmentHost fragmentHost, int i) {
        this.kind = i;
        this.fragment = fragmentHost;
    }

    @Override // unnamed.ValueProvider3 
    public final Object invoke() {
        Object createFailure;
        Object obj;
        int i = this.kind;
        FragmentHost fragmentHost = this.fragment;
        switch (i) {
            case 0:
                // A provider built on the fragment returns the same RankViewModel on repeated
                // calls while that fragment's ViewModel store lives.
                return new androidx.lifecycle.ViewModelProvider(fragmentHost).get(RankViewModel.class);
            default:
                BaseBundle arguments = fragmentHost.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("GIFT_PACK_TYPE");
                    if (string != null) {
                        try {
                            // valueOf throws for a name with no matching constant; the throwable
                            // is wrapped as a Result failure and then mapped to null, so an
                            // unknown stored name yields null.
                            createFailure = GiftPackType.valueOf(string);
                        } catch (Throwable th) {
                            createFailure = kotlin.ResultKt.createFailure(th);
                        }
                        if (createFailure instanceof Result.Failure) {
                            createFailure = null;
                        }
                        obj = (GiftPackType) createFailure;
                        return obj;
                    }
                }
                obj = null;
                return obj;
        }
    }
}
