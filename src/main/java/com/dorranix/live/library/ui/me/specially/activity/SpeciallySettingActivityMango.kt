/*
 * Screen that hosts a SpecialEffectSettingFragment in the main_fragment container, closes itself
 * from the app bar's left button, and styles the status bar white with dark text.
 */
package com.dorranix.live.library.ui.me.specially.activity

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.dorranix.live.R
import com.dorranix.live.ui.widget.BaseAppBarLayout
import unnamed.BaseActivity2
import unnamed.ImmersionBarHelper
import unnamed.SpecialEffectSettingFragment

class SpeciallySettingActivityMango : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_specially_setting_mango)

        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val fragment = SpecialEffectSettingFragment()
        transaction.add(
            R.id.main_fragment,
            fragment,
            "SpeciallySettingActivity"
        )
        transaction.show(fragment)
        // Only a fresh start commits the add; after recreation the fragment manager restores the
        // earlier fragment, so committing again would stack a second copy.
        if (savedInstanceState == null) transaction.commitAllowingStateLoss()

        val base_app_bar = findViewById<BaseAppBarLayout>(R.id.base_app_bar)
        base_app_bar?.setOnLeftButtonClickListener {
            finish()
        }
        // These settings take effect through init(): dark status bar text stays readable against
        // the white status bar color.
        val immersionBar = ImmersionBarHelper.ImmersionBarBuilder.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
    }
}
