// Stand-in for RongCloud IM kit (io.rong.imkit.widget.ReferenceDialog).
package io.rong.imkit.widget;

public class ReferenceDialog {
}
