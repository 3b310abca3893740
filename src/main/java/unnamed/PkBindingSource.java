/*
 * Marker interface extending BaseView, declaring no members of its own.
 */
package unnamed;

public interface PkBindingSource extends BaseView {}
