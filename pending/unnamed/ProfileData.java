/*
 * Parcelable result that derives a profile credential and settings from an AccountRecord. The main
 * constructor scans the record's entries for extra data, falls back to a state-only credential
 * when none has any, and copies the record's settings. writeToParcel then writes the record,
 * profile and settings as fields 1 to 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class ProfileData implements ResultParcelable {
    private AccountRecord accountRecord;
    private ParcelableCredential2 profile;
    private SettingsInfo settings;
    public static final Parcelable.Creator<ProfileData> CREATOR = new ExtensionCreatorFactory(7);

    public ProfileData(AccountRecord accountRecord) {
        Checks.notNull(accountRecord);
        this.accountRecord = accountRecord;
        List list = accountRecord.getEntries();
        profile = null;
        // The loop does not stop at a match, so when several entries carry non-empty extra data
        // the last one wins: with entries A (empty), B ("x") and C ("y"), the profile is built
        // from C.
        for (int index = 0; index < list.size(); index++) {
            if (!TextUtils.isEmpty(((AccountEntry) list.get(index)).getExtraData())) {
                profile = new ParcelableCredential2(((AccountEntry) list.get(index)).getSourceId(), ((AccountEntry) list.get(index)).getExtraData(), accountRecord.getState());
            }
        }
        // Reached with profile still null when the list is empty or every entry's extra data is
        // null or empty.
        if (profile == null) {
            profile = new ParcelableCredential2(accountRecord.getState());
        }
        settings = accountRecord.getSettings();
    }

    public final SettingsInfo getSettings() {
        return settings;
    }

    public final ParcelableCredential2 getProfile() {
        return profile;
    }

    public final AccountRecord getAccountRecord() {
        return accountRecord;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int start = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, accountRecord, parcelFlags, false);
        ParcelWriter.writeParcelable(parcel, 2, profile, parcelFlags, false);
        ParcelWriter.writeParcelable(parcel, 3, settings, parcelFlags, false);
        ParcelWriter.endObject(start, parcel);
    }

    public ProfileData(AccountRecord accountRecord, ParcelableCredential2 profile, SettingsInfo settings) {
        this.accountRecord = accountRecord;
        this.profile = profile;
        this.settings = settings;
    }
}
