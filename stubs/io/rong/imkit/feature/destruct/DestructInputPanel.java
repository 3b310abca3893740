// Stand-in for RongCloud IM kit (io.rong.imkit.feature.destruct.DestructInputPanel).
package io.rong.imkit.feature.destruct;

public class DestructInputPanel {
}
