// Stand-in for RongCloud IM kit (io.rong.imkit.widget.RongEditText).
package io.rong.imkit.widget;

public class RongEditText {
}
