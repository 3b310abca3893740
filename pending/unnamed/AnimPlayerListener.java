package unnamed;

import android.view.View;

import com.tencent.qgame.animplayer.AnimView;

public final class AnimPlayerListener implements PlayerListener {
	/**
	 * Volatile, so a flag written by one callback is visible to reads on other threads.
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
	public final void onPause() {
	}

	@Override
	public final boolean accepts(DecodeConfig decodeConfig) {
		return true;
	}

	@Override
	public final void onCompleted() {
		View target = animView;
		String resourcePath = this.resourcePath;
		// The completion work is posted to the view instead of running inside the player callback.
		target.post(new MultiTaskRunnable(this, 12, target, resourcePath));
	}

	@Override
	public final void onRelease() {
		// The error flag is cleared before the release work is queued.
		hasError = false;
		View target = animView;
		target.post(new DispatchTask(21, this, target));
	}

	@Override
	public final void onFailed(int i, String s) {
		hasError = true;
	}

	@Override
	public final void onEvent(int i, DecodeConfig decodeConfig) {
	}
}
