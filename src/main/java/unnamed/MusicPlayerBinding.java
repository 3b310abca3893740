/*
 * Binds a music player layout: the constructor pulls views from the inflated root via mapBindings,
 * keeps them in final fields, tags itself on the root and requests a first bind. The only bound
 * variable is a click listener, set through setClickListener or setVariable with id 7. Each change
 * raises a bit in dirtyFlags under this object's lock, and executeBindings takes those bits and
 * attaches the listener to the previous, play and next buttons.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;

public final class MusicPlayerBinding extends ViewDataBinding {
    /**
     * Maps view ids with no binding expression to their array slot. Slots 0 to 3 are absent here,
     * and the constructor clears the tags on exactly those views.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Bit 0 (value 1) marks a new listener and bit 1 (value 2) a full invalidation. After
     * construction it is only touched inside synchronized(this).
     */
    public long dirtyFlags;
    public View.OnClickListener clickListener;
    public final ImageView playbackOper;
    public final ImageView previousSong;
    public final ConstraintLayout seekBarLayout;
    public final ImageFilterView imgMusicPic;
    public final MagicIndicatorApple indicator;
    public final ImageView nextSong;
    public final SeekBar musicPlayProgress;
    public final TextView songName;
    public final RelativeLayout titleLayout;
    public final TextView tvMusicCurrentPlayTime;
    public final TextView tvMusicPlayAllTime;
    public final ViewPager2 viewPager;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title_layout, 4);
        sViewIds.put(R.id.indicator, 5);
        sViewIds.put(R.id.viewPager, 6);
        sViewIds.put(R.id.music_box_layout, 7);
        sViewIds.put(R.id.img_music_pic, 8);
        sViewIds.put(R.id.song_name, 9);
        sViewIds.put(R.id.cl_seekbar, 10);
        sViewIds.put(R.id.music_play_progress, 11);
        sViewIds.put(R.id.tv_music_current_play_time, 12);
        sViewIds.put(R.id.tv_music_play_all_time, 13);
    }

    public MusicPlayerBinding(View view) {
        super(view, 0, null);
        // The size 14 is one past the highest slot, 13. For example, R.id.song_name maps to 9, so
        // os[9] is the song title view.
        Object[] os = ViewDataBinding.mapBindings(view, 14, null, sViewIds);
        ImageView music_player_pre = (ImageView) os[2];
        ImageView music_player_oper = (ImageView) os[1];
        ConstraintLayout cl_seekbar = (ConstraintLayout) os[10];
        ImageFilterView img_music_pic = (ImageFilterView) os[8];
        MagicIndicatorApple indicator = (MagicIndicatorApple) os[5];
        ShadowLayout music_box_layout = (ShadowLayout) os[7];
        ImageView music_player_next = (ImageView) os[3];
        SeekBar music_play_progress = (SeekBar) os[11];
        TextView song_name = (TextView) os[9];
        RelativeLayout title_layout = (RelativeLayout) os[4];
        TextView tv_music_current_play_time = (TextView) os[12];
        TextView tv_music_play_all_time = (TextView) os[13];
        ViewPager2 viewPager = (ViewPager2) os[6];

        this.previousSong = music_player_pre;
        this.playbackOper = music_player_oper;
        this.seekBarLayout = cl_seekbar;
        this.imgMusicPic = img_music_pic;
        this.indicator = indicator;
        this.nextSong = music_player_next;
        this.musicPlayProgress = music_play_progress;
        this.songName = song_name;
        this.titleLayout = title_layout;
        this.tvMusicCurrentPlayTime = tv_music_current_play_time;
        this.tvMusicPlayAllTime = tv_music_play_all_time;
        this.viewPager = viewPager;

        // Every bit starts set; invalidateAll then narrows it to bit 1, so the first pass still binds the
        // listener.
        this.dirtyFlags = -1;
        this.previousSong.setTag(null);
        this.playbackOper.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        this.nextSong.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 7 is the same variable id that setVariable accepts.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving mid-pass sets a
        // fresh bit and gets its own rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Bit 0: click listener changed, bit 1: full invalidation
        if ((dirtyFlags & 3) != 0) {
            this.previousSong.setOnClickListener(clickListener);
            this.playbackOper.setOnClickListener(clickListener);
            this.nextSong.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending bit 0, which does no harm because bit 1
            // alone passes the mask in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean bVariableSet = true;
        // Any other id returns false. With id 7, a value that is not a View.OnClickListener throws
        // ClassCastException.
        if (7 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            bVariableSet = false;
        }
        return bVariableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId,
                                   final Object object) {
        return false;
    }
}
