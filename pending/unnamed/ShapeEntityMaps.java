/*
 * Builds three int tables once, at class initialisation, that turn ShapeEntity enum ordinals into
 * small case numbers for switch statements: ShapeType, ShapeStyle.LineCap and ShapeStyle.LineJoin.
 * Each table is sized to its enum's values() length and indexed by ordinal. A switch therefore
 * reads table[e.ordinal()] and gets 1 to 4 for a listed constant, or 0 for any constant that is
 * not listed.
 */
package unnamed;

import com.opensource.svgaplayer.proto.ShapeEntity;

// Ordinal lookup tables for switches over the ShapeEntity enums
public abstract class ShapeEntityMaps {
   public static final int[] $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeType;
   public static final int[] $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeStyle$LineCap;
   public static final int[] $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeStyle$LineJoin;

   static {
      // The case number is fixed per constant, not per ordinal: RECT always maps to 2, and
      // reordering the enum only moves which slot holds that 2.
      int[] shapeTypes = new int[ShapeEntity.ShapeType.values().length];
      // Each entry has its own guard, so a constant missing at run time raises NoSuchFieldError
      // only for that entry; its slot stays 0 and the other entries still fill.
      try {
         shapeTypes[ShapeEntity.ShapeType.SHAPE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         shapeTypes[ShapeEntity.ShapeType.RECT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         shapeTypes[ShapeEntity.ShapeType.ELLIPSE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         shapeTypes[ShapeEntity.ShapeType.KEEP.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      // The field is assigned only after every entry has been attempted.
      $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeType = shapeTypes;
      // LineCap cases run BUTT 1, ROUND 2, SQUARE 3.
      int[] lineCaps = new int[ShapeEntity.ShapeStyle.LineCap.values().length];
      try {
         lineCaps[ShapeEntity.ShapeStyle.LineCap.LineCap_BUTT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         lineCaps[ShapeEntity.ShapeStyle.LineCap.LineCap_ROUND.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         lineCaps[ShapeEntity.ShapeStyle.LineCap.LineCap_SQUARE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeStyle$LineCap = lineCaps;
      // LineJoin cases run BEVEL 1, MITER 2, ROUND 3.
      int[] lineJoins = new int[ShapeEntity.ShapeStyle.LineJoin.values().length];
      try {
         lineJoins[ShapeEntity.ShapeStyle.LineJoin.LineJoin_BEVEL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         lineJoins[ShapeEntity.ShapeStyle.LineJoin.LineJoin_MITER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         lineJoins[ShapeEntity.ShapeStyle.LineJoin.LineJoin_ROUND.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$opensource$svgaplayer$proto$ShapeEntity$ShapeStyle$LineJoin = lineJoins;
   }
}
