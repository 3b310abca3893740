package unnamed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorranix.live.ui.page.roomEdit.RoomEditActivityWatermelon;

import java.util.List;

/**
 * Observers of the room edit page's form state, told apart by kind. Kind 0: the cover's uploaded
 * URL becomes the form's cover and is shown. Kind 1: the room tag list fills the tag adapter,
 * which the page's tag list shows; the room's current tag becomes the default selection.
 */
public final class RoomEditObserver implements Observer<Object> {
    public final RoomEditActivityWatermelon activity;
    public final int kind;

    public RoomEditObserver(RoomEditActivityWatermelon activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ActivityEditRoomBinding binding = (ActivityEditRoomBinding) activity.binding;
        switch (kind) {
            case 0: {
                String coverUrl = (String) value;
                if (coverUrl == null || coverUrl.isEmpty()) {
                    return;
                }
                activity.roomEditVMWatermelon.submitLabel.setValue(coverUrl);
                ImageLoader.loadImage(activity, coverUrl, binding.coverView);
                return;
            }
            default: {
                List<TabInfo> tabs = (List<TabInfo>) value;
                TabInfoAdapter adapter = activity.tabInfoAdapterWatermelon;
                adapter.setData(tabs);
                if (binding.tabList.getAdapter() != adapter) {
                    binding.tabList.setLayoutManager(new LinearLayoutManager(activity));
                    binding.tabList.setAdapter(adapter);
                }
                RoomInfo roomInfo = activity.roomInfo;
                if (roomInfo != null && tabs != null) {
                    for (int i = 0; i < tabs.size(); i++) {
                        if (tabs.get(i).getId() == roomInfo.tagId) {
                            activity.defaultVoiceMode = i;
                            break;
                        }
                    }
                }
                return;
            }
        }
    }
}
