/*
 * An EditText subclass that adds no behavior of its own: each of its three constructors passes its
 * arguments straight to the matching AppCompatEditText constructor.
 */
package com.allevo.libraryui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class NoMemoryLeakEditTextLychee extends AppCompatEditText {

    public NoMemoryLeakEditTextLychee(Context context) {
        super(context);
    }

    public NoMemoryLeakEditTextLychee(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMemoryLeakEditTextLychee(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
