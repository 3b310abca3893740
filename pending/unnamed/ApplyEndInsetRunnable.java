/*
 * Captures a message item provider, two flags, a content view, a bubble view and a view holder.
 * When run, it computes an end inset in pixels from the flags and the two views' widths through
 * QuotedVoiceBubbleInsetResolver, then applies that inset to the holder's content background
 * through the provider.
 */
package unnamed;

import android.view.View;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.QuotedVoiceBubbleInsetResolver;
import io.rong.imkit.widget.adapter.ViewHolder;

public final class ApplyEndInsetRunnable implements Runnable {
    public final BaseMessageItemProvider provider;
    public final boolean mirrored;
    public final boolean fromStart;
    public final View contentView;
    public final View bubbleView;
    public final ViewHolder viewHolder;

    public ApplyEndInsetRunnable(BaseMessageItemProvider baseMessageItemProvider, boolean z, boolean z2, View view, View view2, ViewHolder viewHolder) {
        this.provider = baseMessageItemProvider;
        this.mirrored = z;
        this.fromStart = z2;
        this.contentView = view;
        this.bubbleView = view2;
        this.viewHolder = viewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseMessageItemProvider provider = this.provider;
        boolean z = this.mirrored;
        boolean z2 = this.fromStart;
        View contentView = this.contentView;
        View bubbleView = this.bubbleView;
        ViewHolder viewHolder = this.viewHolder;
        // Widths are read here at run time, not at construction, so they reflect whatever layout
        // has happened by then; a view not yet laid out reports 0.
        provider.applyContentBackgroundEndInset(viewHolder, QuotedVoiceBubbleInsetResolver.resolveMeasuredEndInsetPx(z, z2, contentView.getWidth(), bubbleView.getWidth()));
    }
}
