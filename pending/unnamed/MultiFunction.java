package unnamed;

import kotlin.jvm.functions.Function1;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.text.Regex;

/**
 * One Function1 class whose behaviour is picked by id. Each constant fixes one id. Id 29, and any
 * id without its own case, uses the default branch. Most branches call getClass() on the argument
 * only so that a null argument throws NullPointerException.
 */
public final class MultiFunction implements Function1 {
	
	public static final MultiFunction ENTRY_TO_STRING = new MultiFunction(0);
	public static final MultiFunction DECODE_DESCRIPTOR = new MultiFunction(9);
	public static final MultiFunction WRAP_ITEM_COLLECTION = new MultiFunction(10);
	public static final MultiFunction TYPE_IDENTITY = new MultiFunction(11);
	public static final MultiFunction EMPTY_TEXT = new MultiFunction(12);
	public static final MultiFunction RENDERER_TYPE_IDENTITY = new MultiFunction(13);
	public static final MultiFunction ELLIPSIS_TEXT = new MultiFunction(14);
	public static final MultiFunction BASE_MEMBER = new MultiFunction(15);
	public static final MultiFunction ITEM_TYPE = new MultiFunction(16);
	public static final MultiFunction ZERO = new MultiFunction(17);
	public static final MultiFunction ALWAYS_TRUE = new MultiFunction(18);
	public static final MultiFunction DESCRIPTOR_IN_NAME_SET = new MultiFunction(1);
	public static final MultiFunction TYPE_TO_STRING = new MultiFunction(19);
	public static final MultiFunction TYPE_DESCRIPTION = new MultiFunction(20);
	public static final MultiFunction TARGET_TYPE = new MultiFunction(21);
	public static final MultiFunction FIND_SCOPE_MEMBER = new MultiFunction(22);
	public static final MultiFunction METHOD_RETURN_SIGNATURE = new MultiFunction(23);
	public static final MultiFunction CLASS_SIGNATURE = new MultiFunction(24);
	public static final MultiFunction PROPERTY_DEBUG_TEXT = new MultiFunction(25);
	public static final MultiFunction FUNCTION_DEBUG_TEXT = new MultiFunction(26);
	public static final MultiFunction PAIR_TO_ASSIGNMENT = new MultiFunction(27);
	public static final MultiFunction IS_NON_STATIC_MEMBER = new MultiFunction(28);
	public static final MultiFunction CALLABLE_IN_NAME_SET = new MultiFunction(2);
	public static final MultiFunction SUPERTYPE_IDENTITY = new MultiFunction(29);
	public static final MultiFunction CREATE_CLASS_REFERENCE = new MultiFunction(3);
	public static final MultiFunction CREATE_CLASS_CONTAINER = new MultiFunction(4);
	public static final MultiFunction HAS_SPECIAL_ORIGIN = new MultiFunction(5);
	public static final MultiFunction CALLABLE_TO_NULL_FIRST = new MultiFunction(6);
	public static final MultiFunction CALLABLE_TO_NULL_SECOND = new MultiFunction(7);
	public static final MultiFunction CALLABLE_TO_NULL_THIRD = new MultiFunction(8);
	public final int id;
	
	public MultiFunction(int id) {
		this.id = id;
	}
	
