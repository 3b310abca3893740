/*
 * Handles the result of a media pick for the charge feedback screen by copying the chosen items
 * into the activity's selectedMedia list and updating the "/4" counter. Items that lack a width or
 * height are measured from their file. Each video is handed to a compression task that writes an
 * .mp4 into the cache. The activity's videoPath, isPendingSubmit and view model errorState are set
 * here according to whether the pick held a video, and the grid adapter is then refreshed on the
 * UI thread.
 */
package com.dorranix.live.library.ui.me.wallet.activity;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import unnamed.AsyncConfig;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import unnamed.FeedbackActivityBinding;
import unnamed.HttpFileCache;
import unnamed.ListUtils;
import unnamed.StateViewModel3;
import unnamed.StringUtils2;
import unnamed.VideoCompressTask;

public final class UploadSelectionListener implements OnResultCallbackListener<LocalMedia> {
    /**
     * Owner of every field this callback changes: selectedMedia, videoPath, isPendingSubmit,
     * mViewModelApricot and the adapter.
     */
    public final ChargeFeedbackActivityApricot activity;

    public UploadSelectionListener(ChargeFeedbackActivityApricot chargeFeedbackActivity) {
        this.activity = chargeFeedbackActivity;
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> arrayList) {
        if (arrayList != null) {
            // The old selection is cleared rather than appended to, so the list mirrors exactly
            // the latest pick; for example, picking 3 items after 2 leaves 3 items and shows 3/4.
            this.activity.selectedMedia.clear();
            this.activity.selectedMedia.addAll(arrayList);
            // hasVideo records whether any item was a video. videoIndex numbers the videos so that
            // file names stay distinct within one pick.
            boolean hasVideo = false;
            int videoIndex = 0;
            ((FeedbackActivityBinding) this.activity.binding).tvPhotoSize.setText(arrayList.size() + "/4");
            Iterator<LocalMedia> it = arrayList.iterator();
            while (it.hasNext()) {
                LocalMedia next = it.next();
                // Dimensions are filled in only when the picker left one of them at 0. Items that
                // are neither image nor video keep their zero values.
                if (next.getWidth() == 0 || next.getHeight() == 0) {
                    if (PictureMimeType.isHasImage(next.getMimeType())) {
                        MediaExtraInfo imageSize = MediaUtils.getImageSize(this.activity, next.getPath());
                        next.setWidth(imageSize.getWidth());
                        next.setHeight(imageSize.getHeight());
                    } else if (PictureMimeType.isHasVideo(next.getMimeType())) {
                        MediaExtraInfo videoSize = MediaUtils.getVideoSize(this.activity, next.getPath());
                        next.setWidth(videoSize.getWidth());
                        next.setHeight(videoSize.getHeight());
                    }
                }
                // This branch runs for every video in the pick, so several videos start several
                // compression tasks, and videoPath ends up holding the path of the last one.
                if (PictureMimeType.isHasVideo(next.getMimeType())) {
                    this.activity.isPendingSubmit = false;
                    StateViewModel3 viewModel = this.activity.mViewModelApricot;
                    viewModel.errorState.setValue(false);
                    ChargeFeedbackActivityApricot chargeFeedbackActivity = this.activity;
                    Locale locale = Locale.US;
                    Object[] objArr = new Object[0];
                    // There are no format arguments, so the file name is the current
                    // millisecond count written as digits, followed by the video's index in this pick.
                    String fileName = String.format(locale, String.valueOf(System.currentTimeMillis()), Arrays.copyOf(objArr, objArr.length)) + "_" + (videoIndex++);
                    // The output goes under a videos/recharge subfolder of the cache directory;
                    // for example, a time of 1234 and index 0 give videos/recharge/1234_0.mp4
                    // there.
                    String cacheDirectory = HttpFileCache.getCacheDirectory(this.activity, "videos" + File.separator + "recharge");
                    chargeFeedbackActivity.videoPath = StringUtils2.concat(cacheDirectory, File.separator, fileName, ".mp4");
                    // The compression callback receives the activity and the same output path that
                    // was just written to videoPath.
                    AsyncConfig iVideoCompress = new AsyncConfig(this.activity, 17, this.activity.videoPath, false);
                    VideoCompressTask videoCompressTask = new VideoCompressTask();
                    videoCompressTask.listener = iVideoCompress;
                    videoCompressTask.mode = 3;
                    // The task input is a two-element array, with the picked file's available path
                    // as the source and the cache path as the destination.
                    String[] strArr = new String[2];
                    strArr[0] = next.getAvailablePath();
                    strArr[1] = this.activity.videoPath;
                    videoCompressTask.execute(strArr);
                    hasVideo = true;
                }
            }
            // When the pick has no video, videoPath is cleared so that no earlier path carries
            // over. errorState is set true here but false in the video branch.
            if (!hasVideo) {
                this.activity.videoPath = "";
                this.activity.isPendingSubmit = false;
                StateViewModel3 viewModel2 = this.activity.mViewModelApricot;
                viewModel2.errorState.setValue(true);
            }
        } else {
            // A null result is treated like a pick with no video, and the counter resets to 0/4,
            // but selectedMedia is left as it was.
            this.activity.videoPath = "";
            this.activity.isPendingSubmit = false;
            StateViewModel3 viewModel3 = this.activity.mViewModelApricot;
            viewModel3.errorState.setValue(true);
            ((FeedbackActivityBinding) this.activity.binding).tvPhotoSize.setText("0/4");
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcherTag = Dispatchers.getDefault();
        ChargeFeedbackActivityApricot feedbackActivity = this.activity;
        // The photo grid (mAdapterApricot over selectedMedia) is redrawn with the new pick.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, null, (scope, continuation) -> {
            // The coroutine runs on the IO dispatcher, but adapter changes must happen on the main
            // thread, so the refresh is posted with runOnUiThread.
            feedbackActivity.runOnUiThread(() -> feedbackActivity.mAdapterApricot.notifyDataSetChanged());
            return kotlin.Unit.INSTANCE;
        }, 3);
    }

    /**
     * Cancelling the picker leaves the selection, the counter and the video state untouched.
     */
    @Override
    public final void onCancel() {
    }
}
