/*
 * Gives call signatures a shared identity: two specs are equal when their hash codes, parameter
 * counts and signature keys agree and the subclass's matchesSignature accepts the other key. Keys
 * that are errors or special fall back to identity hashing, so such a spec equals only itself.
 * Loaded items come from a ParameterLoader built in the constructor from the owner's parameters.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class AbstractFunctionSpec implements CallSignature {
    /**
     * Zero means not yet computed, so a key whose id hashes to 0 is recomputed on every call.
     */
    public int cachedHashCode;
    public final ParameterLoader parameterLoader;

    public AbstractFunctionSpec(NodeParams ownerParams) {
        if (ownerParams == null) {
            throw new NullPointerException("ownerParams");
        }
        // The loader is built here, before any subclass constructor body runs, with callbacks that
        // hold this object.
        this.parameterLoader = new ParameterLoader(ownerParams, new ModuleComputation(this, 1), new ActionSheetCallback(this, 5));
    }

    public abstract Collection getParameterCollection();

    public List requireList(List list) {
        if (list != null) {
            return list;
        }
        throw new NullPointerException();
    }

    public abstract ElementType getDescriptor();

    public abstract CrashLogger getResolver();

    @Override
    public final List getLoadedItems() {
        // Each call invokes the loader and casts its result to LoaderResult, so any other result
        // type fails with ClassCastException.
        return ((LoaderResult) parameterLoader.invoke()).items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing hash codes first rejects most mismatches before any keys are examined.
        if (!(obj instanceof CallSignature) || obj.hashCode() != hashCode()) {
            return false;
        }
        CallSignature callSignature = (CallSignature) obj;

        if (callSignature.getParameters().size() != getParameters().size()) {
            return false;
        }
        SignatureKey signatureKey = getSignatureKey();
        SignatureKey otherKey = callSignature.getSignatureKey();

        if (otherKey == null) {
            return false;
        }
        // An error or special key on either side never matches, even against an equal key.
        if (ErrorTypes.isError(signatureKey) || SignatureUtils.isSpecial(signatureKey) || ErrorTypes.isError(otherKey) || SignatureUtils.isSpecial(otherKey)) {
            return false;
        }

        return matchesSignature(otherKey);
    }

    public abstract boolean matchesSignature(SignatureKey signatureKey);

    @Override
    public final int hashCode() {
        int cached = this.cachedHashCode;
        if (cached != 0) {
            return cached;
        }
        int hash;
        SignatureKey key = getSignatureKey();
        if (ErrorTypes.isError(key) || SignatureUtils.isSpecial(key)) {
            hash = System.identityHashCode(this);
        } else {
            hash = SignatureUtils.getKey(key).id.hashCode();
        }
        this.cachedHashCode = hash;
        return hash;
    }
}
