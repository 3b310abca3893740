/*
 * Holds a group of item fields and writes them to a Parcel as one headed object, with each field
 * tagged by a number from 2 to 23 through ViewFinder helpers. CREATOR supplies the reading side
 * and must use the same field numbers. The constructor's parameter order differs from both the
 * field order and the write order, so callers must match arguments by position, not by name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableItem extends AbstractParcelable {
    /**
     * The reader is built from BundleCreator with id 26. Changing any field number in
     * writeToParcel means this reader must change with it.
     */
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new BundleCreator(26);
    final ArrayList extras;
    boolean flagEnabled;
    SafeParcelPayload footer;
    String id;
    String name;
    String description;
    String coverUrl;
    String iconUrl;
    String category;
    String author;
    String tag;
    String summary;
    final ArrayList items;
    SessionTimestamps primaryAction;
    @Deprecated
    String legacyTitle;
    @Deprecated
    String legacyLabel;
    final ArrayList secondaryItems;
    final ArrayList badges;
    final ArrayList links;
    final ArrayList images;
    int count;
    @Deprecated
    String legacyUrl;

    /**
     * Parameter names differ from the fields they fill: number becomes count, list becomes items,
     * paging becomes primaryAction, relateList becomes secondaryItems, path becomes legacyTitle,
     * name2 becomes legacyLabel, infoList becomes extras, active becomes flagEnabled, tagList
     * becomes badges, flagList becomes links, typeList becomes images, and page becomes footer.
     * The lists are stored by reference, so later changes made by the caller show up here.
     */
    public ParcelableItem(String id, String name, String description, String coverUrl, String iconUrl, String category, String author, String tag, String legacyUrl, String summary, int number, ArrayList list, SessionTimestamps paging, ArrayList relateList, String path, String name2, ArrayList infoList, boolean active, ArrayList tagList, ArrayList flagList, ArrayList typeList, SafeParcelPayload page) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.coverUrl = coverUrl;
        this.iconUrl = iconUrl;
        this.category = category;
        this.author = author;
        this.tag = tag;
        this.legacyUrl = legacyUrl;
        this.summary = summary;
        this.count = number;
        this.items = list;
        this.primaryAction = paging;
        this.secondaryItems = relateList;
        this.legacyTitle = path;
        this.legacyLabel = name2;
        this.extras = infoList;
        this.flagEnabled = active;
        this.badges = tagList;
        this.links = flagList;
        this.images = typeList;
        this.footer = page;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be handed to endObjectHeader after the last field so the
        // object is closed. Fields are written in ascending number order, 2 through 23, with each
        // number used once.
        int start = ViewFinder.beginObjectHeader(20293, dest);
        ViewFinder.writeString(dest, 2, this.id, false);
        ViewFinder.writeString(dest, 3, this.name, false);
        ViewFinder.writeString(dest, 4, this.description, false);
        ViewFinder.writeString(dest, 5, this.coverUrl, false);
        ViewFinder.writeString(dest, 6, this.iconUrl, false);
        ViewFinder.writeString(dest, 7, this.category, false);
        ViewFinder.writeString(dest, 8, this.author, false);
        ViewFinder.writeString(dest, 9, this.tag, false);
        ViewFinder.writeString(dest, 10, this.legacyUrl, false);
        ViewFinder.writeString(dest, 11, this.summary, false);
        int count = this.count;
        // Ints have no ViewFinder helper here. A header for field 12 with length 4 is written,
        // then the raw int.
        ViewFinder.writeFieldHeader(dest, 12, 4);
        dest.writeInt(count);
        ViewFinder.writeList(dest, 13, this.items, false);
        // The parcel flags are passed through to the nested object's own write.
        ViewFinder.writeParcelable(dest, 14, this.primaryAction, flags, false);
        ViewFinder.writeList(dest, 15, this.secondaryItems, false);
        ViewFinder.writeString(dest, 16, this.legacyTitle, false);
        ViewFinder.writeString(dest, 17, this.legacyLabel, false);
        ViewFinder.writeList(dest, 18, this.extras, false);
        // The boolean is stored as a 4-byte int under field 19: true writes 1 and false writes 0.
        boolean isActive = this.flagEnabled;
        ViewFinder.writeFieldHeader(dest, 19, 4);
        dest.writeInt(isActive ? 1 : 0);
        ViewFinder.writeList(dest, 20, this.badges, false);
        ViewFinder.writeList(dest, 21, this.links, false);
        ViewFinder.writeList(dest, 22, this.images, false);
        ViewFinder.writeParcelable(dest, 23, this.footer, flags, false);
        ViewFinder.endObjectHeader(start, dest);
    }
}
