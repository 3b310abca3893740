// Stand-in for RongCloud IM kit (io.rong.imkit.feature.editmessage.EditMessageManager).
package io.rong.imkit.feature.editmessage;

public class EditMessageManager {
}
