/*
 * Four load states: idle, loading, success and error.
 */
package com.dorranix.live.library.ui.home.viewmodel

internal enum class HomeCountryLoadState {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR,
}
