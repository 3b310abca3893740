package unnamed;

import com.dorranix.live.library.room.audio.fragment.AudioOnlineMusicFragmentMango;

public final class FragmentViewModelFactory implements ActionCallable {
    public final int kind;

    public FragmentViewModelFactory(AudioOnlineMusicFragmentMango
            audioOnlineMusicFragment, int kind) {
        this.kind = kind;

        this.fragment = audioOnlineMusicFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields the fragment's OnlineMusicViewModel; every other kind builds a new
        // DownloadRegistry from the fragment's context.
        switch (kind) {
            case 0:
                return (OnlineMusicViewModel) new androidx.lifecycle.ViewModelProvider(fragment).get(OnlineMusicViewModel.class);
            default:
                return new DownloadRegistry(fragment.requireContext());
        }
    }

    public final AudioOnlineMusicFragmentMango fragment;

}
