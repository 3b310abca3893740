/*
 * Saves the mic animation list through StateHolder2 under "key_mic_effect_conf_info".
 */
package com.dorranix.live.utils.http

import com.allevo.appframework.util.config.BasicConfig
import com.dorranix.live.data.bean.MicAnimationBeanSeed
import unnamed.StateHolder2

fun saveMicEffectConfig(list: List<MicAnimationBeanSeed>) {
    // The parameter is typed as List but is cast, so callers must pass an ArrayList.
    StateHolder2.getInstance(BasicConfig.getAppContextApple()).saveObject(list as ArrayList<MicAnimationBeanSeed>, "key_mic_effect_conf_info")
}
