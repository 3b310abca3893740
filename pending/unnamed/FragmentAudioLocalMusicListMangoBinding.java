package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lihang.ShadowLayout;

/** Views of fragment_audio_local_music_list_mango: the local music list and its empty state with an add button. */
public final class FragmentAudioLocalMusicListMangoBinding {
    public final FrameLayout root;
    public final LinearLayout emptyBg;
    public final ShadowLayout emptyLayoutMusicAdd;
    public final RecyclerView recyclerView;

    public FragmentAudioLocalMusicListMangoBinding(FrameLayout root, LinearLayout emptyBg, ShadowLayout emptyLayoutMusicAdd, RecyclerView recyclerView) {
        this.root = root;
        this.emptyBg = emptyBg;
        this.emptyLayoutMusicAdd = emptyLayoutMusicAdd;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
