/*
 * Adds input handling to an EditText through an ActionDispatcher built around it: input
 * connections and key listeners are wrapped in this code's own types, and an enabled flag lives in
 * the state of the dispatcher's target. loadAttributes reads that flag from the styled attributes
 * and hands it to setEnabledState. setEnabledState removes the reader's callback from the shared
 * DispatchHost under its write lock. When enabling, it then re-inits the reader with a copy of the
 * host's callbacks.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EditTextHelper {

  public final EditText editText;
  public final ActionDispatcher inputHelper;

  public EditTextHelper(EditText editText) {
    this.editText = editText;
    this.inputHelper = new ActionDispatcher(editText);
  }

  /**
   * A null connection stays null. Otherwise the connection is wrapped once, using the EditText
   * held by the dispatcher target. A connection that is already an EditTextInputConnection comes
   * back as is, so repeated calls do not nest wrappers.
   */
  public final EditTextInputConnection createInputConnection(
          InputConnection ic, EditorInfo editorInfo) {
    ActionDispatcher dispatcher = inputHelper;
    InputConnection wrapped;
    if (ic == null) {
      wrapped = null;
    } else {
      AchievementBinding binding = (AchievementBinding) dispatcher.target;
      // An already wrapped connection is returned as it is
      wrapped = !(ic instanceof EditTextInputConnection)
              ? new EditTextInputConnection(editorInfo, ic, (EditText) binding.editText)
              : ic;
    }
    return (EditTextInputConnection) wrapped;
  }

  /**
   * Number key listeners, listeners already wrapped and null come back unchanged. Any other
   * listener is wrapped in a WrappingKeyListener.
   */
  public final KeyListener wrapKeyListener(KeyListener keyListener) {
    if (!(keyListener instanceof NumberKeyListener)) {
      if (keyListener instanceof WrappingKeyListener) {
        return keyListener;
      }
      if (keyListener == null) {
        return null;
      }
      if (keyListener instanceof NumberKeyListener) {
        return keyListener;
      }
      return new WrappingKeyListener(keyListener);
    }
    return keyListener;
  }

  /**
   * Does nothing when the flag already matches. Otherwise any registered callback is removed from
   * the host while holding the host's write lock, and only then does the flag change. Enabling
   * then calls init with the reader's token and a copy of the host's callbacks.
   */
  public final void setEnabledState(boolean enabled) {
    EmojiParser2 emojiReader = (EmojiParser2) ((AchievementBinding) inputHelper.target).state;
    if (emojiReader.enabled != enabled) {
      if (emojiReader.callback != null) {
        DispatchHost emojiCompat = DispatchHost.getInstance();
        DelayedKeyboardShow initCallback = emojiReader.callback;
        Preconditions2.checkNotNull(initCallback, "initCallback cannot be null");
        ReentrantReadWriteLock readWriteLock = emojiCompat.lock;
        readWriteLock.writeLock().lock();
        try {
          emojiCompat.callbacks.remove(initCallback);
        } finally {
          readWriteLock.writeLock().unlock();
        }
      }
      emojiReader.enabled = enabled;
      if (enabled) {
        EmojiParser2.init(emojiReader.token, DispatchHost.getInstance().copyCallbacks());
      }
    }
  }

  /**
   * Attribute index 14 defaults to true when it is absent. The array is recycled in finally, even
   * if reading throws, before the value is applied.
   */
  public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
    TypedArray array = editText.getContext()
            .obtainStyledAttributes(attrs, Styleables.EDIT_TEXT_ATTRS, defStyleAttr, 0);
    boolean enabled;
    try {
      enabled = array.hasValue(14)
              ? array.getBoolean(14, true)
              : true;
    } finally {
      array.recycle();
    }
    setEnabledState(enabled);
  }

}
