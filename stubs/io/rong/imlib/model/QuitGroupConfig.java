// Stand-in for RongCloud IM SDK (io.rong.imlib.model.QuitGroupConfig).
package io.rong.imlib.model;

public class QuitGroupConfig {
}
