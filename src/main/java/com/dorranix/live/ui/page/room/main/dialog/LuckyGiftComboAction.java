/*
 * Runs one of two coroutines on a new main-thread scope for the lucky gift combo dialog, picked by
 * the index given at construction, and always returns Unit.
 */
package com.dorranix.live.ui.page.room.main.dialog;

import unnamed.LuckyGiftComboDialog;
import unnamed.CoroutineLauncher;
import unnamed.ListUtils;
import kotlin.Unit;
import unnamed.ValueProvider3;

public final class LuckyGiftComboAction implements ValueProvider3 {
    public final int index;
    public final LuckyGiftComboDialog target;

    public LuckyGiftComboAction(LuckyGiftComboDialog comboTarget, int i) {
        this.index = i;
        this.target = comboTarget;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        LuckyGiftComboDialog comboTarget = this.target;
        // Only index 0 picks the first coroutine; every other index, including negatives, runs the
        // second. Each call makes a fresh scope, so repeated calls start separate jobs.
        switch (i) {
            case 0:
                CoroutineLauncher.launch(CoroutineLauncher.createScope(kotlinx.coroutines.Dispatchers.getMain()), null, null, new LuckyGiftComboDialogKiwiOnCreate1Coroutine(comboTarget), 3);
                return unit;
            default:
                CoroutineLauncher.launch(CoroutineLauncher.createScope(kotlinx.coroutines.Dispatchers.getMain()), null, null, new LuckyGiftComboDialogKiwiOnCreate2Coroutine(comboTarget), 3);
                return unit;
        }
    }
}
