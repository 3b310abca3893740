/*
 * Deferred action on an AnimTextureView, chosen by type. Type 0 removes all of the container's
 * child views and returns Unit. Any other type returns a new AnimTextureViewController wrapping
 * the container.
 */
package unnamed;

import kotlin.Unit;

public final class ContainerAction implements ValueProvider3 {
    public final int type;
    public final AnimTextureView container;

    public ContainerAction(final AnimTextureView container, final int type) {
        this.type = type;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            default: {
                return new AnimTextureViewController(this.container);
            }
            case 0: {
                this.container.removeAllViews();
                return Unit.INSTANCE;
            }
        }
    }
}
