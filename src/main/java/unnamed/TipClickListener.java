/*
 * Click handler for a rank fragment, with its mode fixed at construction. Mode 0 finishes the
 * hosting activity; any other mode shows a non-cancelable LoadingDialog with the room ranking tip
 * text.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.dorranix.live.R;

public final class TipClickListener implements View.OnClickListener {
    public final RankFragmentHost fragment;
    public final int mode;
    
    public TipClickListener(RankFragmentHost fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // requireActivity throws IllegalStateException if the fragment is not attached.
                this.fragment.requireActivity().finish();
                return;
            }
            
            default: {
                String string = this.fragment.getString(R.string.blackberry_room_ranking_tip);
                
                LoadingDialog dialog = new LoadingDialog((Context) this.fragment.getActivity());
                dialog.cancelable = false;
                
                this.fragment.getString(R.string.grape_tip_tips);
                dialog.show(string);
                return;
            }
        }
    }
}