	@Override
	public final Object invoke(Object arg) {
		switch (this.id) {
			case 0: {
				Map.Entry entry = (Map.Entry) arg;
				entry.getClass();
				String key = (String) entry.getKey();
				Object value = entry.getValue();
				String str;
				// Arrays are printed element by element, so an int[] {1, 2} under key "a" gives
				// "a=[1, 2]". A null value throws NullPointerException at toString.
				if (value instanceof boolean[]) {
					str = Arrays.toString((boolean[]) value);
					str.getClass();
				} else if (value instanceof char[]) {
					str = Arrays.toString((char[]) value);
					str.getClass();
				} else if (value instanceof byte[]) {
					str = Arrays.toString((byte[]) value);
					str.getClass();
				} else if (value instanceof short[]) {
					str = Arrays.toString((short[]) value);
					str.getClass();
				} else if (value instanceof int[]) {
					str = Arrays.toString((int[]) value);
					str.getClass();
				} else if (value instanceof float[]) {
					str = Arrays.toString((float[]) value);
					str.getClass();
				} else if (value instanceof long[]) {
					str = Arrays.toString((long[]) value);
					str.getClass();
				} else if (value instanceof double[]) {
					str = Arrays.toString((double[]) value);
					str.getClass();
				} else if (value instanceof Object[]) {
					str = Arrays.toString((Object[]) value);
					str.getClass();
				} else {
					str = value.toString();
				}
				return key + "=" + str;
			}
			case 1: {
				Descriptor descriptor = (Descriptor) arg;
				int mask1 = DescriptorFilter.MASK;
				descriptor.getClass();
				return kotlin.collections.GvNgvgH.TvQKgvGxK(NameRegistry.SPECIAL_NAMES, BindingAdapters.nameOf(descriptor));
			}
			case 2: {
				Descriptor descriptor2 = (Descriptor) arg;
				int mask2 = DescriptorFilter.MASK;
				descriptor2.getClass();
				// False for any descriptor that is not a CallableDescriptor. Otherwise this is the
				// same name check as case 1.
				return !(descriptor2 instanceof CallableDescriptor) || !kotlin.collections.GvNgvgH.TvQKgvGxK(NameRegistry.SPECIAL_NAMES, BindingAdapters.nameOf(descriptor2)) ? false : true;
			}
			case 3: {
				Class jvmClass = (Class) arg;
				AsyncConfig config1 = CacheRegistry.FIRST_STRATEGY;
				jvmClass.getClass();
				return new ClassReference(jvmClass);
			}
			case 4: {
				Class jvmClass2 = (Class) arg;
				AsyncConfig config2 = CacheRegistry.FIRST_STRATEGY;
				jvmClass2.getClass();
				return new ClassContainer(jvmClass2);
			}
			case 5: {
				SimpleType type = (ValueBuilder) arg;
				type.getClass();
				return type.getOrigin() instanceof SpecialOrigin;
			}
			case 6: {
				// Cases 6 to 8 only reject a null argument and always return null.
				CallableDescriptor descriptorNullable = (CallableDescriptor) arg;
				descriptorNullable.getClass();
				return null;
			}
			case 7: {
				CallableDescriptor descriptorNullable2 = (CallableDescriptor) arg;
				descriptorNullable2.getClass();
				return null;
			}
			case 8: {
				CallableDescriptor descriptorNullable3 = (CallableDescriptor) arg;
				descriptorNullable3.getClass();
				return null;
			}
			case 9: {
				Descriptor descriptor1 = (Descriptor) arg;
				descriptor1.getClass();
				return BitmapDecoder.decode(descriptor1);
			}
			case 10: {
				ItemCollection receiver = (ItemCollection) arg;
				receiver.getClass();
				return new ItemCollectionWrapper(receiver, 2);
			}
			case 11: {
				SimpleType returnType = (SimpleType) arg;
				int mask3 = kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH.GxQxmxv;
				returnType.getClass();
				return returnType;
			}
			case 12: {
				ItemFactory factory = (ItemFactory) arg;
				int mask4 = kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH.GxQxmxv;
				// Never checks the argument and returns "" even for null.
				return "";
			}
			case 13: {
				SimpleType returnType2 = (SimpleType) arg;
				Member2[] supers = RendererOptionsBuilder.DELEGATED_MEMBERS;
				returnType2.getClass();
				return returnType2;
			}
			case 14: {
				ItemFactory factory2 = (ItemFactory) arg;
				Member2[] supers2 = RendererOptionsBuilder.DELEGATED_MEMBERS;
				factory2.getClass();
				return "...";
			}
			case 15: {
				CallableMember propertyDescriptor = (CallableMember) arg;
				int mask5 = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.GvNgvgH.GvNgvgH_2;
				propertyDescriptor.getClass();
				return propertyDescriptor.getBaseMember();
			}
			case 16: {
				ItemFactory item = (ItemFactory) arg;
				// Any ItemFactory that is not a TypedItemFactory throws ClassCastException. A null
				// type is returned as it is.
				TypedItemFactory typedItem = (TypedItemFactory) item;
				SimpleType itemType = typedItem.getType();
				return itemType;
			}
			case 17: {
				ClassId classId = (ClassId) arg;
				classId.getClass();
				// Returns a boxed 0 for any non-null ClassId.
				return 0;
			}
			case 18:
				// Ignores the argument, so null gives true as well.
				return true;
			case 19: {
				SimpleType type2 = (SimpleType) arg;
				type2.getClass();
				return type2.toString();
			}
			case 20: {
				SimpleType type3 = (SimpleType) arg;
				type3.getClass();
				return type3.toString();
			}
			case 21: {
				DescriptorResolver resolver = (DescriptorResolver) arg;
				Map map = TargetMappings.MAPPINGS;
				resolver.getClass();
				ItemFactory targetAnnotation = ItemLookup.find(AnnotationKeys.ALLOWED_TARGETS, resolver.getSession().lookup(KnownNames.TARGET_KEY));
				// Falls back to an error type when the annotation is missing or has no type.
				if (targetAnnotation != null) {
					TypedItemFactory annotationDescriptor = (TypedItemFactory) targetAnnotation;
					SimpleType annotationType = annotationDescriptor.getType();
					if (annotationType != null) {
						return annotationType;
					}
				}
				return ErrorTypes.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
			}
			case 22: {
				DescriptorResolver resolver2 = (DescriptorResolver) arg;
				ReportHelper helper = BuiltInsClassFactory.descriptorCache;
				resolver2.getClass();
				List members = (List) Checks.getValue(resolver2.findItem(BuiltInsClassFactory.cloneablePackage).membersValue, FragmentsState.DELEGATED_MEMBERS[0]);
				ArrayList result = new ArrayList();
				Object obj2;
				// Keeps only ScopeMember entries in their original order and drops the rest.
				for (Object member : members) {
					obj2 = member;
					if (obj2 instanceof ScopeMember) {
						result.add(obj2);
					}
				}
				obj2 = kotlin.collections.GvNgvgH.vgNTxxNH(result);
				ScopeMember properties = (ScopeMember) obj2;
				return properties;
			}
			case 23: {
				Method method = (Method) arg;
				Class returnType3 = method.getReturnType();
				returnType3.getClass();
				return TypeSignatureMapper.describe(returnType3);
			}
			case 24: {
				Class<?> jvmClass3 = (Class<?>) arg;
				jvmClass3.getClass();
				return TypeSignatureMapper.describe(jvmClass3);
			}
			case 25: {
				PropertyRef descriptor = (PropertyRef) arg;
				Regex regex = ModuleContext.PATTERN;
				descriptor.getClass();
				// Debug text has the form "<rendered modifiers> | <mapped property signature>".
				return DescriptorRenderers.allModifiersRenderer.render(descriptor) + " | " + SignatureMapper.mapProperty(descriptor).asString();
			}
			case 26: {
				CallableDescriptor descriptor2 = (CallableDescriptor) arg;
				Regex regex2 = ModuleContext.PATTERN;
				descriptor2.getClass();
				return DescriptorRenderers.allModifiersRenderer.render(descriptor2) + " | " + SignatureMapper.mapFunction(descriptor2).asText();
			}
			case 27: {
				Pair entry2 = (Pair) arg;
				entry2.getClass();
				// Gives "name = value". The first component must be a String or the cast throws.
				return (String) entry2.component1() + " = " + (BaseEnumValue) entry2.component2();
			}
			case 28: {
				ReflectMember member = (ReflectMember) arg;
				int mask6 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.GvNgvgH.TgNxHQN;
				member.getClass();
				// True for instance members and false for static ones.
				return !Modifier.isStatic(member.getMember().getModifiers());
			}
			default: {
				// Returns the supertype unchanged.
				Supertype supertype = (Supertype) arg;
				Member2[] supers3 = SupertypeOptions.DELEGATED_MEMBERS;
				supertype.getClass();
				return supertype;
			}
		}
	}
}
