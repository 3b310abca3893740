/*
 * Binds each online music row: cover, position number, title, artist, size, and a download area
 * whose state decides whether the download button, progress ring or status icon shows. Downloaded
 * rows get a distinct icon when their id matches the track currently playing, as reported by the
 * MusicPlaylistView service, so a full rebind is what moves that icon when playback changes.
 * hostFragment links back to the owning fragment, and updateSeed swaps in a changed item by id.
 */
package com.dorranix.live.library.room.audio.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed
import com.dorranix.live.library.bean.response.DownloadState
import com.dorranix.live.library.room.audio.fragment.AudioOnlineMusicFragment
import com.dorranix.live.library.ui.widget.CircularProgressViewMango

import unnamed.ClickDispatcher3
import unnamed.ImageLoader
import unnamed.MusicPlaylistView
import unnamed.SdkBridge
import unnamed.ServiceLocator
import unnamed.ViewFinder

class AudioOnlineMusicListAdapter(layoutResId: Int) : BaseQuickAdapter<LocalMusicInfoSeed, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: LocalMusicInfoSeed?) {
        val itemView = helper.itemView
        val artistName = findRequiredView<TextView>(itemView, R.id.artist_name)
        val btnDownload = findRequiredView<ImageView>(itemView, R.id.btnDownload)
        // Looked up only so that a layout lacking this view fails here; the result is not used.
        findRequiredView<RelativeLayout>(itemView, R.id.container)
        val duration = findRequiredView<TextView>(itemView, R.id.duration)
        findRequiredView<FrameLayout>(itemView, R.id.ff_end_layout)
        val musicAvatar = findRequiredView<ImageFilterView>(itemView, R.id.img_musicName)
        val ivStatus = findRequiredView<ImageView>(itemView, R.id.ivStatus)
        val musicName = findRequiredView<TextView>(itemView, R.id.music_name)
        val progressBar = findRequiredView<CircularProgressViewMango>(itemView, R.id.progressBar)
        val tvNumber = findRequiredView<TextView>(itemView, R.id.tv_number)

        SdkBridge.loadImageCircular(mContext, item?.musicAvatar, musicAvatar)
        // 设置序号
        tvNumber.text = (helper.layoutPosition + 1).toString()
        musicName.text = item?.musicName
        artistName.text = item?.musicAuthor
        // A size of 3.5 shows as size:3.5M; a null item gives size:nullM through string
        // concatenation.
        duration.text = "size:" + item?.musicSize + "M"

        // A null item yields a null state, which matches no branch below, so the row's
        // visibilities are left as they were.
        val downloadState = item?.downloadState
        //handle download
        val notDownloaded = DownloadState.NOT_DOWNLOADED
        val downloading = DownloadState.DOWNLOADING

        when (downloadState) {
            //no download task
            notDownloaded.type -> {
                btnDownload.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                ivStatus.visibility = View.GONE
            }
            //downloading
            downloading.type -> {
                btnDownload.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                ivStatus.visibility = View.GONE

                // Progress is set only here from the item, so each progress change needs the row
                // rebound, for example through updateSeed.
                progressBar.setProgress(item!!.downloadProgress)

            }
            //downloaded
            DownloadState.DOWNLOADED.type -> {
                btnDownload.visibility = View.GONE
                progressBar.visibility = View.GONE
                ivStatus.visibility = View.VISIBLE


                // Asks the playlist service for the current track on each bind; with nothing
                // playing, every downloaded row gets the success icon, otherwise only the row
                // whose id matches gets jujube_ic_new_online.
                val currentMusic = ServiceLocator.getService(MusicPlaylistView::class.java).currentMusic
                if (currentMusic == null) {
                    ImageLoader.loadResourceDefault(mContext, R.mipmap.img_tangerine_online_download_success, ivStatus)

                } else {
                    val currentMusicId = currentMusic.id
                    if (currentMusicId == item!!.id) {
                        ImageLoader.loadResourceDefault(mContext, R.drawable.jujube_ic_new_online, ivStatus)

                    } else {
                        ImageLoader.loadResourceDefault(mContext, R.mipmap.img_tangerine_online_download_success, ivStatus)

                    }
                }
            }
        }
        //init download button
        // Queues the row's download (ClickDispatcher3 kind 5): only a NOT_DOWNLOADED row starts
        // one, and each music id gets at most one task in the fragment's DownloadRegistry.
        btnDownload.setOnClickListener(ClickDispatcher3(5, this, item))

    }

    // Looks up a child of the item view and fails like a view binding when it is missing
    private inline fun <reified T : View> findRequiredView(itemView: View, id: Int): T =
        ViewFinder.findChildViewById(id, itemView) as T?
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

    /**
     * Set by AudioOnlineMusicFragment right after it creates the adapter; this class does not read
     * it.
     */
    @JvmField
    var hostFragment: AudioOnlineMusicFragment? = null

    /**
     * Replaces the first row whose id equals seed.id with seed, which rebinds that row; a seed
     * whose id is not in the list is dropped.
     */
    fun updateSeed(seed: LocalMusicInfoSeed) {
        val index = data.indexOfFirst { it?.id == seed.id }
        if (index != -1) {
            setData(index, seed)
        }
    }

}
