/*
 * Holds the observable text for a room create or edit form: each label, hint and character counter
 * is an ObservableData, plus a HomeLoader with its own title, subtitle and hint fields. The
 * constructor allocates every holder, starts currentStep at 2, seeds the three counters and fills
 * the edit, create and add-cover labels from string resources. The other labels stay unset.
 */
package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.library.ApplicationApp;

public final class RoomCreateViewModel extends BaseViewModel3 {
    public final ObservableData addCoverLabel;
    public final ObservableData coverHint;
    public final ObservableData createLabel;
    /**
     * Mutable step index and the only non-final field of this class; it starts at 2.
     */
    public int currentStep;
    public final ObservableData descCounter;
    public final ObservableData descHint;
    public final HomeLoader formState;
    public final ObservableData inviteLabel;
    public final ObservableData limitLabel;
    public final ObservableData nameCounter;
    public final ObservableData nameHint;
    public final ObservableData privacyLabel;
    public final ObservableData roomEditLabel;
    /** The edited room's id (unset when a new room is being created). */
    public final ObservableData roomId = new ObservableData();
    public final ObservableData submitLabel;
    public final ObservableData tagCounter;
    public final ObservableData tagHint;

    public RoomCreateViewModel() {
        HomeLoader homeLoader = new HomeLoader();
        // The HomeLoader's label fields are filled before it is published as formState.
        homeLoader.subtitleLabel = new ObservableData();
        homeLoader.hintLabel = new ObservableData();
        homeLoader.titleLabel = new ObservableData();
        new ObservableData();
        this.formState = homeLoader;
        this.roomEditLabel = new ObservableData();
        this.addCoverLabel = new ObservableData();
        this.createLabel = new ObservableData();
        this.coverHint = new ObservableData();
        this.nameCounter = new ObservableData();
        this.nameHint = new ObservableData();
        this.tagCounter = new ObservableData();
        this.tagHint = new ObservableData();
        this.descCounter = new ObservableData();
        this.descHint = new ObservableData();
        this.inviteLabel = new ObservableData();
        this.privacyLabel = new ObservableData();
        this.limitLabel = new ObservableData();
        this.submitLabel = new ObservableData();
        this.currentStep = 2;
        // The counters start at zero for the name, description and tag inputs.
        this.nameCounter.setValue("0/12");
        this.descCounter.setValue("0/50");
        this.tagCounter.setValue("0/20");
        // These reads use ApplicationApp.appContext, so the application context must be set before
        // this view model is built.
        this.roomEditLabel.setValue(ApplicationApp.appContext.getString(R.string.blueberry_room_edit));
        this.createLabel.setValue(ApplicationApp.appContext.getString(R.string.blueberry_create));
        this.addCoverLabel.setValue(ApplicationApp.appContext.getString(R.string.blueberry_add_room_cover));
    }
}
