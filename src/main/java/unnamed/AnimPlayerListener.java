/*
 * Reacts to AnimView playback callbacks by posting start and completion work onto the view's
 * message queue and recording failures in a flag. onFailed sets hasError and onVideoStart clears
 * it. Config, render and destroy events are ignored, and every config is accepted.
 */
package unnamed;

import android.view.View;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;

public final class AnimPlayerListener implements IAnimListener {
	/**
	 * Declared volatile so a value written in one thread is seen by reads in any other thread.
	 */
	public volatile boolean hasError;
	public final RankingCpFragment source;
	public final AnimView animView;
	public final String resourcePath;

	public AnimPlayerListener(RankingCpFragment source, AnimView animView, String resourcePath) {
		this.source = source;
		this.animView = animView;
		this.resourcePath = resourcePath;
	}

	@Override
	public final void onVideoDestroy() {
	}

	@Override
	public final boolean onVideoConfigReady(AnimConfig decodeConfig) {
		return true;
	}

	@Override
	public final void onVideoComplete() {
		View target = animView;
		String resourcePath = this.resourcePath;
		// Completion work runs later from the view's queue, not inside the callback;
		// MultiTaskRunnable receives selector 12 together with the view and resourcePath.
		target.post(new MultiTaskRunnable(this, 12, target, resourcePath));
	}

	@Override
	public final void onVideoStart() {
		// The error flag is cleared before the start work is queued.
		hasError = false;
		View target = animView;
		// Start work is posted the same way, with selector 21 and the view.
		target.post(new DispatchTask(21, this, target));
	}

	@Override
	public final void onFailed(int i, String s) {
		hasError = true;
	}

	@Override
	public final void onVideoRender(int i, AnimConfig decodeConfig) {
	}
}
