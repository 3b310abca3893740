/*
 * Collects a feedback description, contact, order number and up to four picked media, uploads the
 * picked files one at a time, then posts the form. startUpload builds a list of images plus the
 * optional video, and uploadMediaAt walks it by index. For each item it hands the list and index
 * to a FeedbackCallback on one shared BackgroundTaskHost. Once the index passes the end, the
 * uploaded URLs are joined and submitFeedback posts signed params. The isUploading flag stops a
 * second run, and onUploadFailed clears it.
 */
package com.dorranix.live.library.ui.me.wallet.activity

import android.os.Bundle
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.dorranix.live.R
import com.dorranix.live.utils.FullyGridLayoutManager
import java.io.File
import androidx.recyclerview.widget.SimpleItemAnimator
import unnamed.ApiConfig
import unnamed.FeedbackActivityBinding
import unnamed.BaseBindingActivity
import unnamed.ChargeFeedbackCallback
import unnamed.ChargeFeedbackClickListener
import unnamed.ChargeFeedbackFinisher
import unnamed.FeedbackCallback
import unnamed.FeedbackUploadItem
import unnamed.ImageGridAdapter
import unnamed.ImmersionBarHelper
import unnamed.LiveDataObserver
import unnamed.ParamMapFactory
import unnamed.BackgroundTaskHost
import unnamed.ReportCallback
import unnamed.StateHolder8
import unnamed.StateViewModel3
import unnamed.TaggedDispatcher
import unnamed.ValueConsumer

class ChargeFeedbackActivityApricot : BaseBindingActivity<FeedbackActivityBinding>() {
    /**
     * Lateinit, assigned in initViews; getBindingConfig reads it, so initViews must run first.
     */
    lateinit var mViewModelApricot: StateViewModel3
    lateinit var mAdapterApricot: ImageGridAdapter

    /**
     * Shared with the adapter; isVideoFileReady and startUpload both iterate it.
     */
    @JvmField val selectedMedia = arrayListOf<LocalMedia>()
    /**
     * Cleared at the start of each upload run and joined into uploadedPicUrl after the last item.
     */
    val uploadedUrls = arrayListOf<String>()

    /**
     * Checked by isVideoFileReady and appended as the last "video" upload item when non-empty.
     */
    @JvmField var videoPath: String? = null
    var uploadedPicUrl: String = ""
    var uploadedVideoUrl: String = ""

    /**
     * Set by startUpload and cleared by onUploadFailed; while true, further startUpload calls
     * return at once.
     */
    @JvmField var isUploading = false
    @JvmField var isSubmitting = false

    @JvmField var isPendingSubmit = false

    var imageUploader: BackgroundTaskHost? = null

    override fun getBindingConfig(): StateHolder8 {
        val holder = StateHolder8(
            R.layout.activity_charge_feedback_apricot,
            mViewModelApricot
        )
        holder.putIfAbsent(7, ChargeFeedbackFinisher(this))
        return holder
    }

    override fun initViews() {
        mViewModelApricot = StateViewModel3()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBarHelper
            .with(this)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.white)
            .init()

