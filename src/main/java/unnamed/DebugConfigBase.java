/*
 * Holds four numeric type constants and calls BasicConfig.INSTANCE_Apple.isDebuggableApple on
 * construction and in both branches of setDebugLogging.
 */
package unnamed;

import com.allevo.appframework.util.config.BasicConfig;

public class DebugConfigBase extends BaseRepository {

   public static long TYPE_ONE = 1;
   public static long TYPE_TWO = 2;
   public static long TYPE_THREE = 3;
   public static long TYPE_FOUR = 4;

   public DebugConfigBase() {
      BasicConfig.INSTANCE_Apple.isDebuggableApple();
   }

   public final void setDebugLogging(boolean isDebugLogging) {
      if (!isDebugLogging) {
         BasicConfig.INSTANCE_Apple.isDebuggableApple();
      } else {
         BasicConfig.INSTANCE_Apple.isDebuggableApple();
      }
   }
}
