/*
 * Adds four getters to ComponentBase and ClassDescriptorView: two factory objects, a
 * MusicPlayerManager and a CacheManager.
 */
package unnamed;

public interface AppComponent extends ComponentBase, ClassDescriptorView {

    StartMusicPresenterImpl_Factory getPresenter();

    MusicPlayerManager getMusicPlayerManager();

    DetailListPresenter_Factory getStateStore();

    CacheManager getCacheManager();

}
