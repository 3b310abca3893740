/*
 * Packs two callbacks into one ValueProvider3, selected by branch. Branch 0 returns, as a Boolean,
 * whether the VAP request for token, callback and key is still the owner's current one. Any other
 * branch treats the call as a failed SVGA load: if that SVGA request is still current, it clears
 * hasContent and reports onAnimFailed, then returns Unit.
 */
package com.dorranix.live.ui.widget;

import unnamed.ValueProvider3;
import unnamed.AnimEventListener;
import kotlin.Unit;

public final class SourceLoadAction implements ValueProvider3 {
    public final int branch;
    public final MultiAnimView owner;
    public final int token;
    public final String key;
    public final ValueProvider3 callback;

    public SourceLoadAction(MultiAnimView owner, int token, String key, ValueProvider3 callback, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.token = token;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int i = branch;
        ValueProvider3 callbackValue = callback;
        String keyValue = this.key;
        int tokenValue = token;
        MultiAnimView owner = this.owner;
        switch (i) {
            case 0:
                return owner.isCurrentRequest(tokenValue, callbackValue, SourceType.VAP, keyValue);
            default:
                    // Non-zero branches require the owner to be a UserAvatarBorderView; otherwise
                    // this cast throws ClassCastException.
                    MultiAnimView userView = (UserAvatarBorderView) owner;
                    if (userView.isCurrentRequest(tokenValue, callbackValue, SourceType.SVGA, keyValue)) {
                        userView.hasContent = false;
                        AnimEventListener listener = userView.animationCallback;
                        if (listener != null) {
                            listener.onAnimFailed();
                        }
                    }

                    return Unit.INSTANCE;
        }
    }
}
