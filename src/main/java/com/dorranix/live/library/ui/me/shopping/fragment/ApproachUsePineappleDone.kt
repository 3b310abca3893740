package com.dorranix.live.library.ui.me.shopping.fragment

// Nothing is done with the result of a successful use.
fun approachUsePineappleDone(result: Any?) {
    }
