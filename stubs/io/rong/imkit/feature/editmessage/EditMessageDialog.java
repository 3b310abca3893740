// Stand-in for RongCloud IM kit (io.rong.imkit.feature.editmessage.EditMessageDialog).
package io.rong.imkit.feature.editmessage;

public class EditMessageDialog {
}
