/*
 * Pairs a home dialog type with its payload; the type is fixed, the payload replaceable.
 */
package com.dorranix.live.library.ui;

public final class DialogEntry {

    public final MainActivityApple.HomeDialogTypeApple dialogType;
    public Object data;

    public DialogEntry(MainActivityApple.HomeDialogTypeApple typeApple, Object obj) {
        this.dialogType = typeApple;
        this.data = obj;
    }
}
