/*
 * A click listener that empties the edit text of the given ApplyMicInviteBinding. It stores a
 * mode, but both branches of onClick clear the text the same way.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public final class ClearTextClickListener implements View.OnClickListener {

  public final int mode;

  public ClearTextClickListener(ApplyMicInviteBinding applyMicInviteBinding, int i) {
    this.mode = i;
    this.owner = applyMicInviteBinding;
  }

  public final ApplyMicInviteBinding owner;

  @Override
  public final void onClick(View view) {
    if (this.mode != 0) {
      ((AppCompatEditText) this.owner.editText).setText("");
    } else {
      ((AppCompatEditText) this.owner.editText).setText("");
    }
  }
}
