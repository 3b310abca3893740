/*
 * Settings page with four switches for car, gift, banner and entry effects. onViewCreated finds
 * the switches and loads their stored values from ConfigCache, using true as the default. It shows
 * the banner row only for tab 0. Any switch click saves all four current states and publishes each
 * one through EventBusHelper.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.kyleduo.switchbutton.SwitchButton
import com.dorranix.live.R

/**
 * 特效设置页
 */
class SpecialEffectSettingFragment : BaseFragment() {
    lateinit var sb_special_effect_car_Longan: SwitchButton
    lateinit var sb_special_entry_effect_Longan: SwitchButton
    lateinit var sb_gift_effects_Longan: SwitchButton
    lateinit var sb_banner_effect_Longan: SwitchButton
    lateinit var ll_banner_effect_Longan: LinearLayout
    /**
     * Read from the "index" argument, default 0. Only 0 makes the banner row visible; other values
     * leave the layout's default visibility.
     */
    @JvmField
    var tabIndex: Int = 0
    /**
     * These four flags hold the values loaded in onViewCreated; a missing key counts as on.
     */
    @JvmField
    var carIsOn: Boolean = true
    @JvmField
    var giftIsOn: Boolean = true
    @JvmField
    var bannerIsOn: Boolean = true
    @JvmField
    var entryIsOn: Boolean = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rootView is the view inflated from getLayoutId().
        sb_special_effect_car_Longan = rootView.requireViewById(R.id.sb_special_effect_car)
        sb_gift_effects_Longan = rootView.requireViewById(R.id.sb_gift_effects)
        sb_banner_effect_Longan = rootView.requireViewById(R.id.sb_banner_effect)
        ll_banner_effect_Longan = rootView.requireViewById(R.id.ll_banner_effect)
        sb_special_entry_effect_Longan = rootView.requireViewById(R.id.sb_special_entry_effect)
        // Listeners are attached before isChecked is set below. Setting isChecked from code does
        // not fire an OnClickListener, so loading the values writes nothing back.
        sb_special_effect_car_Longan.setOnClickListener {
            whenClickListener()
        }
        sb_gift_effects_Longan.setOnClickListener {
            whenClickListener()
        }
        sb_banner_effect_Longan.setOnClickListener {
            whenClickListener()
        }
        sb_special_entry_effect_Longan.setOnClickListener {
            whenClickListener()
        }
        arguments?.let { tabIndex = it.getInt("index", 0) }
        // These keys must match the ones written in whenClickListener.
        carIsOn = ConfigCache.getInstance("").prefs.getBoolean("isCarEffects", true)
        giftIsOn = ConfigCache.getInstance("").prefs.getBoolean("isGiftEffects", true)
        bannerIsOn = ConfigCache.getInstance("").prefs.getBoolean("isBannerEffects", true)
        entryIsOn = ConfigCache.getInstance("").prefs.getBoolean("isEntryEffects", true)
        sb_special_effect_car_Longan.isChecked = carIsOn
        sb_gift_effects_Longan.isChecked = giftIsOn
        sb_banner_effect_Longan.isChecked = bannerIsOn
        sb_special_entry_effect_Longan.isChecked = entryIsOn
        if (tabIndex == 0) {
            ll_banner_effect_Longan.visibility = View.VISIBLE
        }
    }

    /**
     * Every click rewrites all four keys and resends all four states, not just the clicked switch,
     * so the stored values always mirror all the switches together.
     */
    private fun whenClickListener() {
        ConfigCache.getInstance("").putBoolean2("isCarEffects", sb_special_effect_car_Longan.isChecked, false)
        ConfigCache.getInstance("").putBoolean2("isGiftEffects", sb_gift_effects_Longan.isChecked, false)
        ConfigCache.getInstance("").putBoolean2("isBannerEffects", sb_banner_effect_Longan.isChecked, false)
        ConfigCache.getInstance("").putBoolean2("isEntryEffects", sb_special_entry_effect_Longan.isChecked, false)
        EventBusHelper.enableCarEffect(sb_special_effect_car_Longan.isChecked)
        EventBusHelper.setGiftEffects(sb_gift_effects_Longan.isChecked)
        EventBusHelper.setBannerEffects(sb_banner_effect_Longan.isChecked)
        EventBusHelper.setEntryEffects(sb_special_entry_effect_Longan?.isChecked == true)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_specially_setting_longan
    }

    /**
     * Nothing is loaded lazily or refreshed here; all state is read once in onViewCreated.
     */
    override fun onLazyLoad() {
    }

    override fun onPageHidden() {
    }

    override fun onRefresh() {
    }
}
