/*
 * Deferred action bound to an AnimView, with index choosing what invoke does: 0 returns a new
 * AnimViewListenerProxy over the view. Any other index removes every child view and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import com.tencent.qgame.animplayer.AnimView;

public final class AnimViewTask2 implements ValueProvider3  {

    public AnimViewTask2(AnimView animView, int i) {
        this.index = i;
        this.view = animView;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {AnimView animView = view;
                int i2 = AnimView.KKmG;
                return new AnimViewListenerProxy(animView);}
            // Any index other than 0, such as 1 or -3, takes this branch.
            default:
                {AnimView animView = view;
                int i = AnimView.KKmG;
                animView.removeAllViews();
                return Unit.INSTANCE;}}
    }

    public final AnimView view;
    public final int index;
}
