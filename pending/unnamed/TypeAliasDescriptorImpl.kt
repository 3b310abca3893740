/*
 * Represents a type alias read from protobuf metadata. Construction registers a computation with
 * module, and then initialize must run before anything reads underlyingType, expandedType,
 * getItems, getDefaultType, classDescriptor or isEmpty, because their lateinit fields stay unset
 * until then. initialize stores the type parameters and the two types, and then builds the default
 * type from the call signature and the member scope of the class that the expanded type points to.
 * mapType makes a fresh instance with the same proto data and initializes it with both types
 * passed through the mapper. Most other overrides just return constructor arguments.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.types.QmvHKK
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

/**
 * 作用：TypeAliasDescriptorImpl 是 Kotlin typealias 的内存表示，存储了别名的元信息
 */
class TypeAliasDescriptorImpl(
    private val module: NodeParams,
    containingDeclaration: DeclarationElement, // 包含此别名的父级声明
    annotations: ItemCollection, // 该类型别名上的注解集合
    name: Name, // 类型别名的名称
    private val visibility: VisibilityKind, // 类型别名的可见性修饰符（如 public、internal 等）
    private val proto: ProtoBuf.TypeAlias, // protobuf 原始定义
    private val nameResolver: ProtoNameResolver,
    private val typeTable: CallbackAdapter,
    private val holder: EmptyListHolder,
    private val namedProvider: NamedProvider?
) : TypeAliasDescriptorBase(containingDeclaration, annotations, name,
    AnnotationWrapper.sourceElement
), AliasDescriptor, DeserializedDescriptor {

    /**
     * Kotlin runs initializers in declaration order, so this block runs before callSignature is
     * assigned, and the computation receives a partly constructed instance.
     */
    init {
        module.addComputation(ModuleComputation(this, 0))
    }

    private val callSignature = TypeAliasCallSignature(this)

    /**
     * Only initialize can assign this, through the private setter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var underlyingType: AnnotatedType
        private set

    lateinit var expandedType: AnnotatedType
        private set

    private lateinit var declaredTypeParametersImpl: List<MonkeyKingTypeWrapper>

    private lateinit var annotationList: List<*>

    private lateinit var defaultTypeImpl: AnnotatedType

    /**
     * Reads expandedType, so it is usable only after initialize. It returns null when the expanded
     * type is an error type or when its classifier is not a ClassElement.
     */
    val classDescriptor: ClassElement?
        get() {
            if (!TypeChecks.isError(expandedType)) {
                val classifier = expandedType.getSignature().getClassifier()
                if (classifier is ClassElement) {
                    return classifier
                }
            }
            return null
        }

    override fun isCompanionObject(): Boolean = false

    override fun asDescriptor(): DeclarationElement = this

    override fun asClassifierDescriptor(): ClassifierElement = this

    override fun asTypedSupplier(): TypedSupplier = this

    override fun getItems(): List<MonkeyKingTypeWrapper> = declaredTypeParametersImpl

    override fun getStateStore(): CallbackAdapter = typeTable

    override fun getCacheManager(): GeneratedMessage = proto

    override fun getTaskRunner(): NamedProvider? = namedProvider

    override fun getPresenter(): ProtoNameResolver = nameResolver

    override fun getVisibility(): VisibilityKind = visibility

    override fun isInline(): Boolean = false

    override fun isExternal(): Boolean = false

    override fun getCallSignature(): CallSignature = callSignature

    override fun getDefaultType(): AnnotatedType = defaultTypeImpl

    override fun accept(visitor: NodeVisitor, data: Any?): Any? = visitor.visitNinth(this, data)

    /**
     * This text also names the error type built in initialize, for example "typealias Foo".
     */
    override fun toString(): String = "typealias " + name.asString()

    /**
     * Assignment order matters: expandedType must be set before the classDescriptor read below,
     * and all three fields are set before computeParameters receives this.
     */
    fun initialize(
        typeParameters: List<MonkeyKingTypeWrapper>,
        annotatedType: AnnotatedType,
        annotatedType2: AnnotatedType
    ) {
        declaredTypeParametersImpl = typeParameters
        underlyingType = annotatedType
        expandedType = annotatedType2
        annotationList = BitmapDecoder.computeParameters(this)
        // An alias whose expansion has no class classifier falls back to EmptySetProvider as its
        // scope.
        val memberScope: MonkeyKingMemberScope2 =
            classDescriptor?.getMemberScope() ?: EmptySetProvider
        val computation = TypeComputation(this, 9)
        val errorSimpleType: ErrorSimpleType = TypeUtilities.errorType
        // For an erroneous alias, the default type is an UNABLE_TO_SUBSTITUTE_TYPE error named by
        // toString.
        defaultTypeImpl = if (ErrorTypes.isError(this)) {
            ErrorTypes.createErrorTypeConstructor(
                ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE,
                this.toString()
            )
        } else {
            val signature: CallSignature = getCallSignature()
            // The cast always holds because callSignature is created as a TypeAliasCallSignature
            // and this class is final.
            val arguments = TypeUtilities.toArguments((signature as TypeAliasCallSignature).parameters)
            createTypeWithScope(
                Options.DEFAULT, signature, arguments,
                false, memberScope, computation
            )
        }
    }

    /**
     * When the mapper's check returns true, the same instance is returned and no copy is made.
     */
    override fun mapType(mapper: QmvHKK): TypedSupplier {
        if (mapper.GvNgvgH_2.HgvQg()) {
            return this
        }
        val containingDeclaration: DeclarationElement = getContainingDeclaration()
        val annotations: ItemCollection = getAnnotations()
        val name: Name = getName()
        val holder: EmptyListHolder = this.holder
        val namedProvider: NamedProvider? = this.namedProvider
        // The copy runs its own init, so it registers a separate computation with the same module.
        val copy = TypeAliasDescriptorImpl(
            module,
            containingDeclaration,
            annotations,
            name,
            visibility,
            proto,
            nameResolver,
            typeTable,
            holder,
            namedProvider
        )
        // The type parameter list is reused as is; only the two types are remapped, both with
        // INVARIANT variance.
        copy.initialize(
            getItems(),
            ReflectionInvoker.toAnnotatedType(mapper.GxQxmxv(underlyingType, Variance.INVARIANT)),
            ReflectionInvoker.toAnnotatedType(mapper.GxQxmxv(expandedType, Variance.INVARIANT))
        )
        return copy
    }

    /**
     * Searches underlyingType with the ActionSheetCallback predicate, so it needs initialize to
     * have run.
     */
    override fun isEmpty(): Boolean {
        return TypeUtilities.contains(underlyingType, ActionSheetCallback(this, 4), null)
    }

}
