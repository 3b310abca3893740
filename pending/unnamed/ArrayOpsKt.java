/*
 * Static helpers over arrays: joining elements into text, wrapping or copying arrays into lists
 * and sets, copying and slicing ranges, filling, reversing in place, searching, and reading the
 * first, last, single or indexed element. The joining helpers read a bit mask to pick default
 * prefix, postfix, separator and transform values, and joinToText passes its choices on to
 * appendJoined. The list and set converters share one shape: an empty array gives a shared empty
 * instance, one element gives a singleton, and anything longer gives a new collection sized to the
 * array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

public abstract class ArrayOpsKt extends RadixChecker {
  // Bits of i choose the defaults: 2 for the prefix, 4 for the postfix, 32 for the transform.
  public static String joinBytes(byte[] bArr, String str, ResultHandlerFunction resultHandlerFunction, int i) {
    String str2 = (i & 2) != 0 ? "" : "[";
    String str3 = (i & 4) != 0 ? "" : "]";
    if ((i & 32) != 0) {
      resultHandlerFunction = null;
    }
    StringBuilder sb = new StringBuilder();
    sb.append(str2);
    // Counts elements seen so far, so the separator goes before every element but the first; for
    // {1, 2} with ", " and a zero mask this yields "[1, 2]".
    int i2 = 0;
    for (byte b : bArr) {
      int i3 = i2 + 1;
      if (i3 > 1) {
        sb.append((CharSequence) str);
      }
      if (resultHandlerFunction != null) {
        // With a transform, its returned text replaces the byte's decimal form.
        sb.append((CharSequence) resultHandlerFunction.invoke(Byte.valueOf(b)));
      } else {
        sb.append((CharSequence) String.valueOf(b));
      }
      i2 = i3;
    }
    sb.append(str3);
    return sb.toString();
  }

  public static ElementSequence asIterable(Object[] objArr) {
    if (objArr.length == 0) {
      return EmptyElementSequence.INSTANCE;
    }
    return new ArrayIterableSource(objArr, 0);
  }

  /**
   * Each element is boxed into a new ArrayList, so later writes to the array do not show up in a
   * list of two or more elements.
   */
  public static List asList(float[] fArr) {
    int length = fArr.length;
    if (length != 0) {
      int i = 0;
      if (length != 1) {
        ArrayList arrayList = new ArrayList(fArr.length);
        int length2 = fArr.length;
        while (i < length2) {
          arrayList.add(Float.valueOf(fArr[i]));
          i++;
        }
        return arrayList;
      }
      return GameConfigRepository.singletonList(Float.valueOf(fArr[0]));
    }
    return EmptyList.INSTANCE;
  }

  /**
   * Same empty, singleton and copied-list cases as the float version, boxing to Double.
   */
  public static List asList(double[] dArr) {
    int length = dArr.length;
    if (length != 0) {
      int i = 0;
      if (length != 1) {
        ArrayList arrayList = new ArrayList(dArr.length);
        int length2 = dArr.length;
        while (i < length2) {
          arrayList.add(Double.valueOf(dArr[i]));
          i++;
        }
        return arrayList;
      }
      return GameConfigRepository.singletonList(Double.valueOf(dArr[0]));
    }
    return EmptyList.INSTANCE;
  }

  /**
   * Same three cases as the other primitive versions, boxing to Long.
   */
  public static List asList(long[] jArr) {
    int length = jArr.length;
    if (length != 0) {
      int i = 0;
      if (length != 1) {
        ArrayList arrayList = new ArrayList(jArr.length);
        int length2 = jArr.length;
        while (i < length2) {
          arrayList.add(Long.valueOf(jArr[i]));
          i++;
        }
        return arrayList;
      }
      return GameConfigRepository.singletonList(Long.valueOf(jArr[0]));
    }
    return EmptyList.INSTANCE;
  }

  /**
   * Same three cases, boxing to Short.
   */
  public static List asList(short[] sArr) {
    int length = sArr.length;
    if (length != 0) {
      int i = 0;
      if (length != 1) {
        ArrayList arrayList = new ArrayList(sArr.length);
        int length2 = sArr.length;
        while (i < length2) {
          arrayList.add(Short.valueOf(sArr[i]));
          i++;
        }
        return arrayList;
      }
      return GameConfigRepository.singletonList(Short.valueOf(sArr[0]));
    }
    return EmptyList.INSTANCE;
  }

  /**
   * Same three cases, boxing to Byte.
   */
  public static List asList(byte[] bArr) {
    int length = bArr.length;
    if (length != 0) {
      int i = 0;
      if (length != 1) {
        ArrayList arrayList = new ArrayList(bArr.length);
        int length2 = bArr.length;
        while (i < length2) {
          arrayList.add(Byte.valueOf(bArr[i]));
          i++;
        }
        return arrayList;
      }
      return GameConfigRepository.singletonList(Byte.valueOf(bArr[0]));
    }
    return EmptyList.INSTANCE;
  }

  public static List asObjectList(Object[] objArr) {
    int length = objArr.length;
    if (length != 0) {
      if (length != 1) {
        // Wraps the array as a list only to feed the ArrayList constructor, which copies it.
        return new ArrayList(new ArrayAsList(objArr, false));
      }
      return GameConfigRepository.singletonList(objArr[0]);
    }
    return EmptyList.INSTANCE;
  }

  public static final void appendJoined(Object[] objArr, StringBuilder sb, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4, ItemFunction itemFunction) {
    sb.append(charSequence2);
    int i = 0;
    for (Object t : objArr) {
      i++;
      // i counts elements, so the separator is appended only between elements, never before the
      // first or after the last.
      if (i > 1) {
        sb.append(charSequence);
      }
      ViewModelScopeProvider.appendElement(sb, t, itemFunction);
    }
    sb.append(charSequence3);
  }

  public static String joinToText(Object[] objArr, String str, String str2, String str3, ItemFunction itemFunction, int i) {
    CharSequence charSequence;
    CharSequence charSequence2;
    CharSequence charSequence3;
    // Bit 1 picks ", " as the separator, bits 2 and 4 pick empty prefix and postfix, and bit 32
    // drops the transform; a mask of 7 ignores all three strings passed in.
    if ((i & 1) != 0) {
      charSequence = ", ";
    } else {
      charSequence = str;
    }
    if ((i & 2) != 0) {
      charSequence2 = "";
    } else {
      charSequence2 = str2;
    }
    if ((i & 4) != 0) {
      charSequence3 = "";
    } else {
      charSequence3 = str3;
    }
    if ((i & 32) != 0) {
      itemFunction = null;
    }
    StringBuilder sb = new StringBuilder();
    // "..." goes in the truncation slot, which appendJoined accepts but does not use.
    appendJoined(objArr, sb, charSequence, charSequence2, charSequence3, "...", itemFunction);
    return sb.toString();
  }

  public static Object[] copyOfRangeObjects(Object[] objArr, int i, int i2) {
    // Checks the end index against the array length first, because Arrays.copyOfRange accepts an
    // end past the array and pads the copy.
    RadixChecker.checkToIndex(i2, objArr.length);
    Object[] copyOfRange = Arrays.copyOfRange(objArr, i, i2);
    return copyOfRange;
  }

  public static byte[] copyOfRangeBytes(int i, int i2, byte[] bArr) {
    RadixChecker.checkToIndex(i2, bArr.length);
    byte[] copyOfRange = Arrays.copyOfRange(bArr, i, i2);
    return copyOfRange;
  }

  public static List sliceBytes(byte[] bArr, IndexRange indexRange) {
    if (indexRange.isEmpty()) {
      return EmptyList.INSTANCE;
    }
    // The range's last index is inclusive, so one is added for the exclusive end; first 2 and last
    // 4 copy the three bytes at indices 2, 3 and 4.
    byte[] slice = copyOfRangeBytes(indexRange.first, indexRange.last + 1, bArr);
    return new ArrayBackedList(slice, 0);
  }

  public static void copyIntoObjects(Object[] source, int destinationOffset, Object[] destination, int startIndex, int endIndex) {
    // Copies endIndex minus startIndex elements; startIndex 1 and endIndex 4 copy three elements,
    // starting at destinationOffset.
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
  }

  public static void copyIntoBytes(byte[] source, int destinationOffset, byte[] destination, int startIndex, int endIndex) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
  }

  /**
   * The order differs from the other copy helpers: i is the destination offset, i2 the start, iArr
   * the source, iArr2 the destination and i3 the exclusive end.
   */
  public static void copyIntoInts(int i, int i2, int[] iArr, int[] iArr2, int i3) {
    System.arraycopy(iArr, i2, iArr2, i, i3 - i2);
  }

  public static void fillAll(Object[] objArr, OwnerToken ownerToken) {
    fillRange(objArr, ownerToken, 0, objArr.length);
  }

  public static void fillRange(Object[] objArr, Object obj, int i, int i2) {
    Arrays.fill(objArr, i, i2, obj);
  }

  public static void reverseArray(Object[] objArr) {
    // Index of the last left-half slot to swap; length 5 gives 1, so pairs (0,4) and (1,3) swap
    // and the middle stays. Lengths 0 and 1 give -1 and skip the loop.
    int length = (objArr.length / 2) - 1;
    if (length >= 0) {
      int length2 = objArr.length - 1;
      int i = 0;
      while (true) {
        Object t = objArr[i];
        objArr[i] = objArr[length2];
        objArr[length2] = t;
        // i moves right while length2 moves left, so each pair is swapped once.
        length2--;
        if (i != length) {
          i++;
        } else {
          return;
        }
      }
    }
  }

  public static boolean containsElement(Object obj, Object[] objArr) {
    if (indexOfElement(obj, objArr) >= 0) {
      return true;
    }
    return false;
  }

  public static int indexOfElement(Object obj, Object[] objArr) {
    int i = 0;
    // A null target is matched with == so that equals is never called on null; any other target
    // uses its own equals, and the first matching index is returned.
    if (obj == null) {
      int length = objArr.length;
      while (i < length) {
        if (objArr[i] == null) {
          return i;
        }
        i++;
      }
    } else {
      int length2 = objArr.length;
      while (i < length2) {
        if (obj.equals(objArr[i])) {
          return i;
        }
        i++;
      }
    }
    return -1;
  }

  public static char singleChar(char[] cArr) {
    int length = cArr.length;
    if (length != 0) {
      // Only a one-element array yields its element; longer arrays go to the warn call and empty
      // ones to the fail call, and if those calls return, the result is '\0'.
      if (length == 1) {
        return cArr[0];
      }
      ArgumentFailures.warn("Array has more than one element.");
      return '\0';
    }
    BoardGuideManagerV2.fail("Array is empty.");
    return '\0';
  }

  public static Object getOrNull(Object[] objArr, int i) {
    // Negative indexes and indexes past the end both give null rather than an exception.
    if (i < 0 || i >= objArr.length) {
      return null;
    }
    return objArr[i];
  }

  public static Integer getIntOrNull(int i, int[] iArr) {
    if (i < 0 || i >= iArr.length) {
      return null;
    }
    // Boxes the value so that null can mean out of range.
    return Integer.valueOf(iArr[i]);
  }

  public static Object firstOrNull(Object[] tArr) {
    if (tArr.length == 0) {
      return null;
    }
    return tArr[0];
  }

  public static Object firstElement(Object[] objArr) {
    // An empty array goes to the fail call, and null is returned if that call returns.
    if (objArr.length != 0) {
      return objArr[0];
    }
    BoardGuideManagerV2.fail("Array is empty.");
    return null;
  }

  public static Object lastElement(Object[] tArr) {
    if (tArr.length != 0) {
      // An empty array goes to the fail call rather than reading index -1.
      return tArr[tArr.length - 1];
    }
    BoardGuideManagerV2.fail("Array is empty.");
    return null;
  }

  public static Set toLinkedSet(Object[] tArr) {
    int length = tArr.length;
    if (length != 0) {
      if (length != 1) {
        // Sized with mapCapacity so the elements fit without a rehash; the linked set keeps
        // first-seen order and drops later duplicates.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(tArr.length));
        addAllTo(tArr, linkedHashSet);
        return linkedHashSet;
      }
      return AdapterConfig.singletonSet(tArr[0]);
    }
    return EmptySet.INSTANCE;
  }

  public static final void addAllTo(Object[] tArr, HashSet hashSet) {
    for (Object t : tArr) {
      hashSet.add(t);
    }
  }

  // Bit 4 of i3 selects the default start index, bit 8 the default end index.
  public static void copyIntoDefaults(Object[] objArr, int i, Object[] objArr2, int i2, int i3) {
    // The destination offset is always 0; a mask of 12 copies the whole source to the start of the
    // destination.
    copyIntoObjects(objArr, 0, objArr2, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? objArr.length : i2);
  }

  public static ArrayList filterNotNullList(Object[] objArr) {
    ArrayList arrayList = new ArrayList();
    for (Object obj : objArr) {
      // Null elements are skipped, and the rest keep their array order.
      if (obj != null) {
        arrayList.add(obj);
      }
    }
    return arrayList;
  }

  public static Object singleOrNull(Object[] tArr) {
    int length = tArr.length;
    if (length != 0) {
      // Two or more elements go to the warn call and give null, and an empty array goes to the
      // fail call.
      if (length != 1) {
        ArgumentFailures.warn("Array has more than one element.");
        return null;
      }
      return tArr[0];
    }
    BoardGuideManagerV2.fail("Array is empty.");
    return null;
  }
}
