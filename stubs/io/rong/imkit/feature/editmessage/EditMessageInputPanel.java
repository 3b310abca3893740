// Stand-in for RongCloud IM kit (io.rong.imkit.feature.editmessage.EditMessageInputPanel).
package io.rong.imkit.feature.editmessage;

public class EditMessageInputPanel {
}
