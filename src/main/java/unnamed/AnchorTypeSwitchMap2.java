/*
 * Maps each ConstraintAnchor.Type ordinal to a fixed case number from 1 to 9, so switch code can
 * branch on stable numbers even if the enum's order changes. Each assignment has its own try. A
 * constant missing from the runtime enum then throws NoSuchFieldError for itself alone, and the
 * other slots are still filled.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;

public abstract class AnchorTypeSwitchMap2 {
   /**
    * The array is sized from values().length when the class loads, so every ordinal present at
    * runtime has a slot. A constant not listed here reads as 0 and matches no case.
    */
   public static final int[] $SwitchMap$androidx$constraintlayout$core$widgets$ConstraintAnchor$Type = new int[ConstraintAnchor.Type.values().length];

   static {
      try {
         // Cases follow listed order, not ordinal. For example, CENTER is 1 and NONE is 9 wherever
         // they sit in the enum.
         $SwitchMap$androidx$constraintlayout$core$widgets$ConstraintAnchor$Type[ConstraintAnchor.Type.CENTER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$constraintlayout$core$widgets$ConstraintAnchor$Type[ConstraintAnchor.Type.LEFT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$constraintlayout$core$widgets$ConstraintAnchor$Type[ConstraintAnchor.Type.RIGHT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$constraintlayout$core$widgets$ConstraintAnchor$Type[ConstraintAnchor.Type.TOP.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$constraintlayout$core$widgets$ConstraintAnchor$Type[ConstraintAnchor.Type.BOTTOM.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$constraintlayout$core$widgets$ConstraintAnchor$Type[ConstraintAnchor.Type.BASELINE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$constraintlayout$core$widgets$ConstraintAnchor$Type[ConstraintAnchor.Type.CENTER_X.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$constraintlayout$core$widgets$ConstraintAnchor$Type[ConstraintAnchor.Type.CENTER_Y.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$constraintlayout$core$widgets$ConstraintAnchor$Type[ConstraintAnchor.Type.NONE.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
   }
}
