/*
 * Shows the room's online music as a single RecyclerView and loads it once, when the view is
 * created, from /room/music. The result goes into AudioOnlineMusicViewModel's list LiveData, whose
 * observer hands it to the adapter. A DownloadRegistry from the same ViewModelProvider tracks
 * download tasks, which are flagged cancelled and dropped on destroy. Playback events rebind every
 * row so the adapter can move its now-playing icon.
 */
package com.dorranix.live.library.room.audio.fragment

import com.dorranix.live.ui.base.request
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed
import com.dorranix.live.library.bean.response.DownloadState
import com.dorranix.live.library.room.audio.adapter.AudioOnlineMusicListAdapter

import kotlinx.coroutines.launch

import unnamed.ApiClient
import unnamed.BaseFragment
import unnamed.CoreClientAnnotation
import unnamed.DownloadRegistry
import unnamed.LiveApi
import unnamed.AudioEventListener
import unnamed.ParamMapFactory
import unnamed.ApiConfig
import unnamed.MiscUtils
import com.dorranix.live.ui.base.asynchronousResultMango
import unnamed.MiscUtils2
import unnamed.TaggedCallbackHolder

class AudioOnlineMusicFragment : BaseFragment() {
    /**
     * Returns 0 because onCreateView below inflates the layout directly.
     */
    override fun getLayoutId(): Int = 0

    lateinit var mAdapter: AudioOnlineMusicListAdapter
    private val viewModel: AudioOnlineMusicViewModel by lazy {
        ViewModelProvider(this).get(AudioOnlineMusicViewModel::class.java)
    }
    /**
     * Scoped to this fragment through ViewModelProvider(this), so all download tasks share one
     * registry for the fragment's lifetime.
     */
    val cache: DownloadRegistry by lazy {
        ViewModelProvider(this).get(DownloadRegistry::class.java)
    }

    /** The page's only view: the layout root is the music list. */
    private var binding: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val rootView = inflater.inflate(R.layout.fragment_audio_online_music_list_mango, container, false)
            ?: throw NullPointerException("rootView")
        // The cast assumes the layout's root is a RecyclerView; any other root throws a
        // ClassCastException here.
        val recyclerView = rootView as RecyclerView
        binding = recyclerView
        return recyclerView
    }

    override fun onDestroy() {

        // Each task is marked cancelled before the map is cleared, so work still holding a task
        // can see the flag after the registry no longer lists it.
        cache.apply {
            this.tasks.values.forEach {
                it.cancelled = true
            }
            this.tasks.clear()
        }
        super.onDestroy()
        binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //create adapter
        binding?.apply {
            mAdapter = AudioOnlineMusicListAdapter(R.layout.list_item_online_music_mango).apply {
                this.hostFragment = this@AudioOnlineMusicFragment
            }
            //bind click event
            mAdapter.setOnItemClickListener { _, _, position ->
                val music = mAdapter.getItem(position)
                // Only a row that is still downloading reacts to a tap, with a toast; other states
                // ignore it.
                when (music?.downloadState) {
                    DownloadState.NOT_DOWNLOADED.type -> {}
                    DownloadState.DOWNLOADING.type -> {
                        Toast.makeText(requireContext(), "Download in progress, please wait...", Toast.LENGTH_SHORT).show()
                    }

                    else -> {}
                }

            }
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        //bind info
        viewModel.roomInfoLiveData.observe(viewLifecycleOwner, Observer { roomInfo ->
        })
        //music list
        viewModel.musicListLiveData.observe(viewLifecycleOwner, Observer {
            mAdapter.setNewData(it)
        })

        //load online music
        val musicViewModel = viewModel
        val params = ParamMapFactory.create()
        // A single request for page 1 with up to 500 tracks; no further pages are requested.
        params["pageSize"] = "500"
        params["pageNum"] = "1"
        // The sign header is built from the token prefix, the path and this same params map before
        // launching, and both are passed to roomMusic together.
        val sgHeader = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/music", OkHttpManagerCherry.getInstance(), null, params)
        musicViewModel.viewModelScope.launch {
            // A null list from the call becomes an empty list, so the observer still fires and
            // clears the adapter.
            musicViewModel.asynchronousResultMango("roomMusic", {
                (ApiClient.getService() as LiveApi).roomMusic(params, sgHeader)
            }, { list ->
                musicViewModel.musicListLiveData.value = list ?: ArrayList()
            })
        }
    }

    // 播放音乐回调
    @CoreClientAnnotation(coreClientClass = AudioEventListener::class)
    fun onMusicPlayingMango(item: LocalMusicInfoSeed) {
        // Rebinds all rows because the now-playing icon depends on the current track, which any
        // row may gain or lose.
        mAdapter.notifyDataSetChanged()
    }
}
