/*
 * Error type that carries an ErrorTypeKind and its format arguments; the kind's debug message is
 * formatted once, in the constructor. Annotation, policy, callback and refinement operations all
 * return this same instance. Only a nullability change produces a new object, rebuilt from the
 * same constructor, scope, kind and arguments.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorSimpleType extends AnnotatedType {
   public final CallSignature typeConstructor;
   public final ResolvedMemberScope attributes;
   public final ErrorTypeKind errorKind;
   public final List arguments;
   public final boolean nullable;
   public final String[] formatArgs;
   public final String message;

   @Override
   public final CallSignature getTypeConstructor() {
      return this.typeConstructor;
   }

   @Override
   public final TypeMemberScope getMemberScope() {
      return this.attributes;
   }

   @Override
   public final List getArguments() {
      return this.arguments;
   }

   @Override
   public final boolean isMarkedNullable() {
      return this.nullable;
   }

   @Override
   public final AnnotatedType makeNullableImpl(boolean newNullability) {
      String[] formatArgs = this.formatArgs;
      // The format arguments are copied, so the new instance does not share this instance's array.
      String[] copy = Arrays.copyOf(formatArgs, formatArgs.length);
      return new ErrorSimpleType(this.typeConstructor, this.attributes, this.errorKind, this.arguments, newNullability, copy);
   }

   @Override
   public final Options getOptions() {
      // Always reports Options.DEFAULT, because replaceAnnotationsImpl ignores whatever
      // annotations it is given.
      return Options.DEFAULT;
   }

   @Override
   public final ValueBuilder setPolicy(Options options) {
      return this;
   }

   @Override
   public final AnnotatedType replaceAnnotationsImpl(Options newAnnotations) {
      return this;
   }

   @Override
   public final ValueBuilder setCallback(Callback4 options) {
      return this;
   }

   @Override
   public final SimpleType refine(Callback4 kotlinTypeRefiner) {
      return this;
   }

   public ErrorSimpleType(CallSignature typeConstructor, ResolvedMemberScope attributes, ErrorTypeKind errorKind, List arguments, boolean nullable, String... formatArgs) {
      super();
      this.typeConstructor = typeConstructor;
      this.attributes = attributes;
      this.errorKind = errorKind;
      this.arguments = arguments;
      this.nullable = nullable;
      this.formatArgs = formatArgs;
      String debugMessage = errorKind.getDebugMessage();
      // The kind's debug message is used as a String.format pattern. If there are fewer arguments
      // than its placeholders need, formatting throws during construction.
      this.message = String.format(debugMessage, Arrays.copyOf(formatArgs, formatArgs.length));
   }
}
