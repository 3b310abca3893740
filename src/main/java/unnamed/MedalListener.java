package unnamed;

import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;

/**
 * Medal callbacks that add two methods to MvpView.
 */
public interface MedalListener extends MvpView {

    void onMedalSelected(MedalBeanSeed medalBeanSeed);

    void onMedalDismissed();

}
