/*
 * Listens to an Animator in one of two modes, chosen by the constructor used. Mode 0 keeps a weak
 * reference to an SVGAImageView: start and cancel set its TxgmvN flag to true and false, end
 * passes the view to the static GvNgvgH, and repeat is forwarded to the view's SVGACallback. Each
 * mode-0 event does nothing once the view has been collected. Mode 1 runs whatever ValueProvider3
 * is stored in unsatisfiedLink on cancel and on end, and ignores start and repeat.
 */
package unnamed;

import com.opensource.svgaplayer.SVGACallback;

import android.animation.Animator;

import com.opensource.svgaplayer.SVGAImageView;

import java.lang.ref.WeakReference;

public final class SvgaAnimatorListener implements Animator.AnimatorListener {

    /**
     * 0 selects the view-bound mode; any other value, 1 here, selects the provider mode.
     */
    public final int belong;

    /**
     * Holds a WeakReference in mode 0 and a ValueProvider3 or null in mode 1. Every handler casts
     * it according to belong, so storing the other kind causes a ClassCastException on the next
     * event.
     */
    public Object unsatisfiedLink;

    public SvgaAnimatorListener(SVGAImageView sVGAImageView) {
        this.belong = 0;
        // The weak reference lets the view be collected even while the animator still holds this
        // listener.
        this.unsatisfiedLink = new WeakReference(sVGAImageView);
    }

    public SvgaAnimatorListener() {
        this.belong = 1;
        // Starts with no provider, so cancel and end do nothing until one is assigned to this
        // public field.
        this.unsatisfiedLink = null;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int i = this.belong;
        switch (i) {
            case 0:
                WeakReference weakReference = (WeakReference) this.unsatisfiedLink;
                SVGAImageView sVGAImageView = (SVGAImageView) weakReference.get();
                if (sVGAImageView != null) {
                    sVGAImageView.TxgmvN = false;
                    return;
                }
                return;
            default:
                // Cancel and end run the same provider, and Animator.cancel reports both events,
                // so a single cancel can invoke it twice.
                ValueProvider3 provider = (ValueProvider3) this.unsatisfiedLink;
                if (provider != null) {
                    provider.invoke();
                    return;
                }
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.belong;
        switch (i) {
            case 0:
                WeakReference weakReference = (WeakReference) this.unsatisfiedLink;
                SVGAImageView sVGAImageView = (SVGAImageView) weakReference.get();
                if (sVGAImageView != null) {
                    // Unlike cancel, end does not clear TxgmvN here but hands the whole view to
                    // GvNgvgH.
                    SVGAImageView.GvNgvgH(sVGAImageView);
                    return;
                }
                return;
            default:
                ValueProvider3 provider = (ValueProvider3) this.unsatisfiedLink;
                if (provider != null) {
                    provider.invoke();
                    return;
                }
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        int i = this.belong;
        switch (i) {
            case 0:
                WeakReference weakReference = (WeakReference) this.unsatisfiedLink;
                SVGAImageView sVGAImageView = (SVGAImageView) weakReference.get();
                if (sVGAImageView != null) {
                    // A repeat reaches outside code only through the view's callback; with none
                    // set, it is dropped.
                    SVGACallback callback = sVGAImageView.getCallback();
                    if (callback != null) {
                        callback.onRepeat();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int i = this.belong;
        switch (i) {
            case 0:
                WeakReference weakReference = (WeakReference) this.unsatisfiedLink;
                SVGAImageView sVGAImageView = (SVGAImageView) weakReference.get();
                if (sVGAImageView != null) {
                    sVGAImageView.TxgmvN = true;
                    return;
                }
                return;
            default:
                return;
        }
    }
}
