/*
 * Keeps a room-edit screen's character counters in step with its fields. Mode 0 drives the name
 * counter with a limit of 30, and any other mode drives the tag counter with a limit of 20. Each
 * edit writes "length/limit" into the activity's view model and sets the matching count view's
 * visibility. One watcher instance serves one field, so the mode must match the field it is
 * attached to.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dorranix.live.ui.page.roomEdit.RoomEditActivityWatermelon;

public final class RoomEditTextWatcher implements TextWatcher {
    public final int mode;
    public final RoomEditActivityWatermelon activity;

    public RoomEditTextWatcher(RoomEditActivityWatermelon watermelon, int i) {
        this.mode = i;
        this.activity = watermelon;
    }

    private final void noopFirst(int i, int i2, int i3, CharSequence charSequence) {}

    private final void noopSecond(int i, int i2, int i3, CharSequence charSequence) {}

    private final void noopThird(int i, int i2, int i3, CharSequence charSequence) {}

    private final void noopFourth(int i, int i2, int i3, CharSequence charSequence) {}

    // Only afterTextChanged reacts to edits.
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0: {
                RoomCreateViewModel roomCreateViewModel = this.activity.roomEditVMWatermelon;
                if (roomCreateViewModel == null) {
                    // The view model must be assigned before the first edit reaches this watcher;
                    // otherwise the missing name is reported and throw null raises a
                    // NullPointerException.
                    ObjectsUtil.reportNull("roomEditVMWatermelon");
                    throw null;
                }
                // Example: a 7-character name gives "7/30"; a null Editable counts as length 0 and
                // gives "0/30".
                roomCreateViewModel.nameCounter.setValue((editable != null ? editable.length() : 0) + "/30");
                // Null or empty text makes the count view VISIBLE; any other text makes it
                // INVISIBLE, which hides it but keeps its layout space.
                if (editable == null || StringUtils3.isEmpty(editable)) {
                    ((ActivityEditRoomBinding) this.activity.binding).nameCountView.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityEditRoomBinding) this.activity.binding).nameCountView.setVisibility(View.INVISIBLE);
                }
                break;
            }
            default: {
                RoomCreateViewModel roomCreateViewModel = this.activity.roomEditVMWatermelon;
                if (roomCreateViewModel == null) {
                    ObjectsUtil.reportNull("roomEditVMWatermelon");
                    throw null;
                }
                // This mirrors the name branch with a limit of 20; a 5-character tag shows "5/20".
                roomCreateViewModel.tagCounter.setValue((editable != null ? editable.length() : 0) + "/20");
                if (editable == null || StringUtils3.isEmpty(editable)) {
                    ((ActivityEditRoomBinding) this.activity.binding).tagCountView.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityEditRoomBinding) this.activity.binding).tagCountView.setVisibility(View.INVISIBLE);
                }
                break;
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
