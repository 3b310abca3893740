// Stand-in for RongCloud IM kit (io.rong.imkit.feature.editmessage.EditMessageFailedDialog).
package io.rong.imkit.feature.editmessage;

public class EditMessageFailedDialog {
}
