/*
 * When run, clears focus from one text field of a RoomUserItemBinding, with mode choosing the
 * field.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatEditText;

public final class ClearFocusRunnable implements Runnable {
    public final int mode;
    public final RoomUserItemBinding binding;
    public ClearFocusRunnable(RoomUserItemBinding binding, int mode){
        this.mode = mode;
        this.binding = binding;
    }
    @Override
    public final void run() {
        // Mode 0 reads running as an ApplyMicInviteBinding and any other mode reads threadName as
        // a HomeDataController, matching the binding constructor that takes a NestedScrollView
        // first.
        switch (mode) {
            case 0:{
                ((AppCompatEditText)((ApplyMicInviteBinding) binding.running).editText).clearFocus();
                break;
            }
            default:{
                ((AppCompatEditText)((HomeDataController) binding.threadName).primary).clearFocus();
                break;
            }
        }
    }
}
