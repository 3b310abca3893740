// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.ViewModelFactory).
package io.rong.imkit.usermanage;

public class ViewModelFactory {
}
