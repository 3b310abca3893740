/*
 * Screen that lists local music, starting from MusicPlaylistView's favorite list, and shows either
 * the list or an empty background depending on whether there are entries. Tapping refresh or the
 * empty layout runs a PermissionAction that needs the audio or storage permission. A new list
 * arrives through onRefreshLocalMusicMango, which replaces the adapter's list and toasts a finish
 * message. The back button and either forced sign-out event close the screen.
 */
package com.dorranix.live.library.room.audio.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed;

import java.util.List;

import unnamed.DatabaseOpenedEvent;
import unnamed.BaseActivity2;
import unnamed.ImmersionBarHelper;
import unnamed.CoreClientAnnotation;
import unnamed.EmptyStateBinding;
import unnamed.ServiceLocator;
import unnamed.DataBindingUtils;
import unnamed.ResultCallback7;
import unnamed.LocalMusicAdapter;
import unnamed.ToastHelper;
import unnamed.AppUtils2;
import unnamed.MusicPlaylistView;
import unnamed.ListUtils;
import unnamed.PermissionAction;
import unnamed.Action3;

/**
 * 添加本地音乐
 */
public class AudioAddLocalMusicListActivityGrape extends BaseActivity2 implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * The adapter reads musicList directly, and each assignment to that field here is followed by
     * notifyDataSetChanged.
     */
    public LocalMusicAdapter musicAdapter;
    public EmptyStateBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (EmptyStateBinding) DataBindingUtils.bindContentView(this, R.layout.activity_local_music_list_grape);
        ImmersionBar immersionBar = ImmersionBarHelper.Companion.with(this);
        immersionBar.titleBar(binding.titleLayout);
        immersionBar.init();
        binding.setClickListener(this);
        // The first rows come from MusicPlaylistView's favorite list.
        List<LocalMusicInfoSeed> favoriteMusics = ServiceLocator.get(MusicPlaylistView.class).getFavoriteMusics();
        musicAdapter = new LocalMusicAdapter();
        musicAdapter.activity = this;
        musicAdapter.musicList = favoriteMusics;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(musicAdapter);
        musicAdapter.notifyDataSetChanged();
        // Only one of the two views is visible at a time. With 3 favorites the list shows and the
        // background hides, and with 0 it is the other way round.
        if (favoriteMusics.size() != 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyBg.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyBg.setVisibility(View.VISIBLE);
        }
        if (ServiceLocator.get(MusicPlaylistView.class).isPlaying()) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.blackberry_rotate_fast_anim);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
        }
    }




    /**
     * Receives a music list through the ResultCallback7 channel. It stops the retry button's
     * animation and picks one of two finish toasts by whether the list is empty. It then either
     * hides the list and sets the adapter's list to null, or shows the list with the new entries.
     */
    @CoreClientAnnotation(coreClientClass = ResultCallback7.class)
    public void onRefreshLocalMusicMango(List<LocalMusicInfoSeed> infoDefinitions) {
        binding.retryButton.clearAnimation();
        ToastHelper.show(getString(ListUtils.isEmpty(infoDefinitions) ? R.string.peach_music_scan_finish : R.string.peach_music_scan_finish_02));
        // A null list and an empty list are handled the same way, and both leave the adapter with
        // a null list.
        if (infoDefinitions == null || infoDefinitions.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyBg.setVisibility(View.VISIBLE);
            musicAdapter.musicList = null;
            musicAdapter.notifyDataSetChanged();
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyBg.setVisibility(View.GONE);
            musicAdapter.musicList = infoDefinitions;
            musicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // The refresh button and the empty layout trigger the same permission-guarded action.
        if (v.getId() == R.id.refresh_btn || v.getId() == R.id.empty_layout_music_add) {
            // Android 13 (API 33) and later need READ_MEDIA_AUDIO, while earlier versions ask for
            // read and write external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionAction permissionAction = new PermissionAction(this, 0);
                String[] PERMISSIONS_STORAGE_33 = {
                        Manifest.permission.READ_MEDIA_AUDIO
                };
                // The action is stored before the check, so it stays pending when a permission
                // request is made and the method returns.
                pendingPermissionAction = permissionAction;
                if (!AppUtils2.hasPermissions(this, PERMISSIONS_STORAGE_33)) {
                    AppUtils2.requestPermissions(this, getString(R.string.pear_ask_again), PERMISSIONS_STORAGE_33);
                    return;
                }
                // When the permission is already held, the pending action runs right away.
                Action3 action = pendingPermissionAction;
                if (action != null) {
                    action.perform();
                }
            } else {
                PermissionAction permissionAction = new PermissionAction(this, 1);
                String[] PERMISSIONS_STORAGE = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                };
                pendingPermissionAction = permissionAction;
                if (!AppUtils2.hasPermissions(this, PERMISSIONS_STORAGE)) {
                    AppUtils2.requestPermissions(this, getString(R.string.pear_ask_again), PERMISSIONS_STORAGE);
                    return;
                }
                Action3 action = pendingPermissionAction;
                if (action != null) {
                    action.perform();
                }
            }

        } else if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    /**
     * Either forced sign-out event closes this screen, and the error code is not used.
     */
    @CoreClientAnnotation(coreClientClass = DatabaseOpenedEvent.class)
    public void onKickedOutBanana(int chatErrorCode) {
        finish();
    }

    @CoreClientAnnotation(coreClientClass = DatabaseOpenedEvent.class)
    public void onKickedOfflineByOtherClientBanana(int chatErrorCode) {
        finish();
    }

    /** The rescan waiting for the storage permission; it runs once the permission is held. */
    public Action3 pendingPermissionAction;
}
