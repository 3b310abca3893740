/*
 * Turns a Resolver into a one-argument function. The input is cast to Name and checked for null.
 * The name is then looked up in the resolver's scope without tracking, and the lookup result goes
 * with the same name to resolveAll. The kind fixed at construction chooses which scope lookup is
 * used.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

/**
 * kind 0 resolves through findPrimary. Every other kind value resolves through findSecondary.
 */
public final class ScopeInvoker implements ItemFunction {
   public ScopeInvoker(Resolver owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object input) {
      Object args = input;
      int currentKind = this.kind;
      Name key;
      Resolver resolver;
      switch(currentKind) {
         case 0:
            // Input that is not a Name fails with ClassCastException here, before the null check
            // runs.
            key = (Name)args;
            resolver = this.owner;
            if (key == null) {
               // Codes 8 and 4 differ per branch. "throw null" raises a NullPointerException.
               Resolver.reportNull(8);
               throw null;
            }
            return resolver.resolveAll(key, resolver.getScope().findPrimary(key, NoLookupLocation.FOR_NON_TRACKED_SCOPE));
         default:
            // Both branches give the same result for the same lookup output; only the lookup
            // method and the null code differ.
            key = (Name)args;
            resolver = this.owner;
            if (key == null) {
               Resolver.reportNull(4);
               throw null;
            }

            return resolver.resolveAll(key, resolver.getScope().findSecondary(key, NoLookupLocation.FOR_NON_TRACKED_SCOPE));
      }
   }

   public final int kind;
   public final Resolver owner;
}
