package unnamed;

import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;

/**
 * Medal callbacks that add two methods to Marker33.
 */
public interface MedalListener extends Marker33 {

    void onMedalSelected(MedalBeanSeed medalBeanSeed);

    void onMedalDismissed();

}
