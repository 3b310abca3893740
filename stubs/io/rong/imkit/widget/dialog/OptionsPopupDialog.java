// Stand-in for RongCloud IM kit (io.rong.imkit.widget.dialog.OptionsPopupDialog).
package io.rong.imkit.widget.dialog;

public class OptionsPopupDialog {
}
