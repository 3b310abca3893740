/*
 * Holds a single mutable value whose writes are refused while the shared RendererOptionsBuilder is
 * locked.
 */
package unnamed;

public final class ObservableProperty {
    public final RendererOptionsBuilder options;
    public Object value;

    public ObservableProperty(Object initialValue, RendererOptionsBuilder options) {
        this.options = options;
        this.value = initialValue;
    }

    public final void setValue(ScopeProperty property, Object value) {
        property.getClass();
        // The lock is read on every write, so locking the options later turns all holders
        // read-only.
        if (!this.options.isLocked) {
            this.value = value;
        } else {
            RongLogWriter.throwIllegalState("Cannot modify readonly DescriptorRendererOptions");
        }
    }

    @Override
    public final String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }
}
