// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.adapter.vh.ContactSelectableViewHolder).
package io.rong.imkit.usermanage.adapter.vh;

public class ContactSelectableViewHolder {
}