        mAdapterApricot = ImageGridAdapter(this, selectedMedia)
        // Matches the "0/4" counter and the four-column spacing decoration below.
        mAdapterApricot.maxCount = 4
        binding.rvPhoto.adapter = mAdapterApricot
        binding.rvPhoto.layoutManager = FullyGridLayoutManager(this)
        val itemAnimator = binding.rvPhoto.itemAnimator
        // Turns off change animations so item updates redraw without the change animation.
        if (itemAnimator != null) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        binding.rvPhoto.addItemDecoration(
            GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8f), false)
        )
        binding.tvPhotoSize.text = "0/4"
        binding.btnLoginOut.setOnClickListener(ChargeFeedbackClickListener(this, 0))
        binding.toolbar.setOnBackBtnListener(ChargeFeedbackClickListener(this, 1))
        binding.ivTip.setOnClickListener(ChargeFeedbackClickListener(this, 2))
        mAdapterApricot.listener = TaggedDispatcher(this, 7)
        mViewModelApricot.errorState.observe(
            this,
            LiveDataObserver(ChargeFeedbackCallback(this, INITIAL_INDEX), 8)
        )
        mViewModelApricot.eventState.observe(
            this,
            LiveDataObserver(ValueConsumer(this, 11), 8)
        )
        mViewModelApricot.emptyState.observe(
            this,
            LiveDataObserver(ChargeFeedbackCallback(this, 1), 8)
        )
    }

    /**
     * Returns false when a video is selected but its file is missing.
     */
    fun isVideoFileReady(): Boolean {
        // The first video found decides the result: true only if videoPath is non-empty and names
        // an existing regular file. With no video, or an empty list, it returns true.
        for (media in selectedMedia) {
            if (PictureMimeType.isHasVideo(media.mimeType)) {
                val path = videoPath
                return !path.isNullOrEmpty() && File(path).isFile
            }
        }
        return true
    }

    fun startUpload() {
        if (isUploading) return

        isUploading = true
        uploadedUrls.clear()
        uploadedPicUrl = ""
        uploadedVideoUrl = ""

        val allUploadItems = arrayListOf<FeedbackUploadItem>()
        for (media in selectedMedia) {
            // Videos are skipped here because the video uploads from videoPath instead; two images
            // plus a video give [image, image, video].
            if (PictureMimeType.isHasVideo(media.mimeType)) continue
            allUploadItems.add(FeedbackUploadItem(File(media.availablePath), "image"))
        }
        if (videoPath?.isNotEmpty() == true) {
            allUploadItems.add(FeedbackUploadItem(File(videoPath!!), "video"))
        }

        // With nothing to upload, the form posts at once with empty URL fields.
        if (allUploadItems.isEmpty()) {
            submitFeedback()
            return
        }
        uploadMediaAt(0, allUploadItems)
    }

    fun uploadMediaAt(
        index: Int,
        items: ArrayList<FeedbackUploadItem>
    ) {
        // Past the last item, e.g. collected URLs ["a","b"] become "a;b" before submitting.
        if (index >= items.size) {
            uploadedPicUrl = uploadedUrls.joinToString(";")
            submitFeedback()
            return
        }

        // Created lazily and reused for every item; only its listener is replaced per item.
        if (imageUploader == null) {
            imageUploader = BackgroundTaskHost()
        }

        val item = items[index]
        imageUploader?.listener = FeedbackCallback(item, this, items, index, 0)
        imageUploader?.uploadFeedback(item.file, item.feedbackType)
    }


    fun submitFeedback() {
        // All fields are trimmed, so whitespace-only input is sent as empty.
        val content = binding.edtDescribe.text.toString().trim()
        val contact = binding.edtContact.text.toString().trim()
        val orderNumber = binding.edtOrder.text.toString().trim()

        val params = ParamMapFactory.createParams()
        params["feedbackDesc"] = content
        params["contact"] = contact
        params["orderId"] = orderNumber
        params["picUrl"] = uploadedPicUrl
        params["videoUrl"] = uploadedVideoUrl

        // The sign header is computed over the same URL and params as the post, so params must not
        // change in between.
        val signHeader = OkHttpManagerCherry.getInstance()
            .getSignHeader(ApiConfig.BASE_URL + "/feedback", null, params)
        OkHttpManagerCherry.getInstance()
            .doPostRequest(
                ApiConfig.BASE_URL + "/feedback",
                signHeader,
                params,
                ReportCallback(mViewModelApricot)
            )
    }

    /**
     * Resets both flags so a later startUpload can run again.
     */
    fun onUploadFailed() {
        isSubmitting = false
        isUploading = false
        loadingDialog.dismiss()
        toastIfNotEmpty(getString(com.dorranix.live.R.string.peach_upload_fail))
    }

    override fun onDestroy() {
        // Detaches the callback before cancelling pending tasks, then drops the host.
        imageUploader?.listener = null
        imageUploader?.cancelAllTasks()
        imageUploader = null
        super.onDestroy()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
