/*
 * Writes twelve fields into a Parcel as numbered entries enclosed by an object header, with
 * CREATOR supplying the reading side. Booleans go out as four-byte ints, one or zero. Objects,
 * lists, strings, bundles and bytes go through ViewFinder helpers.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableMessage extends BaseParcelable {
   public static final Parcelable.Creator<ParcelableMessage> CREATOR = new CreatorFactory(6);
   boolean flagOne;
   boolean flagTwo;
   MessagePartA firstPart;
   boolean flagFour;
   ParcelableList secondPart;
   ArrayList itemList;
   MessagePartC thirdPart;
   ParcelData fourthPart;
   boolean flagNine;
   String textValue;
   byte[] rawBytes;
   Bundle extras;

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // The returned position must reach finishObjectHeader after every field is written.
      int headerPosition = ViewFinder.beginObjectHeader(20293, out);
      ViewFinder.writeFieldHeader(out, 1, 4);
      out.writeInt(flagOne ? 1 : 0);
      ViewFinder.writeFieldHeader(out, 2, 4);
      out.writeInt(flagTwo ? 1 : 0);
      ViewFinder.writeParcelable(out, 3, firstPart, flags, false);
      ViewFinder.writeFieldHeader(out, 4, 4);
      out.writeInt(flagFour ? 1 : 0);
      ViewFinder.writeParcelable(out, 5, secondPart, flags, false);
      ViewFinder.writeTypedList(out, itemList, 6);
      ViewFinder.writeParcelable(out, 7, thirdPart, flags, false);
      ViewFinder.writeParcelable(out, 8, fourthPart, flags, false);
      ViewFinder.writeFieldHeader(out, 9, 4);
      out.writeInt(flagNine ? 1 : 0);
      ViewFinder.writeString(out, 10, textValue, false);
      // The bundle is written as field 11 and the bytes as field 12, the reverse of declaration
      // order.
      ViewFinder.writeBundle(out, 11, extras, false);
      ViewFinder.writeByteArray(out, 12, rawBytes, false);
      ViewFinder.finishObjectHeader(headerPosition, out);
   }
}
