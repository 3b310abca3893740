/*
 * Hides the soft keyboard when Enter is released, for one of two owners chosen by kind. Kind 0
 * treats target as a DatabaseHolder and hides input for its secondary field. Any other kind treats
 * target as a StorePurchaseDialog, which first applies the typed number and clears focus from its
 * input.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public final class EnterKeyListener implements View.OnKeyListener {
	public final int kind;

	public final Object target;

	public EnterKeyListener(Object wrapperObject , int type) {
		this.kind = type;
		this.target = wrapperObject;
	}

	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent event) {
		Object owner = this.target;
		switch(this.kind) {
			case 0: {
				DatabaseHolder binding = (DatabaseHolder)owner;
				// Key code 66 is KEYCODE_ENTER and action 1 is ACTION_UP, so each press acts once,
				// on release.
				if (keyCode == 66 && event.getAction() == 1) {
					CommonUtils.hideSoftInput((AppCompatEditText)binding.secondary);
				}

				// Returning false leaves the event unconsumed, so the view's default key handling
				// still runs.
				return false;
			}

			default: {
				StorePurchaseDialog dialog = (StorePurchaseDialog)owner;
				if (keyCode == 66 && event.getAction() == 1) {
					dialog.applyInputNumber();
					StorePurchaseBinding binding1 = dialog.binding;
					if (binding1 != null) {
						((AppCompatEditText)binding1.buffer).clearFocus();
					}

					StorePurchaseBinding binding2 = dialog.binding;
					IBinder windowToken = null;
					View editText;
					if (binding2 != null) {
						editText = (View)((AppCompatEditText)binding2.buffer);
					} else {
						editText = null;
					}

					InputMethodManager inputMethodManager;
					lookup: {
						Context context = dialog.getContext();
						if (context != null) {
							Object service = context.getSystemService("input_method");
							if (service != null) {
								inputMethodManager = (InputMethodManager)service;
								break lookup;
							}
						}

						// A null context or a missing input method service throws here instead of
						// skipping the hide.
						throw new NullPointerException();
					}

					if (editText != null) {
						windowToken = editText.getWindowToken();
					}

					// With no binding, editText stays null and the token passed is null.
					inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
				}

				return false;
			}
		}
	}
}
