// Stand-in for RongCloud IM kit (io.rong.imkit.model.ContactModel).
package io.rong.imkit.model;

public class ContactModel {
}
