// Stand-in for RongCloud IM kit (io.rong.imkit.model.ContactModel): a contact list row and what it shows.
package io.rong.imkit.model;

public class ContactModel<T> {
    private final T bean;

    public ContactModel(T bean) { this.bean = bean; }

    public T getBean() { return bean; }
}
