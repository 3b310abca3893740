/*
 * Builds a table indexed by VersionRequirement.Level ordinal, holding 1, 2 and 3 for WARNING,
 * ERROR and HIDDEN and 0 elsewhere, for switch dispatch. Each store sits in its own
 * NoSuchFieldError catch, so a missing constant leaves just that slot at 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class VersionLevelMapping {
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$VersionRequirement$Level;

   static {
      int[] ordinals = new int[ProtoBuf.VersionRequirement.Level.values().length];
      try {
         ordinals[ProtoBuf.VersionRequirement.Level.WARNING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ProtoBuf.VersionRequirement.Level.ERROR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ProtoBuf.VersionRequirement.Level.HIDDEN.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$VersionRequirement$Level = ordinals;
   }
}
