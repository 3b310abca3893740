/*
 * Turns a declaration into display text in one of three modes chosen by an integer code. Mode 0
 * asks the renderer for the full qualified name. Mode 1 joins the declaration's name with the
 * names of its enclosing classes. Every other code builds the qualified name with the recursive
 * static helper, which climbs enclosing classes until it reaches a package. Declarations that are
 * ComponentA skip qualification and use their bare name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.ArrayList;

public final class NameRenderingMode {
   public static final NameRenderingMode FULLY_QUALIFIED = new NameRenderingMode(0);
   public static final NameRenderingMode SHORT_NAMES = new NameRenderingMode(1);
   public static final NameRenderingMode FULL_PATH = new NameRenderingMode(2);
   /**
    * Selects the render branch: 0 and 1 have their own cases, and any other value, including 2,
    * falls to the default case.
    */
   public final int mode;

   public NameRenderingMode(int mode) {
      this.mode = mode;
   }

   /**
    * Renders the name prefixed by its enclosing classes and package, if any.
    */
   public static String renderFqName(SignatureKey descriptor) {
      Name name = descriptor.getName();
      // Calling getClass on a null name throws NullPointerException, so a missing name fails here
      // rather than later.
      name.getClass();
      String shortName = DensityUtils.nameOf(name);
      if (!(descriptor instanceof ComponentA)) {
         DeclarationNode container = descriptor.getContainingDeclaration();
         container.getClass();
         String qualifier;
         if (container instanceof AbstractClassDescriptor) {
            // Recursion climbs one class at a time: for Inner nested in Outer, this call returns
            // Outer's qualified string, and a dot and Inner are appended to it below.
            qualifier = renderFqName((SignatureKey) container);
         } else if (container instanceof PackageOwner) {
            QualifiedName packageName = ((PackageFragmentBase) (PackageOwner) container).fqName.host;
            packageName.getClass();
            qualifier = DensityUtils.joinSegments(QualifiedName.pathSegments(packageName));
         } else {
            qualifier = null;
         }

         // A null qualifier, from a container that is neither class nor package, or an empty one
         // leaves the bare short name.
         if (qualifier != null && !qualifier.equals("")) {
            return qualifier + "." + shortName;
         }
      }

      return shortName;
   }

   public final String render(SignatureKey descriptor, DescriptorRenderers renderer) {
      DeclarationNode current = descriptor;
      switch (this.mode) {
         case 0: {
            String result;
            if (descriptor instanceof ComponentA) {
               Name name = ((ComponentA) descriptor).getName();
               name.getClass();
               result = renderer.renderType(name, false);
            } else {
               QualifiedName fqName = SignatureUtils.qualifiedNameOf(descriptor);
               fqName.getClass();
               result = ((kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH) renderer)
                     .vGQNTG(DensityUtils.joinSegments(QualifiedName.pathSegments(fqName)));
            }
            return result;
         }
         case 1: {
            String result;
            if (descriptor instanceof ComponentA) {
               Name name = ((ComponentA) descriptor).getName();
               name.getClass();
               result = renderer.renderType(name, false);
            } else {
               // collect names from the innermost declaration outwards through enclosing classes
               ArrayList names = new ArrayList<>();
               // The do-while always records the descriptor's own name, then stops at the first
               // container that is not a class, so any package part is left out.
               do {
                  names.add(current.getName());
                  current = current.getContainingDeclaration();
               } while (current instanceof AbstractClassDescriptor);
               // Names were gathered innermost first, so the reversed view puts the outermost
               // class first: [Inner, Outer] is joined as Outer then Inner.
               result = DensityUtils.joinSegments(new ReversedList(names));
            }
            return result;
         }
         default:
            return renderFqName(descriptor);
      }
   }
}
