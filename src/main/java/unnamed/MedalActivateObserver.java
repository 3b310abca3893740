/*
 * Receives the result of a medal activation request and updates the owning dialog. On success it
 * shows the server message, sets the adapter's unlocked count to the returned gears, disables and
 * restyles the activate button, and posts an event with the gear count and the matching gear image
 * URL to the default EventBus. On failure it only shows the message. The subscription handle is
 * kept in the owner's helper field.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

import android.widget.Toast;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.medal.model.ActivateModelSeed;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;

public final class MedalActivateObserver implements SingleListener {
  public final MedalActivityDialog owner;

  public MedalActivateObserver(MedalActivityDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onSubscribe(Disposable d) {
    owner.helper = d;
  }

  @Override
  public final void onSuccess(Object o) {
    ServiceResultOrange t = (ServiceResultOrange) o;
    if (t.isSuccessOrange()) {
      Toast.makeText(owner.getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
      owner.adapter.unlockedCount = ((ActivateModelSeed) t.getData()).getData().getGears();
      // The list is redrawn right after the count changes so every item reflects the new unlocked
      // count.
      owner.adapter.notifyDataSetChanged();
      owner.activateButton.setEnabled(false);
      owner.activateButton.setBackground(owner.getResources().getDrawable(R.drawable.watermelon_shape_979899_25));
      owner.activateButton.setTextColor(owner.getResources().getColor(R.color.hami_color_C3C3C3));
      owner.activateButton.setText(owner.getResources().getText(R.string.lychee_has_activation));
      // Caps the gear at the size of gearsParams; for example, gears 7 with 5 params gives
      // 5.
      int index = ((ActivateModelSeed) t.getData()).getData().getGears() > owner.gearsParams.size() ? owner.gearsParams.size() : ((ActivateModelSeed) t.getData()).getData().getGears();
      EventBus dispatcher = EventBus.getDefault();
      int gears = ((ActivateModelSeed) t.getData()).getData().getGears();
      // index is 1-based, so index - 1 picks the list entry: gears 3 reads entry 2. This needs
      // gears of at least 1 and a non-empty gearsParams, so that index - 1 is a valid position.
      String imageUrl = ((MedalBeanSeed.ActivityMedalBean.GearsParamsBean) owner.gearsParams.get(index - 1)).getImageUrl();
      CodeNamePair event = new CodeNamePair();
      event.code = gears;
      event.name = imageUrl;
      dispatcher.post(event);
    } else {
      Toast.makeText(owner.getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public final void onError(Throwable e) {

  }
}
