/*
 * A floating room music-player panel: it inflates a fixed layout, binds playback controls to the
 * MusicPlaylistView service fetched from ServiceLocator, and mirrors that service's state in
 * labels, icons and two seek bars. Control flows in two directions: taps and drags in onClick and
 * the seek-bar listeners call into the service, while the AudioEventListener-annotated callbacks
 * push position, duration and play-state changes back in. Most of those callbacks end in
 * refreshPlayState, which re-reads the current song and play state. Empty selections divert the
 * play, next and forward buttons to AudioMusicMainActivityMango, which receives the panel's
 * current time texts and progress.
 */
package com.dorranix.live.library.room.audio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.allevo.appframework.util.config.BasicConfig;
import com.dorranix.live.R;
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.room.audio.PlayMode;
import com.dorranix.live.library.room.audio.activity.AudioMusicMainActivityMango;

import java.util.List;

import unnamed.AudioEventListener;
import unnamed.CoreClientAnnotation;
import unnamed.DebugLog;
import unnamed.ListUtils;
import unnamed.MusicPlaylistView;
import unnamed.ReflectionInvoker;
import unnamed.ServiceLocator;
import unnamed.SettingsPreferences;

/**
 * Acts as its own click and seek-bar listener, so every handler tells its controls apart by view
 * id rather than by separate listener objects.
 */
