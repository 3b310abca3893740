package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether the room is in a PK, as the PK gift picker (RoomPkSelectGiftDialog) observes it through
 * GuildDialogViewModel.eventSource.
 */
public final class EventSource extends MutableLiveData<Boolean> {
}
