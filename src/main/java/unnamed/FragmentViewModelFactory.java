/*
 * Serves two roles, chosen by constructor. Built with a music fragment, invoke returns that
 * fragment's AudioOnlineMusicViewModel for kind 0, or a DownloadRegistry for its context for any
 * other kind. Built with a home room list fragment, create makes a HomeRoomViewModel from its room
 * page. Each path reads only the fragment field set by its own constructor.
 */
package unnamed;

import com.dorranix.live.library.room.audio.fragment.AudioOnlineMusicFragment;
import com.dorranix.live.library.room.audio.fragment.AudioOnlineMusicViewModel;
import com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment;

public final class FragmentViewModelFactory implements ActionCallable, androidx.lifecycle.ViewModelProvider.Factory {
    public final int kind;

    public FragmentViewModelFactory(AudioOnlineMusicFragment
            audioOnlineMusicFragment, int kind) {
        this.kind = kind;

        this.fragment = audioOnlineMusicFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // ViewModelProvider scopes the model to the fragment, so repeated calls return the
                // same instance while that fragment's store lives.
                return new androidx.lifecycle.ViewModelProvider(fragment).get(AudioOnlineMusicViewModel.class);
            default:
                // Any other kind, such as 1, builds a new DownloadRegistry on each call.
                return new DownloadRegistry(fragment.requireContext());
        }
    }

    public final AudioOnlineMusicFragment fragment;

    /** The home room list's factory (HomeRoomListViewModelSupplier): it builds the list's HomeRoomViewModel for the fragment's room page. */
    public HomeRoomListFragment homeFragment;

    public FragmentViewModelFactory(HomeRoomListFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = null;
        this.homeFragment = homeFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        // The requested class is not consulted; a HomeRoomViewModel is returned whatever T is
        // asked for.
        return (T) new HomeRoomViewModel(this.homeFragment.getRoomPage());
    }
}
