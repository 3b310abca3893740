/*
 * Runs when the replace prompt is confirmed. It clears the tapped medal's old slot in the
 * activity's slot map, its selected id and its slot image. It then unchecks the medal worn in the
 * current slot, checks the tapped medal, shows it in the current slot view, records it for that
 * slot and refreshes the adapter.
 */
package unnamed;

import android.widget.ImageView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.medal.activity.MyMedalActivityDurian;
import com.dorranix.live.library.ui.me.medal.adapter.MdlaAchievementMedalAdapter;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;

import java.util.List;
import java.util.Map;

/**
 * Confirm of the replace prompt on the medal wearing screen: the tapped medal, worn in another
 * slot, leaves that slot and is worn in the current one, whose earlier medal is taken off.
 */
public final class MedalReplaceListener implements CancelListener {
    public final MyMedalActivityDurian activity;
    public final List<MedalBeanSeed.AchievementMedalBean> data;
    public final Map.Entry wornEntry;
    public final MedalBeanSeed.AchievementMedalBean medal;
    public final MedalItemHolder event;
    public final MdlaAchievementMedalAdapter adapter;

    public MedalReplaceListener(MyMedalActivityDurian activity, List<MedalBeanSeed.AchievementMedalBean> data, Map.Entry wornEntry,
                                MedalBeanSeed.AchievementMedalBean medal, MedalItemHolder event, MdlaAchievementMedalAdapter adapter) {
        this.activity = activity;
        this.data = data;
        this.wornEntry = wornEntry;
        this.medal = medal;
        this.event = event;
        this.adapter = adapter;
    }

    @Override
    public void onComplete2() {
        // The key of wornEntry is the slot where the tapped medal is worn now, one of "1" to "10"
        // as slotImage expects.
        String oldSlot = (String) wornEntry.getKey();
        activity.medalSlotMap.put(oldSlot, null);
        activity.selectedMedalIds.put(oldSlot, null);
        ImageView oldSlotImage = slotImage(oldSlot);
        if (oldSlotImage != null) {
            // Resource id 0 clears the image view.
            oldSlotImage.setImageResource(0);
        }
        // This read happens after the old slot was cleared, so if the old slot is also the current
        // one it gives null and nothing is unchecked.
        String currentMedal = (String) activity.medalSlotMap.get(activity.currentSlotKey);
        if (currentMedal != null) {
            for (MedalBeanSeed.AchievementMedalBean bean : data) {
                // Ids are compared as strings, and every matching bean in data is unchecked, not
                // only the first.
                if (String.valueOf(bean.getMedalId()).equals(currentMedal)) {
                    bean.isSelected = false;
                }
            }
        }
        medal.isSelected = true;
        ImageLoader.loadImage(activity, event.medalId, activity.currentMedalView, R.drawable.ic_default_avatar);
        // The current slot now records event.medalName in both maps, with selectedMedalIds holding
        // its string form.
        activity.medalSlotMap.put(activity.currentSlotKey, event.medalName);
        activity.selectedMedalIds.put(activity.currentSlotKey, "" + event.medalName);
        adapter.notifyDataSetChanged();
    }

    /**
     * Maps slot keys "1" to "10" to their image views. Any other key gives null, so no image is
     * cleared.
     */
    private ImageView slotImage(String slot) {
        switch (slot) {
            case "1": return activity.medalImage1;
            case "2": return activity.medalImage2;
            case "3": return activity.medalImage3;
            case "4": return activity.medalImage4;
            case "5": return activity.medalImage5;
            case "6": return activity.medalImage6;
            case "7": return activity.medalImage7;
            case "8": return activity.medalImage8;
            case "9": return activity.medalImage9;
            case "10": return activity.medalImage10;
            default: return null;
        }
    }
}
