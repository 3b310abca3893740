package unnamed;

import com.allevo.appframework.util.config.BasicConfig;
import com.dorranix.live.data.bean.MicAnimationBeanSeed;

import java.util.Collections;
import java.util.List;

/**
 * MicAnimationSource bound in CoreClassRegistry: the mic effects of the client config, as the
 * config answer saved them under "key_mic_effect_conf_info" (saveMicEffectConfig). Each call reads
 * the saved list, so a newer config answer counts at once.
 */
public class ScreenTracker implements MicAnimationSource {

    @Override
    public MicAnimationBeanSeed getAnimationBean(int id) {
        for (MicAnimationBeanSeed bean : effects()) {
            if (bean != null && bean.getId() == id) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public boolean hasAnimation() {
        return !effects().isEmpty();
    }

    @SuppressWarnings("unchecked")
    private List<MicAnimationBeanSeed> effects() {
        Object saved = StateHolder2.getInstance(BasicConfig.INSTANCE_Apple.getAppContextApple())
                .loadObject("key_mic_effect_conf_info");
        return saved instanceof List ? (List<MicAnimationBeanSeed>) saved : Collections.emptyList();
    }
}
