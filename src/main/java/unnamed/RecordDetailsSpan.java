/*
 * Makes a span of text clickable; a tap calls NumberFormatter.refresh with the tapped view's
 * context.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import com.dorranix.live.library.ui.me.guild.adapter.RecordDetailsAdapter;

public final class RecordDetailsSpan extends ClickableSpan {
    public final int kind;
    public final RecordDetailsAdapter recordAdapter;

    public RecordDetailsSpan(RecordDetailsAdapter recordAdapter, int kind) {
        this.kind = kind;
        this.recordAdapter = recordAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        RecordDetailsAdapter recordAdapter = this.recordAdapter;
        // Throws NullPointerException if view is null, before any action runs. Every kind takes
        // the same action, so kind doesn't change the outcome.
        view.getClass();
        switch (i) {
            case 0:
                NumberFormatter.refresh(view.getContext());
                break;
            case 1:
                NumberFormatter.refresh(view.getContext());
                break;
            default:
                NumberFormatter.refresh(view.getContext());
                break;

        }
    }
}
