package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * What the generated bindings do with text views: set a text only when it differs (so an edit in
 * progress keeps its cursor), read a view's text as a String, and tell a two-way binding's
 * listener after each edit. Also the drawables the bindings look up.
 */
public final class TextBinder {
    private TextBinder() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }

    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static String getText(TextView view) {
        return view.getText().toString();
    }

    public static String textOf(TextView view) {
        return getText(view);
    }

    public static String toText(TextView view) {
        return getText(view);
    }

    /** After each change of view's text, listener reads it back (perform2). */
    public static void setTextWatcher(TextView view, ActionCallback listener) {
        if (listener == null) {
            return;
        }
        afterTextChanged(view, listener::perform2);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return getDrawable(context, resId);
    }

    /** After each change of view's text, listener hands the bound input on (dispatchResult). */
    public static void bindTipsListener(TextView view, ChangeListener listener) {
        if (listener == null) {
            return;
        }
        afterTextChanged(view, listener::dispatchResult);
    }

    /** Runs action after each change of view's text. */
    private static void afterTextChanged(TextView view, Runnable action) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                action.run();
            }
        });
    }
}
