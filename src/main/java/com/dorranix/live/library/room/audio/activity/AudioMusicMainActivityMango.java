/*
 * Music player screen with two pages, online and local music, under a tab indicator. A header
 * shows the current song, a play/pause control and a progress bar. start() passes the progress and
 * time labels through the Intent, and onCreate copies them into the fields and the seek bar before
 * it builds the pages. After that, MusicPlaylistView events on the ResultCallback7 channel keep
 * currentMusic, the progress and the labels current, and each playing, paused or stopped event
 * redraws the header through updateMusicUi.
 */
package com.dorranix.live.library.room.audio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed;
import com.dorranix.live.library.room.audio.fragment.AudioOnlineMusicFragment;

import java.util.ArrayList;

import unnamed.DatabaseOpenedEvent;
import unnamed.BaseActivity2;
import unnamed.ImmersionBarHelper;
import unnamed.CoreClientAnnotation;
import unnamed.TabNavigatorAdapter;
import unnamed.ServiceLocator;
import unnamed.DataBindingUtils;
import unnamed.LocalMusicListFragment;
import unnamed.DebugLog;
import unnamed.ResultCallback7;
import unnamed.ToastHelper;
import unnamed.SearchPagerAdapter;
import unnamed.MusicPlaylistView;
import unnamed.ListUtils;
import unnamed.MagicIndicatorPageListener;
import unnamed.MusicPlayerBinding;
import unnamed.PagerNavigator;
import unnamed.SdkBridge;

