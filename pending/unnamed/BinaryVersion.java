/*
 * Models a dotted numeric version from an int array. The first three entries become major, minor
 * and patch, later entries are copied into rest, and the raw array is kept for toString. isAtLeast
 * compares only the first three parts. equals and hashCode use all four derived parts and require
 * the same concrete subclass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BinaryVersion {
   public final int[] versionArray;
   public final int major;
   public final int minor;
   public final int patch;
   public final List rest;

   public BinaryVersion(int ... numbers) {
      this.versionArray = numbers;
      // A missing position defaults to -1, so BinaryVersion(1) yields major 1, minor -1 and patch
      // -1.
      Integer majorValue = kotlin.collections.ArraysKt.getOrNull(numbers, 0);
      this.major = majorValue != null ? majorValue : -1;
      Integer minorValue = kotlin.collections.ArraysKt.getOrNull(numbers, 1);
      this.minor = minorValue != null ? minorValue : -1;
      Integer patchValue = kotlin.collections.ArraysKt.getOrNull(numbers, 2);
      this.patch = patchValue != null ? patchValue : -1;
      List restList;
      if (numbers.length > 3) {
         // Arrays longer than 1024 are rejected through Logger2.throwError, with the length in the
         // message.
         if (numbers.length > 1024) {
            Logger2.throwError(CommonUtils2.appendStringInt(new StringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length "),
                  numbers.length, '.'));
            throw null;
         }

         restList = kotlin.collections.CollectionsKt.toList(new ArrayAsList(numbers, 1).subList(3, numbers.length));
      } else {
         restList = EmptyList.INSTANCE;
      }

      this.rest = restList;
   }

   /**
    * Compares part by part and stops at the first difference: 1.4.0 checked against (1, 3, 9)
    * returns true because minor 4 exceeds 3. rest is never consulted.
    */
   public final boolean isAtLeast(int majorVersion, int minorVersion, int patchVersion) {
      int current = this.major;
      if (current > majorVersion) {
         return true;
      } else if (current < majorVersion) {
         return false;
      } else {
         current = this.minor;
         if (current > minorVersion) {
            return true;
         } else if (current < minorVersion) {
            return false;
         } else {
            return this.patch >= patchVersion;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other != null && this.getClass().equals(other.getClass())) {
         BinaryVersion version = (BinaryVersion)other;
         // Because absent parts are -1, the arrays [1, 2] and [1, 2, -1] compare equal.
         if (this.major == version.major && this.minor == version.minor && this.patch == version.patch && ObjectsUtil.areEqual(this.rest, version.rest)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int result = this.major;
      result = result * 31 + this.minor + result;
      result = result * 31 + this.patch + result;
      return this.rest.hashCode() + result * 31 + result;
   }

   @Override
   public final String toString() {
      ArrayList parts = new ArrayList();
      // Printing stops at the first -1, so [1, 2, -1, 5] prints "1.2" and an array starting with
      // -1 prints unknown.
      for (int number : this.versionArray) {
         if (number == -1) {
            break;
         }

         parts.add(Integer.valueOf(number));
      }

      if (parts.isEmpty()) {
         return "unknown";
      }

      return kotlin.collections.CollectionsKt.joinToString(parts, ".", "", "", -1, "...", null);
   }
}
