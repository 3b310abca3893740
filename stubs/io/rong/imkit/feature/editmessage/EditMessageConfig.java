// Stand-in for RongCloud IM kit (io.rong.imkit.feature.editmessage.EditMessageConfig).
package io.rong.imkit.feature.editmessage;

public class EditMessageConfig {
}
