// Stand-in for RongCloud IM kit (io.rong.imkit.widget.CommonDialog).
package io.rong.imkit.widget;

public class CommonDialog {
}
