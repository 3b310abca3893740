/*
 * Swaps views when a transition ends: viewToHide is hidden and every view in viewsToShow is shown.
 * Cancel, pause and resume do nothing, so an interrupted transition leaves all views as they were.
 */
package unnamed;

import android.transition.Transition;
import android.view.View;

public final class HideViewsOnTransitionListener implements Transition.TransitionListener
{
public final View viewToHide;
    public final java.util.ArrayList viewsToShow;

    public HideViewsOnTransitionListener(View viewToHide, java.util.ArrayList viewsToShow)
    {
        this.viewToHide = viewToHide;
        this.viewsToShow = viewsToShow;
    }

    @Override
    public final void onTransitionCancel(android.transition.Transition transition)
    {
        
    }

    @Override
    public final void onTransitionEnd(android.transition.Transition transition)
    {
    	// The listener removes itself first, so a later run of the same transition does not swap
    	// the views again.
    	transition.removeListener(this);
        View viewToHide = this.viewToHide;
        // 8 is View.GONE and 0 is View.VISIBLE, so the hidden view also stops taking layout space.
        viewToHide.setVisibility(8);
        java.util.ArrayList viewsToShow = this.viewsToShow;
        int size = viewsToShow.size();
        for (int i = 0; i < size; i++)
        {
            ((View) viewsToShow.get(i)).setVisibility(0);
        }
    }

    @Override
    public final void onTransitionPause(android.transition.Transition transition)
    {
        
    }

    @Override
    public final void onTransitionResume(android.transition.Transition transition)
    {
        
    }

    @Override
    public final void onTransitionStart(android.transition.Transition transition)
    {
    	transition.removeListener(this);
        transition.addListener(this);
    }
}