public class AudioMusicPlayerRoomViewYuzu extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * These public view references are assigned only inside initView and stay null until it has
     * run; outside code may read or change them directly.
     */
    public TextView currentTimeView;
    public TextView musicNameView;
    public ImageView playPauseView;
    public SeekBar voiceSeekBar;
    public SeekBar progressSeekBar;
    public RelativeLayout musicBoxLayout;
    public View rootView;
    public ImageView cycleModeView;
    public TextView totalTimeView;

    /**
     * Each of the three constructors ends in initView, so the layout and all bindings exist
     * however the view is created, from code or from XML.
     */
    public AudioMusicPlayerRoomViewYuzu(Context context) {
        super(context);
        initView();
    }

    public AudioMusicPlayerRoomViewYuzu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AudioMusicPlayerRoomViewYuzu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public final void initView() {
        // Registration with ServiceLocator happens before the layout is inflated, so it takes
        // place even if a later findViewById step fails.
        ServiceLocator.register(this);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_room_music_player_view_yuzu, this, true);

        //根布局
        rootView = findViewById(R.id.fl_root);
        rootView.setOnClickListener(this);

        //音乐盒
        musicBoxLayout = findViewById(R.id.music_box_layout);
        musicBoxLayout.setOnClickListener(this);
        //更多
        ImageView musicListMore=findViewById(R.id.music_list_more);
        musicListMore.setOnClickListener(this);
        //播放暂停
        playPauseView = findViewById(R.id.music_play_pause);
        playPauseView.setOnClickListener(this);
        //音频seek
        voiceSeekBar = findViewById(R.id.voice_seek);
        // The volume bar uses a fixed 0-100 range, and its starting value comes from the service's
        // getProgress. The listener is attached only after setProgress, so this initial value does
        // not trigger onProgressChanged and is not sent back to the service.
        voiceSeekBar.setMax(100);
        voiceSeekBar.setProgress(ServiceLocator.getService(MusicPlaylistView.class).getProgress());
        voiceSeekBar.setOnSeekBarChangeListener(this);
        //音乐名称
        musicNameView = findViewById(R.id.music_name);
        //播放模式
        cycleModeView = findViewById(R.id.tv_musci_cycle);
        //根据播放模式决定展示什么图标
        int CycleModes = ServiceLocator.get(MusicPlaylistView.class).getPlayMode();
        // Chooses the loop-mode icon from the stored play mode. A value matching none of the three
        // PlayMode entries keeps whatever icon the layout declares.
        if (CycleModes == PlayMode.SINGLE_CYCLE.getValue()) {//单曲循环
            cycleModeView.setImageResource(R.mipmap.img_raspberry_room_music_single_loop);

        } else if (CycleModes == PlayMode.RANDOM.getValue()) {//随机播放
            cycleModeView.setImageResource(R.mipmap.img_raspberry_room_music_random_cycle);

        } else if (CycleModes == PlayMode.SEQUENTIAL.getValue()) {//顺序播放
            cycleModeView.setImageResource(R.mipmap.img_raspberry_room_music_sequential_loop);

        }
        cycleModeView.setOnClickListener(this);
        //播放下一首 上一首
        ImageView playNextView = findViewById(R.id.music_play_next);
        playNextView.setOnClickListener(this);
        ImageView playForwardView = findViewById(R.id.music_play_forward);
        playForwardView.setOnClickListener(this);
        //播放时间
        totalTimeView = findViewById(R.id.tv_music_play_all_time);
        currentTimeView = findViewById(R.id.tv_music_current_play_time);
        //播放进度
        progressSeekBar = findViewById(R.id.music_play_progress);
        // Progress starts at 0. Its range comes later from onAudioMixingDurationMango, and its
        // value from onAudioMixingCurrentPositionMango.
        progressSeekBar.setProgress(0);//重置为 0
        progressSeekBar.setOnSeekBarChangeListener(this);
        //更新ui信息
        refreshPlayState();
    }
    /**
     * 刷新播放状态
     */
    public final void refreshPlayState() {
        // With no current song, the panel shows the no-play string and the pause_small icon.
        // Otherwise it shows the song name, plus the play icon only when the service's state value
        // is exactly 1; any other value gets pause_small.
        LocalMusicInfoSeed currentMusic = ServiceLocator.getService(MusicPlaylistView.class).getCurrentMusic();
        if (currentMusic != null) {
            musicNameView.setText(currentMusic.getSongName());
            int playState = ServiceLocator.getService(MusicPlaylistView.class).getCurrentPosition();
            // 当前正在播放
            if (playState == 1) {
                playPauseView.setImageResource(R.drawable.hami_icon_music_play);
            } else {
                playPauseView.setImageResource(R.drawable.tomato_img_freedomicon_music_pause_small);
            }
            AnimationUtils.loadAnimation(getContext(), R.anim.blackberry_rotate_quick_anim).setInterpolator(new LinearInterpolator());

        } else {
            musicNameView.setText(R.string.banana_room_music_no_play);
            playPauseView.setImageResource(R.drawable.tomato_img_freedomicon_music_pause_small);
        }

    }
    /**
     * 外部进行seek或者自动回调的进度事件。
     */
    @CoreClientAnnotation(coreClientClass = AudioEventListener.class)
    public void onAudioMixingCurrentPositionMango(final long value) {
        // Negative positions are ignored. A non-negative long is cast to int for the bar, so the
        // bar and the time label stay in step only while the value fits in an int.
        if (value >= 0) {
            progressSeekBar.setProgress((int) value);
            currentTimeView.setText(ListUtils.formatTime(value));
        }
    }

    /**
     * 音乐总时长回调。
     */
    @CoreClientAnnotation(coreClientClass = AudioEventListener.class)
    public void onAudioMixingDurationMango(final long value) {
        if (value >= 0) {
            // The duration becomes the bar's maximum, so position and duration share one unit. For
            // example, a duration of 185000 followed by a position of 92500 puts the thumb at the
            // halfway point.
            progressSeekBar.setMax((int) value);
            totalTimeView.setText(ListUtils.formatTime(value));
        }
    }
    @Override
    public final void onClick(View v) {
        // These four values are captured before branching so any of the activity launches below
        // can pass the panel's current timing and progress as shown on screen.
        String totalTime = totalTimeView.getText().toString();
        String currentTime = currentTimeView.getText().toString();
        int progress = progressSeekBar.getProgress();
        int max = progressSeekBar.getMax();
        // Only hides the panel; setMusicBoxLayoutHidden(false) shows it again.
        if (v.getId() == R.id.fl_root) {
            musicBoxLayout.setVisibility(View.GONE);
            rootView.setVisibility(View.GONE);

        } else if (v.getId() == R.id.music_list_more) {

            AudioMusicMainActivityMango.start(getContext(), totalTime, currentTime, progress, max);
        } else if (v.getId() == R.id.music_play_pause) {
            List<LocalMusicInfoSeed> selectMusics = ServiceLocator.getService(MusicPlaylistView.class).getSelectedMusics();
            // Play, next and forward all share this guard: with a null or empty selection they
            // open the music activity and return without touching playback.
            if (selectMusics == null || selectMusics.size() <= 0) {
                AudioMusicMainActivityMango.start(getContext(), totalTime, currentTime, progress, max);
                return;
            }
            // The state value drives three paths: 1 calls clearPlaylist, 2 calls
            // indexOfMusic(null), and any other value calls getTotalCount and checks its result as
            // a status code. The panel does not set its own icon here; it waits for the service
            // callbacks to call refreshPlayState.
            int playstate = ServiceLocator.getService(MusicPlaylistView.class).getCurrentPosition();
            if (playstate == 1) {
                //点击暂停音乐播放
                ServiceLocator.getService(MusicPlaylistView.class).clearPlaylist();

            } else if (playstate == 2) {
                //如果是暂停，之后直接开始了
                ServiceLocator.getService(MusicPlaylistView.class).indexOfMusic(null);

            } else {
                int currentP = ServiceLocator.getService(MusicPlaylistView.class).getTotalCount();
                //刷新UI处理
                if (currentP < 0) {
                    if (currentP == -3) {
                        Toast.makeText(getContext(), ApplicationApp.appContext.getString(R.string.strawberry_player_not_music), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), ApplicationApp.appContext.getString(R.string.cucumber_play_fail_message), Toast.LENGTH_SHORT).show();
                    }
                }

            }

        } else if (v.getId() == R.id.music_play_next) {
            //点击下一曲
            List<LocalMusicInfoSeed> selectNextMusics = ServiceLocator.getService(MusicPlaylistView.class).getSelectedMusics();
            if (selectNextMusics == null || selectNextMusics.size() <= 0) {
                AudioMusicMainActivityMango.start(getContext(), totalTime, currentTime, progress, max);
                return;
            }

            // The next button always uses getTotalCount as its status call, with the same
            // negative-code toasts as the play branch.
            int currentP = ServiceLocator.getService(MusicPlaylistView.class).getTotalCount();
            //刷新UI处理
            if (currentP < 0) {
                if (currentP == -3) {
                    Toast.makeText(getContext(), ApplicationApp.appContext.getString(R.string.strawberry_player_not_music), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), ApplicationApp.appContext.getString(R.string.cucumber_play_fail_message), Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v.getId() == R.id.music_play_forward) {
            List<LocalMusicInfoSeed> selectNextMusics = ServiceLocator.getService(MusicPlaylistView.class).getSelectedMusics();
            if (selectNextMusics == null || selectNextMusics.size() <= 0) {
                AudioMusicMainActivityMango.start(getContext(), totalTime, currentTime, progress, max);
                return;
            }

            // The forward button differs from next only in checking getPlayingIndex, again reading
            // -3 and other negatives as toast cases.
            int currentP = ServiceLocator.getService(MusicPlaylistView.class).getPlayingIndex();

            //刷新UI处理
            if (currentP < 0) {
                if (currentP == -3) {
                    Toast.makeText(getContext(), ApplicationApp.appContext.getString(R.string.strawberry_player_not_music), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), ApplicationApp.appContext.getString(R.string.cucumber_play_fail_message), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (v.getId() == R.id.tv_musci_cycle) {
            int cycleMode = ServiceLocator.get(MusicPlaylistView.class).getPlayMode();
            int nextCycleMode;
            //顺序
            if (cycleMode == PlayMode.SEQUENTIAL.getValue()) {

                nextCycleMode = PlayMode.RANDOM.getValue();
            }
            //随机
            else if (cycleMode == PlayMode.RANDOM.getValue()) {

                nextCycleMode = PlayMode.SINGLE_CYCLE.getValue();
            }
            //单曲
            else if (cycleMode == PlayMode.SINGLE_CYCLE.getValue()) {

                nextCycleMode = PlayMode.SEQUENTIAL.getValue();
            } else {
                //默认走的单曲
                nextCycleMode = PlayMode.SINGLE_CYCLE.getValue();
            }

            // The new mode is stored as its decimal string under the "FirstUser" key. No call
            // passes it to MusicPlaylistView here, so the icon and the stored preference are the
            // only state this branch changes.
            SettingsPreferences stringToFacade = SettingsPreferences.getInstance(BasicConfig.INSTANCE_Apple.getAppContextApple());
            stringToFacade.putString("FirstUser", nextCycleMode + "");

            // Uses the same mode-to-icon mapping as initView, applied to the new mode; keep the
            // two in step when adding a mode.
            if (nextCycleMode == PlayMode.SINGLE_CYCLE.getValue()) {//单曲循环
                cycleModeView.setImageResource(R.mipmap.img_raspberry_room_music_single_loop);

            } else if (nextCycleMode == PlayMode.RANDOM.getValue()) {//随机播放
                cycleModeView.setImageResource(R.mipmap.img_raspberry_room_music_random_cycle);

            } else if (nextCycleMode == PlayMode.SEQUENTIAL.getValue()) {//顺序播放
                cycleModeView.setImageResource(R.mipmap.img_raspberry_room_music_sequential_loop);

            }
        }
    }

    /**
     * 当前音乐更新了
     */
    @CoreClientAnnotation(coreClientClass = AudioEventListener.class)
    public void onCurrentMusicUpdate(LocalMusicInfoSeed currentMusic) {
        // Song-change, pause, playing and stop events all redraw through refreshPlayState, which
        // re-queries the service instead of using the passed song object.
        refreshPlayState();
    }

    /**
     * 音乐暂停了
     */
    @CoreClientAnnotation(coreClientClass = AudioEventListener.class)
    public void onMusicPauseMango(LocalMusicInfoSeed musicInfoSeed) {
        refreshPlayState();
    }

    /**
     * 音乐正在播放中
     */
    @CoreClientAnnotation(coreClientClass = AudioEventListener.class)
    public void onMusicPlayingMango(LocalMusicInfoSeed musicInfoSeed) {
        refreshPlayState();
        AnimationUtils.loadAnimation(getContext(), R.anim.blackberry_rotate_quick_anim).setInterpolator(new LinearInterpolator());

    }

    /**
     * 音乐已经停止了
     */
    @CoreClientAnnotation(coreClientClass = AudioEventListener.class)
    public void onMusicStopMango() {
        refreshPlayState();
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The volume bar forwards every change to setPlayingIndex without checking fromUser, so a
        // setProgress call made in code after initView is forwarded too.
        if (seekBar.getId() == R.id.voice_seek) {
            ServiceLocator.getService(MusicPlaylistView.class).setPlayingIndex(progress);
        } else if (seekBar.getId() == R.id.music_play_progress) {
            int logLevel = DebugLog.logLevel;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Starting a drag on the progress bar calls showEmpty; the matching showLoading comes when
        // the drag ends.
        if (seekBar.getId() == R.id.music_play_progress) {
            ServiceLocator.getService(MusicPlaylistView.class).showEmpty();
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.music_play_progress) {
            // The thumb's final position is sent through updateDuration only on release, not on
            // every intermediate change. It is in the same units as the duration set in
            // onAudioMixingDurationMango.
            int progress = seekBar.getProgress();
            seekBar.setProgress(progress);
            ServiceLocator.getService(MusicPlaylistView.class).updateDuration(progress);
            ServiceLocator.getService(MusicPlaylistView.class).showLoading();
        }
    }

    /**
     * Shows or hides the music box and the root together, undoing or repeating the hide done by a
     * tap on fl_root.
     */
    public void setMusicBoxLayoutHidden(boolean hidden) {
        musicBoxLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
        rootView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    public void setImageBg(String bgName) {

    }

}
