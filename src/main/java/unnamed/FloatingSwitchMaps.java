/*
 * Builds two lookup tables, for FxAdsorbDirection and FxGravity. Each maps a constant's ordinal to
 * a fixed case number, so switch code can branch on stable numbers. Each table is filled in a
 * local array and only then stored in its static final field, once, when the class loads. Every
 * assignment has its own try, so a constant missing from the runtime enum is skipped alone and its
 * slot stays 0.
 */
package unnamed;

import com.petterp.floatingx.assist.FxAdsorbDirection;
import com.petterp.floatingx.assist.FxGravity;

public abstract class FloatingSwitchMaps {
   public static final int[] $SwitchMap$com$petterp$floatingx$assist$FxAdsorbDirection;
   public static final int[] $SwitchMap$com$petterp$floatingx$assist$FxGravity;

   static {
      // The six direction constants take cases 1 to 6 in listed order. For example, TOP maps to 4
      // whatever its ordinal.
      int[] directions = new int[FxAdsorbDirection.values().length];
      try {
         directions[FxAdsorbDirection.LEFT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         directions[FxAdsorbDirection.RIGHT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         directions[FxAdsorbDirection.LEFT_OR_RIGHT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         directions[FxAdsorbDirection.TOP.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         directions[FxAdsorbDirection.BOTTOM.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         directions[FxAdsorbDirection.TOP_OR_BOTTOM.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$petterp$floatingx$assist$FxAdsorbDirection = directions;
      // The nine gravity constants take cases 1 to 9, with DEFAULT as 1. A slot of 0 therefore
      // means no listed constant, not the default gravity.
      int[] gravities = new int[FxGravity.values().length];
      try {
         gravities[FxGravity.DEFAULT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         gravities[FxGravity.LEFT_OR_TOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         gravities[FxGravity.LEFT_OR_CENTER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         gravities[FxGravity.LEFT_OR_BOTTOM.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         gravities[FxGravity.RIGHT_OR_TOP.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         gravities[FxGravity.RIGHT_OR_CENTER.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         gravities[FxGravity.RIGHT_OR_BOTTOM.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         gravities[FxGravity.TOP_OR_CENTER.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         gravities[FxGravity.BOTTOM_OR_CENTER.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$petterp$floatingx$assist$FxGravity = gravities;
   }
}
