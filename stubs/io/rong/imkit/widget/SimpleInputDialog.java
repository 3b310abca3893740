// Stand-in for RongCloud IM kit (io.rong.imkit.widget.SimpleInputDialog).
package io.rong.imkit.widget;

public class SimpleInputDialog {
}
