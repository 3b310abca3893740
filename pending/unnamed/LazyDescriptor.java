/*
 * Type whose value is computed on demand: the constructor wraps the provider in a ClassifierCache,
 * and resolve reads from it. Each query method forwards to the resolved type. self keeps resolving
 * until it reaches a type that is not lazy. refine does not resolve at once but wraps the refiner
 * and this instance in a new lazy descriptor.
 */
package unnamed;

import java.util.List;

public final class LazyDescriptor extends SimpleType {
    public final NodeParams context;
    public final ValueProvider source;
    public final ClassifierCache lazy;

    @Override
    public final ValueBuilder self() {
        SimpleType g;
        // Loops because a resolved value may itself be a LazyDescriptor; the final value must be a
        // ValueBuilder or the cast fails.
        for (g = this.resolve(); g instanceof LazyDescriptor; g = ((LazyDescriptor) g).resolve()) {
        }
        g.getClass();
        return (ValueBuilder) g;
    }

    @Override
    public final CallSignature getSignature() {
        return this.resolve().getSignature();
    }

    @Override
    public final Options getOptions() {
        return this.resolve().getOptions();
    }

    @Override
    public final List getArguments() {
        return this.resolve().getArguments();
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.resolve().isMarkedNullable();
    }

    @Override
    public final ResolvedMemberScope getMemberScope() {
        return this.resolve().getMemberScope();
    }

    @Override
    public final SimpleType refine(Refiner refiner) {
        refiner.getClass();
        DeferredProvider l = new DeferredProvider(17, refiner, this);
        // The refined type shares this context but has its own cache, so refining does not trigger
        // this instance's computation.
        return new LazyDescriptor(this.context, l);
    }

    @Override
    public final String toString() {
        // Prints the resolved type only when the cache reports it computed; otherwise it returns
        // fixed placeholder text.
        if (this.lazy.isComputed()) {
            return resolve().toString();
        }
        return "<Not computed yet>";
    }

    public final SimpleType resolve() {
        return (SimpleType) this.lazy.invoke();
    }

    public LazyDescriptor(NodeParams nodeParams, ValueProvider provider) {
        nodeParams.getClass();
        this.context = nodeParams;
        this.source = provider;
        this.lazy = new ClassifierCache(nodeParams, provider);
    }
}
