/*
 * Lifecycle listener that ignores start and stop. On destroy, it removes its request manager from
 * the collection in the fragment's GvNgvgH field, so that entry stays until the fragment is torn
 * down.
 */
package unnamed;

public final class LifecycleRequestRemover implements NGHNKNKx {

    public final com.bumptech.glide.manager.GvNgvgH fragment;

    public final TvTHmT requestManager;

    public LifecycleRequestRemover(com.bumptech.glide.manager.GvNgvgH fragment, TvTHmT requestManager) {
        this.fragment = fragment;
        this.requestManager = requestManager;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        this.fragment.GvNgvgH.remove(this.requestManager);
    }
}
