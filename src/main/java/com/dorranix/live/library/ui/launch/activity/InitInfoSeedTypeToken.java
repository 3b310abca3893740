/*
 * Subclass that captures the InitInfoSeed type for generic JSON deserialization.
 */
package com.dorranix.live.library.ui.launch.activity;

import com.dorranix.live.core.initial.InitInfoSeed;

import com.google.gson.reflect.TypeToken;

final class InitInfoSeedTypeToken
        extends TypeToken<InitInfoSeed> {
    public InitInfoSeedTypeToken() {
    }
}
