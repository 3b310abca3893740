/*
 * Presents one fixed placeholder property, built from error types, through the PropertyRef
 * interface. The constructor builds a single ConfigHolder, and nearly every method forwards to it,
 * either reading one of its fields or calling its matching getter. Forwarding getters call
 * getClass() on the result so that a null from the holder fails at once with NullPointerException
 * instead of reaching the caller. A few answers are fixed here instead: not delegated, not inline,
 * no user data and an empty value-parameter list.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;

public final class PropertyDescriptorWrapper implements PropertyRef {
	
	public final ConfigHolder delegate;
	
	public PropertyDescriptorWrapper() {
		ErrorTypes errorTypes = ErrorTypes.instance;
		// The name comes from the error property's debug text; guessByFirstCharacter picks a
		// special or an ordinary name from that text's first character.
		Name propertyName = Name.guessByFirstCharacter(ErrorEntity.ERROR_PROPERTY.getDebugText());
		// The holder is created with open modality, default visibility, kind DECLARATION and an
		// empty annotation source, and has the unknown class type as its owner.
		ConfigHolder holder = ConfigHolder.create(ErrorTypes.unknownClassType, Modality.OPEN, VisibilityConstants.DEFAULT_VISIBILITY, true, propertyName, CallableMemberDescriptor.Kind.DECLARATION, AnnotationWrapper.EMPTY);
		EmptyList emptyList;
		// The same empty list instance is passed for both list arguments, and the property's type
		// is the error property type.
		holder.setType(ErrorTypes.errorPropertyType, emptyList = EmptyList.INSTANCE, null, null, emptyList);
		this.delegate = holder;
	}
	
	@Override
	public boolean isLateInit() {
		return this.delegate.lateInit;
	}
	
	@Override
	public List getReceiverParameters() {
		List parameters = this.delegate.getReceiverParameters();
		parameters.getClass();
		return parameters;
	}
	
	@Override
	public void setOverriddenDescriptors(Collection constructors) {
		// The given collection is stored by reference and replaces whatever the holder had.
		this.delegate.overriddenDescriptors = constructors;
	}
	
	@Override
	public AnnotationWrapper getSource() {
		AnnotationWrapper source = this.delegate.getSource();
		source.getClass();
		return source;
	}
	
	@Override
	public PropertyRef getOriginal() {
		PropertyRef original = this.delegate.getOriginal();
		original.getClass();
		return original;
	}
	
	@Override
	public CallableMember getBaseMember() {
		CallableMember member = this.delegate.getBaseMember();
		member.getClass();
		return member;
	}
	
	@Override
	public PropertyRef substitute(kotlin.reflect.jvm.internal.impl.types.QmvHKK substitutor) {
		// A null substitutor throws here, before the holder is reached.
		substitutor.getClass();
		return this.delegate.substitute(substitutor);
	}
	
	@Override
	public boolean isDelegated() {
		// Fixed to false whatever the holder holds.
		return false;
	}
	
	@Override
	public PropertyField getBackingField() {
		return this.delegate.backingField;
	}
	
	@Override
	public Object getUserData(DataKey key) {
		// The key is ignored; the result is always null.
		return null;
	}
	
	@Override
	public Modality getModality() {
		Modality modality = this.delegate.getModality();
		modality.getClass();
		return modality;
	}
	
	@Override
	public boolean isVar() {
		return this.delegate.variable;
	}
	
	@Override
	public boolean isInlineProperty() {
		return false;
	}
	
	@Override
	public Collection getOverriddenDescriptors() {
		Collection overridden = this.delegate.getOverriddenDescriptors();
		overridden.getClass();
		return overridden;
	}
	
	@Override
	public CallableMemberDescriptor.Kind getKind() {
		CallableMemberDescriptor.Kind kind = this.delegate.getKind();
		kind.getClass();
		return kind;
	}
	
	@Override
	public boolean isExpect() {
		return this.delegate.expect;
	}
	
	@Override
	public Descriptor copy(ClassDescriptor newOwner, Modality newModality, VisibilityLevel newVisibility, CallableMemberDescriptor.Kind kind) {
		// The copy is built by the holder's copyWith, so it derives from the holder and not from
		// this wrapper.
		return this.delegate.copyWith(newOwner, newModality, newVisibility, kind);
	}
	
	@Override
	public ArrayList getAccessors() {
		return this.delegate.getAccessors();
	}
	
	@Override
	public PropertyField getDelegateField() {
		return this.delegate.delegateField;
	}
	
	@Override
	public ItemCollection getAnnotations() {
		ItemCollection annotations = this.delegate.getAnnotations();
		annotations.getClass();
		return annotations;
	}
	
	@Override
	public PropertyGetter getGetter() {
		return this.delegate.getter;
	}
	
	@Override
	public Name getName() {
		Name name = this.delegate.getName();
		name.getClass();
		return name;
	}
	
	@Override
	public SimpleType getReturnType() {
		return this.delegate.getReturnType();
	}
	
	@Override
	public PropertySetter getSetter() {
		return this.delegate.setter;
	}
	
	@Override
	public SimpleType getType() {
		SimpleType type = this.delegate.getType();
		type.getClass();
		return type;
	}
	
	@Override
	public List getTypeParameters() {
		return this.delegate.getTypeParameters();
	}
	
	@Override
	public VisibilityLevel getVisibility() {
		VisibilityLevel visibility = this.delegate.getVisibility();
		visibility.getClass();
		return visibility;
	}
	
	@Override
	public boolean isConst() {
		return this.delegate.constant;
	}
	
	@Override
	public boolean isExternal() {
		return this.delegate.isExternal();
	}
	
	@Override
	public Object accept(NodeVisitor visitor, Object data) {
		ConfigHolder holder = this.delegate;
		// The visitor is handed the inner holder, not this wrapper.
		holder.getClass();
		return visitor.visitProperty(holder, data);
	}
	
	@Override
	public AbstractErrorType getInitializerValue() {
		return this.delegate.getInitializerValue();
	}
	
	@Override
	public KotlinType getDispatchReceiver() {
		return this.delegate.dispatchReceiver;
	}
	
	@Override
	public List getValueParameters() {
		// Whatever the holder returns, the result is always the shared immutable empty list.
		this.delegate.getValueParameters();
		List emptyList = Collections.EMPTY_LIST;
		emptyList.getClass();
		return emptyList;
	}
	
	@Override
	public boolean isActual() {
		return this.delegate.actual;
	}
	
	@Override
	public KotlinType getExtensionReceiver() {
		return this.delegate.extensionReceiver;
	}
	
	@Override
	public CallableMember getOriginalMember() {
		// This goes through getOriginal, so it keeps that method's null check; the cast throws
		// ClassCastException if the original is not a CallableMember.
		return (CallableMember) this.getOriginal();
	}
}