public class AudioMusicMainActivityMango extends BaseActivity2 implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public LocalMusicInfoSeed currentMusic;
    public MusicPlayerBinding binding;
    /**
     * These defaults are overwritten in onCreate by the Intent extras, which are null when the
     * activity is not opened through start().
     */
    public String playAllTime = "00:00";
    public String currentPlayTime = "00.00";
    /**
     * Seek bar position and maximum, on the same scale as the values from the position and
     * duration events.
     */
    public int currentProgress = 0;
    public int maxProgress = 0;

    /**
     * Carries the player's current progress so the seek bar and time labels show it before the
     * first position event arrives.
     */
    public static void start(Context context, String playAllTime, String currentPlayTime, int currentProgress, int maxProgress) {
        Intent intent = new Intent(context, AudioMusicMainActivityMango.class);
        intent.putExtra("playAllTime", playAllTime);
        intent.putExtra("currentPlayTime", currentPlayTime);
        intent.putExtra("currentProgress", currentProgress);
        intent.putExtra("maxProgress", maxProgress);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (MusicPlayerBinding) DataBindingUtils.bindContentView(this, R.layout.activity_add_music_list_mango);
        ImmersionBar immersionBar = ImmersionBarHelper.Companion.with(this);
        immersionBar.titleBar(binding.titleLayout);
        immersionBar.init();

        playAllTime = getIntent().getStringExtra("playAllTime");
        currentPlayTime = getIntent().getStringExtra("currentPlayTime");
        currentProgress = getIntent().getIntExtra("currentProgress", 0);
        maxProgress = getIntent().getIntExtra("maxProgress", 0);


        binding.setClickListener(this);
        // The maximum is set before the progress because SeekBar clamps progress to its current
        // maximum. For example, progress 250 set first against the default maximum of 100 would
        // become 100.
        binding.musicPlayProgress.setMax(maxProgress);
        binding.musicPlayProgress.setProgress(currentProgress);
        binding.musicPlayProgress.setOnSeekBarChangeListener(this);
        binding.tvMusicPlayAllTime.setText(playAllTime);
        binding.tvMusicCurrentPlayTime.setText(currentPlayTime);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new AudioOnlineMusicFragment());
        fragments.add(new LocalMusicListFragment());
        SearchPagerAdapter adapter = new SearchPagerAdapter(
                this);
        adapter.source = fragments;
        binding.viewPager.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both fragments created while switching tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        String[] titles = new String[]{
                getString(R.string.mulberry_online)
                ,
                getString(R.string.mulberry_local)
        };
        PagerNavigator navigator = new PagerNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setBackgroundResource(R.drawable.grenadine_round_indicator_bg_music);
        // Titles follow the fragment order: online first, then local.
        TabNavigatorAdapter commonNavigatorAdapter = new TabNavigatorAdapter(0, this, titles);
        navigator.setAdapter(commonNavigatorAdapter);
        binding.indicator.setNavigator(navigator);
        // 指示器跟随页面切换
        binding.viewPager.registerOnPageChangeCallback(new MagicIndicatorPageListener(binding.indicator));
        // Reads the song that is already playing so the header is correct before any event
        // arrives.
        currentMusic = ServiceLocator.get(MusicPlaylistView.class).getCurrentMusic();
        updateMusicUi();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.add_music_btn) {
            startActivity(new Intent(this, AudioAddLocalMusicListActivityGrape.class));
        } else if (view.getId() == R.id.back_btn) {
            finish();
        } else if (view.getId() == R.id.music_play_pause_btn) {
            // The action depends on what getCurrentPosition returns. A value of 1 clears the
            // playlist, and 2 shows an error toast when indexOfMusic(null) is negative. Any other
            // value shows a toast only when getTotalCount is negative, with its own message for
            // -3.
            int currentPosition = ServiceLocator.get(MusicPlaylistView.class).getCurrentPosition();
            if (currentPosition == 1) {
                ServiceLocator.get(MusicPlaylistView.class).clearPlaylist();
            } else if (currentPosition == 2) {
                if (ServiceLocator.get(MusicPlaylistView.class).indexOfMusic(null) < 0) {
                    ToastHelper.show(getString(R.string.longan_player_music_error));
                }
            } else {
                int musicCount = ServiceLocator.get(MusicPlaylistView.class).getTotalCount();
                if (musicCount < 0) {
                    if (musicCount == -3) {
                        ToastHelper.show(getString(R.string.strawberry_player_not_music));
                    } else {
                        ToastHelper.show(getString(R.string.longan_player_music_error));
                    }
                }
            }
        }
    }

    /**
     * Redraws the header from currentMusic. With a song, the cover shows only when its avatar URL
     * is non-empty, and the seek bar is visible. The button shows the big play icon when
     * getCurrentPosition is 1 and the pause icon otherwise. With no song, the seek bar and cover
     * hide, and a placeholder title and the pause icon show.
     */
    public final void updateMusicUi() {
        if (currentMusic != null) {
            if (TextUtils.isEmpty(currentMusic.getMusicAvatar())) {
                binding.imgMusicPic.setVisibility(View.GONE);
            } else {
                binding.imgMusicPic.setVisibility(View.VISIBLE);
                SdkBridge.loadImageCircular(this, currentMusic.getMusicAvatar(), binding.imgMusicPic);
            }
            binding.seekBarLayout.setVisibility(View.VISIBLE);
            binding.songName.setText(currentMusic.getSongName());
            if (ServiceLocator.get(MusicPlaylistView.class).getCurrentPosition() == 1) {
                binding.playbackOper.setImageResource(R.drawable.pear_img_adjust_icon_music_play_big);
            } else {
                binding.playbackOper.setImageResource(R.drawable.hami_icon_music_pause);
            }

        } else {
            binding.seekBarLayout.setVisibility(View.GONE);
            binding.songName.setText(R.string.banana_room_music_no_play);
            binding.playbackOper.setImageResource(R.drawable.hami_icon_music_pause);
            binding.imgMusicPic.setVisibility(View.GONE);
        }
    }

    /**
     * Moving the voice bar passes its value straight to setPlayingIndex. Moving the progress bar
     * does nothing here, because the seek is applied in onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == R.id.voice_seek) {
            ServiceLocator.get(MusicPlaylistView.class).setPlayingIndex(progress);
        } else if (seekBar.getId() == R.id.music_play_progress) {
            int logLevel = DebugLog.logLevel;
        }
    }

    /**
     * Runs when a drag on the progress bar begins. showEmpty here is paired with showLoading when
     * the drag ends.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.music_play_progress) {
            ServiceLocator.get(MusicPlaylistView.class).showEmpty();
        }
    }

    /**
     * On release, the chosen progress goes to updateDuration.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.music_play_progress) {
            int voiceProgress = seekBar.getProgress();
            seekBar.setProgress(voiceProgress);
            ServiceLocator.get(MusicPlaylistView.class).updateDuration(voiceProgress);
            ServiceLocator.get(MusicPlaylistView.class).showLoading();
        }
    }

    /**
     * Only stores the song. The header is redrawn on the next playing, paused or stopped event.
     */
    @CoreClientAnnotation(coreClientClass = ResultCallback7.class)
    public void onCurrentMusicUpdate(LocalMusicInfoSeed musicInfoDefinition) {
        currentMusic = musicInfoDefinition;
    }

    @CoreClientAnnotation(coreClientClass = ResultCallback7.class)
    public void onMusicPlayingMango(LocalMusicInfoSeed musicInfoDefinition) {
        currentMusic = musicInfoDefinition;
        updateMusicUi();
    }

    @CoreClientAnnotation(coreClientClass = ResultCallback7.class)
    public void onMusicPauseMango(LocalMusicInfoSeed musicInfoDefinition) {
        currentMusic = musicInfoDefinition;
        updateMusicUi();
    }

    @CoreClientAnnotation(coreClientClass = ResultCallback7.class)
    public void onMusicStopMango() {
        currentMusic = null;
        updateMusicUi();
    }

    /**
     * Negative positions are ignored, and a valid one moves the seek bar and the current-time
     * label together.
     */
    @CoreClientAnnotation(coreClientClass = ResultCallback7.class)
    public void onAudioMixingCurrentPositionMango(long position) {
        if (position >= 0) {
            binding.musicPlayProgress.setProgress((int) position);
            binding.tvMusicCurrentPlayTime.setText(ListUtils.formatTime(position));
        }
    }

    /**
     * A valid duration becomes the seek bar maximum and the total-time label.
     */
    @CoreClientAnnotation(coreClientClass = ResultCallback7.class)
    public void onAudioMixingDurationMango(long duration) {
        if (duration >= 0) {
            binding.musicPlayProgress.setMax((int) duration);
            binding.tvMusicPlayAllTime.setText(ListUtils.formatTime(duration));
        }
    }

    /**
     * Either forced sign-out event closes the player, and the error code is not used.
     */
    @CoreClientAnnotation(coreClientClass = DatabaseOpenedEvent.class)
    public void onKickedOutBanana(int chatErrorCode) {
        finish();
    }

    @CoreClientAnnotation(coreClientClass = DatabaseOpenedEvent.class)
    public void onKickedOfflineByOtherClientBanana(int chatErrorCode) {
        finish();
    }
}
