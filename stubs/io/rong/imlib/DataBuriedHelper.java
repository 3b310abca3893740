// Stand-in for RongCloud IM SDK (io.rong.imlib.DataBuriedHelper): the SDK's usage statistics, which the
// stand-in does not collect.
package io.rong.imlib;

public class DataBuriedHelper {
    public static class LogCallBackHelper {
        private static volatile long slowTaskConfigUpdated;

        /** Notes when the slow-task settings were last refreshed. */
        public static void _lambda$updateSlowTaskConfig$0() {
            slowTaskConfigUpdated = System.currentTimeMillis();
        }
    }
}
