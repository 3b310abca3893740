// Stand-in for RongCloud IM kit (io.rong.imkit.config.DataProcessor).
package io.rong.imkit.config;

public class DataProcessor {
}
