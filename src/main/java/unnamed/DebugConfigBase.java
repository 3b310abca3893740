package unnamed;

import com.allevo.appframework.util.config.BasicConfigApple;

public class DebugConfigBase extends BaseRepository {

   /**
    * These are not final, so any code can reassign these type values.
    */
   public static long TYPE_ONE = 1;
   public static long TYPE_TWO = 2;
   public static long TYPE_THREE = 3;
   public static long TYPE_FOUR = 4;

   public DebugConfigBase() {
      BasicConfigApple.INSTANCE_Apple.isDebuggableApple();
   }

   public final void setDebugLogging(boolean isDebugLogging) {
      if (!isDebugLogging) {
         BasicConfigApple.INSTANCE_Apple.isDebuggableApple();
      } else {
         BasicConfigApple.INSTANCE_Apple.isDebuggableApple();
      }
   }
}
