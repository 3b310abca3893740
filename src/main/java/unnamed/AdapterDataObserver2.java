package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The observer ImageHelper.setupAdapter registers once on a bound list's adapter. It is built with
 * nothing to act on, so it keeps RecyclerView's default (empty) reactions to data changes.
 */
public final class AdapterDataObserver2 extends RecyclerView.AdapterDataObserver {
}
