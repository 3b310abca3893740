package unnamed;

import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzqm;
import com.google.android.gms.internal.measurement.zzqv;
import com.google.android.gms.internal.measurement.zzrn;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.dorranix.live.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/**
 * Shared instances differ only in tag, which only call() and createDefaultValue() read. Everything
 * else behaves the same for every tag.
 */
public final class CacheKey6 implements TypeCheckOperations, InferenceOperations, MarkerOperations, TypeOperations, ImageEngine, ResultObserver, ValueFunction, NeighborProvider, DefaultValueSupplier, CodeProvider {
    public static final CacheKey6 typeTagOne = new CacheKey6(1);
    public static final CacheKey6 typeTagThree = new CacheKey6(3);
    public static final CacheKey6 typeTagFour = new CacheKey6(4);
    public static final CacheKey6 typeTagTwentyOne = new CacheKey6(21);
    public static final CacheKey6 typeTagTwentyTwo = new CacheKey6(22);
    public static final CacheKey6 typeTagTwentyThree = new CacheKey6(23);
    public static final CacheKey6 typeTagTwentyFour = new CacheKey6(24);
    public static final CacheKey6 typeTagTwentyFive = new CacheKey6(25);
    public static final CacheKey6 typeTagTwentySix = new CacheKey6(26);

    // Selects what call() and createDefaultValue() return.
    public final int tag;

    public CacheKey6(int i) {
        this.tag = i;
    }

    /**
     * The tag is always 13 here and the handler is not stored.
     */
    public CacheKey6(RenderLifecycleHandler handler) {
        this.tag = 13;
        new SizedContainer(24);
        new SizedContainer(24);
        new SizedContainer(24);
    }

    /**
     * Maps a read-only collection class to its mutable counterpart through
     * mutableCollectionsByReadOnly, keyed by qualified name. A class with no entry is reported
     * through throwArgumentWithObjects, with a message naming it.
     */
    public static ClassModel toMutableCollection(ClassModel classModel) {
        QualifiedName name = SignatureUtils.qualifiedNameOf(classModel);
        String prefix = BuiltInsCache.prefix;
        FieldPath path = (FieldPath) BuiltInsCache.mutableCollectionsByReadOnly.get(name);
        if (path != null) {
            ClassModel resolveClassByFqName = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.GvNgvgH.HgvQg(classModel).QTNvgvQ(path);
            // getClass() throws NullPointerException if no class resolves for the mapped path.
            resolveClassByFqName.getClass();
            return resolveClassByFqName;
        } else {
            CrashReportContinuation.throwArgumentWithObjects(classModel, "Given class ", " is not a read-only collection");
            return null;
        }
    }

    /**
     * On a thread with no Looper, myLooper() is null, so this returns false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static Path createLinePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    /**
     * Only keys present when getAll() is read are removed. All removals go through one editor and
     * apply() commits them together, in memory at once and to disk asynchronously.
     */
    public static void clearPreferences(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Iterator<String> it = sharedPreferences.getAll().keySet().iterator();
        while (it.hasNext()) {
            edit.remove(it.next());
        }
        edit.apply();
    }

    /**
     * Only a LinearLayoutManager or a subclass passes. A missing layout manager fails the
     * instanceof check and is reported the same way.
     */
    public static int getStickyOrientation(RecyclerView recyclerView) {
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation();
        }
        RongLogWriter.throwIllegalState("StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
        return 0;
    }

    /**
     * Each str value gets its own preferences file under the fixed prefix. Mode 0 is
     * Context.MODE_PRIVATE.
     */
    public static SharedPreferences getBrowserSignInPrefs(Context context, String str) {
        return context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore." + str, 0);
    }

    @Override
    public ProjectedType toProjectedType(ProjectionSource source) {
        return ReflectionInvoker.toProjectedType(source);
    }

    @Override
    public boolean isCapturedType(EmptyMarker38 argument) {
        return ReflectionInvoker.isCapturedType(argument);
    }

    @Override
    public ValueBuilder toValueBuilder(ResponseSpec spec) {
        return ReflectionInvoker.toValueBuilder(spec);
    }

    @Override
    public boolean isMarkedExtension(ExtensionMarker marker) {
        return ReflectionInvoker.isMarkedExtension(marker);
    }

    @Override
    public boolean isSameType(EmptyMarker26 node, EmptyMarker26 other) {
        return ReflectionInvoker.isSameType(node, other);
    }

    @Override
    public AnnotatedType captureType(CancellableTask task, CaptureStatus captureStatus) {
        return ReflectionInvoker.captureType(task, captureStatus);
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void requireRangeType(ResponseSpec spec) {
        spec.getClass();
        ReflectionInvoker.asRangeType(spec);
    }

    @Override
    public boolean isRootType(CancellableTask task) {
        task.getClass();
        // Requires both a root constructor signature and a type that is not optional.
        return ReflectionInvoker.isRootConstructor(signatureOf(task)) && !ReflectionInvoker.isOptional(task);
    }

    @Override
    public EmptyMarker38 getArgument(ResponseSpec spec, int i) {
        return ReflectionInvoker.getArgument(spec, i);
    }

    @Override
    public TypeArgumentsHolder getArguments(CancellableTask task) {
        return ReflectionInvoker.getArguments(task);
    }

    @Override
    public boolean isConcreteExtension(ExtensionMarker marker) {
        return marker instanceof ConcreteExtensionMarker;
    }

    /**
     * CancellableTask is checked before ArgumentList, so an object that is both is counted as a
     * ResponseSpec. Any other holder type is reported as illegal state with its class appended.
     */
    @Override
    public int argumentListSize(TypeArgumentsHolder arguments) {
        arguments.getClass();
        if (arguments instanceof CancellableTask) {
            return ReflectionInvoker.argumentCount((ResponseSpec) arguments);
        }
        if (arguments instanceof ArgumentList) {
            return ((ArgumentList) arguments).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class cls = arguments.getClass();
        ErrorThrower.appendAndThrowIllegalState(builder, ClassRegistry.INSTANCE.classOf(cls));
        return 0;
    }

    /**
     * obj and every element of its index() must be DeserializedTypeParameter, or the casts throw.
     * The result holds each element's getOriginal() in iteration order.
     */
    @Override
    public Iterable getNeighbors(Object obj) {
        ItemFactory factory = (ItemFactory) obj;
        int i = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.GvNgvgH.GvNgvgH_2;
        Collection<ItemFactory> index = ((DeserializedTypeParameter) factory).index();
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(index, 10));
        for (ItemFactory element : index) {
            arrayList.add(((DeserializedTypeParameter) element).getOriginal());
        }
        return arrayList;
    }

    @Override
    public void validateType(CancellableTask task) {
        ReflectionInvoker.validateType(task);
    }

    @Override
    public int parameterCount(EmptyMarker26 node) {
        return ReflectionInvoker.parameterCount(node);
    }

    @Override
    public AnnotatedType annotatedFromBasic(BasicType basic) {
        return ReflectionInvoker.asAnnotatedType(basic);
    }

    @Override
    public boolean isMarkedNullable(ResponseSpec spec) {
        return ReflectionInvoker.isMarkedNullable(spec);
    }

    /**
     * Decided purely by the spec's runtime class.
     */
    @Override
    public boolean isTypeSystemNullable(ResponseSpec spec) {
        spec.getClass();
        return spec instanceof TypeSystemNullable;
    }

    @Override
    public ExtensionProjection getProjection(ExtensionMarker marker) {
        return ReflectionInvoker.getProjection(marker);
    }

    @Override
    public boolean isDenotable(EmptyMarker26 node) {
        return ReflectionInvoker.isDenotable(node);
    }

    /**
     * A spec that is not an AnnotatedType gives false without checking for a wrapper.
     */
    @Override
    public boolean hasTypeWrapper(ResponseSpec spec) {
        spec.getClass();
        AnnotatedType annotated = ReflectionInvoker.asAnnotatedType(spec);
        return (annotated != null ? ReflectionInvoker.asTypeWrapper(annotated) : null) != null;
    }

    @Override
    public VarianceHolder getParameter(EmptyMarker26 node, int i) {
        return ReflectionInvoker.getParameter(node, i);
    }

    @Override
    public Collection getSupertypes(EmptyMarker26 node) {
        return ReflectionInvoker.getSupertypes(node);
    }

    /**
     * ExpandedType is checked before ArgumentList. A null entry in an ArgumentList fails the
     * getClass() null check instead of being returned.
     */
    @Override
    public EmptyMarker38 getArgumentAt(TypeArgumentsHolder arguments, int i) {
        arguments.getClass();
        if (arguments instanceof ExpandedType) {
            return ReflectionInvoker.getArgument((ResponseSpec) arguments, i);
        }
        if (arguments instanceof ArgumentList) {
            Object obj = ((ArgumentList) arguments).get(i);
            obj.getClass();
            return (EmptyMarker38) obj;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class cls = arguments.getClass();
        ErrorThrower.appendAndThrowIllegalState(builder, ClassRegistry.INSTANCE.classOf(cls));
        return null;
    }

    @Override
    public boolean isCompositeConstructor(EmptyMarker26 node) {
        return ReflectionInvoker.isCompositeConstructor(node);
    }

    @Override
    public AnnotatedType asAnnotatedType(ResponseSpec spec) {
        return ReflectionInvoker.asAnnotatedType(spec);
    }

    @Override
    public Set collectExpandedTypes(CancellableTask task) {
        return ReflectionInvoker.collectExpandedTypes(this, task);
    }

    @Override
    public TypeVariance getParameterVariance(VarianceHolder parameter) {
        Variance variance = parameter.getVariance();
        variance.getClass();
        return ServiceFactory2.toTypeVariance(variance);
    }

    @Override
    public ResponseSpec normalize(ResponseSpec spec) {
        return ReflectionInvoker.normalize(this, spec);
    }

    @Override
    public ExtensionMarker asExtensionMarker(CancellableTask task) {
        return ReflectionInvoker.asExtensionMarker(this, unwrap(task));
    }

    /**
     * Always throws, so callers of this implementation cannot obtain built-ins.
     */
    @Override
    public BuiltInsProvider getBuiltIns() {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public void ensureResolved(CancellableTask task) {
        ReflectionInvoker.ensureResolved(task);
    }

    @Override
    public CallSignature getSignature(CancellableTask task) {
        return ReflectionInvoker.getSignature(task);
    }

    @Override
    public TypeVariance getVariance(EmptyMarker38 argument) {
        return ReflectionInvoker.getVariance(argument);
    }

    @Override
    public AnnotatedType lowerBound(RangeTypeBase range) {
        return ReflectionInvoker.getLowerBound(range);
    }

    @Override
    public TypeNode toTypeNode(CancellableTask task) {
        return ReflectionInvoker.toTypeNode(this, task);
    }

    @Override
    public RangeTypeBase asRangeType(ResponseSpec spec) {
        return ReflectionInvoker.asRangeType(spec);
    }

    /**
     * Unlike getArgument, an index that is negative or at or past argumentCount returns null
     * instead of reaching the lookup.
     */
    @Override
    public EmptyMarker38 getArgumentOrNull(CancellableTask task, int i) {
        if (i >= 0 && i < ReflectionInvoker.argumentCount(task)) {
            return ReflectionInvoker.getArgument(task, i);
        }
        return null;
    }

    @Override
    public boolean isWrapped(CancellableTask task) {
        task.getClass();
        return ReflectionInvoker.asTypeWrapper(task) != null;
    }

    @Override
    public boolean isFinalConstructor(EmptyMarker26 node) {
        return ReflectionInvoker.isFinalConstructor(node);
    }

    @Override
    public ValueBuilder argumentType(EmptyMarker38 argument) {
        return ReflectionInvoker.argumentType(this, argument);
    }

    @Override
    public ValueBuilder createRangeType(ExpandedType lower, ExpandedType upper) {
        return ReflectionInvoker.createRangeType(this, lower, upper);
    }

    @Override
    public boolean isLocalConstructor(EmptyMarker26 node) {
        return ReflectionInvoker.isLocalConstructor(node);
    }

    @Override
    public ValueBuilder lowerTypeOf(ExtensionMarker marker) {
        return ReflectionInvoker.lowerTypeOf(marker);
    }

    @Override
    public boolean isErrorConstructor(EmptyMarker26 node) {
        return ReflectionInvoker.isErrorConstructor(node);
    }

    /**
     * Every tag except 16 returns obj unchanged. For tag 16, obj must be a BaseEventSource and
     * EventSourceRegistry must have a non-null current entry, or the cast or getClass() throws.
     * The same object is still returned.
     */
    @Override
    public Object call(Object obj) {
        switch (this.tag) {
            default:
                return obj;
            case 16:
                BaseEventSource source = (BaseEventSource) obj;
                EventSourceRegistry.INSTANCE.current().getClass();
                return source;
        }
    }

    @Override
    public AnnotatedType makeNonNullable(CancellableTask task) {
        return ReflectionInvoker.withNullability(task, false);
    }

    /**
     * A wrapped type with a non-null inner type yields that inner type. Otherwise task itself must
     * be an ExpandedType, or the cast throws ClassCastException.
     */
    public ExpandedType unwrap(CancellableTask task) {
        TypeWrapper wrapper = ReflectionInvoker.asTypeWrapper(task);
        if (wrapper != null) {
            AnnotatedType type = wrapper.type;
            if (type != null) {
                return type;
            }
        }
        return (ExpandedType) task;
    }

    /**
     * Fixed for every instance, independent of tag.
     */
    @Override
    public int getPrimaryCode() {
        return 44;
    }

    @Override
    public TypeIdentity getIdentity(ResponseSpec spec) {
        return ReflectionInvoker.getIdentity(spec);
    }

    @Override
    public AnnotatedType upperBound(RangeTypeBase range) {
        return ReflectionInvoker.getUpperBound(range);
    }

    /**
     * Skipped when assertValidRequest rejects the context. Loads a 180x180 bitmap and applies the
     * default crop, then a circle crop and 8-unit rounded corners in that order, with a
     * placeholder until loaded.
     */
    @Override
    public void loadAlbumCover(Context context, String str, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            ((GlideRequestBuilder) ((ImageRequestManager) com.bumptech.glide.Glide.with(context)).asBitmap().load(SdkBridge.resolveUrl(str))).resize(180, 180).applyDefaultCrop().applyTransforms(new CircleCropTransform(), new RoundedCornersTransform(8)).placeholder(R.drawable.ps_image_placeholder).into(imageView);
        }
    }

    /**
     * Skipped for a rejected context. Loads at 200x200 with a center crop and the same
     * placeholder.
     */
    @Override
    public void loadGridImage(Context context, String str, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            ((ImageRequestManager) com.bumptech.glide.Glide.with(context)).load(SdkBridge.resolveUrl(str)).resize(200, 200).applyCenterCrop().placeholder(R.drawable.ps_image_placeholder).into(imageView);
        }
    }

    /**
     * The caller's width and height are passed straight to resize, with no crop or placeholder.
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String str, int width, int height) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            ((ImageRequestManager) com.bumptech.glide.Glide.with(context)).load(SdkBridge.resolveUrl(str)).resize(width, height).into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, String str, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            ((ImageRequestManager) com.bumptech.glide.Glide.with(context)).load(SdkBridge.resolveUrl(str)).into(imageView);
        }
    }

    /**
     * A spec that is not an AnnotatedType, such as a range, takes the signature of its lower
     * bound.
     */
    @Override
    public CallSignature signatureOf(ResponseSpec spec) {
        spec.getClass();
        AnnotatedType annotated = ReflectionInvoker.asAnnotatedType(spec);
        return ReflectionInvoker.getSignature(annotated == null ? lowerBoundOrSelf(spec) : annotated);
    }

    @Override
    public int argumentCount(ResponseSpec spec) {
        return ReflectionInvoker.argumentCount(spec);
    }

    @Override
    public boolean hasBottomSignature(CancellableTask task) {
        return ReflectionInvoker.isBottomConstructor(ReflectionInvoker.getSignature(task));
    }

    @Override
    public boolean isRootConstructor(EmptyMarker26 node) {
        return ReflectionInvoker.isRootConstructor(node);
    }

    @Override
    public boolean areIdentical(CancellableTask task, CancellableTask other) {
        return ReflectionInvoker.areIdentical(task, other);
    }

    /**
     * Fixed for every instance, independent of tag.
     */
    @Override
    public int getSecondaryCode() {
        return 45;
    }

    /**
     * For a non-range spec both sides resolve to the same type, so this is false. It is true only
     * when the two bounds have different signatures.
     */
    @Override
    public boolean hasDistinctBounds(ResponseSpec spec) {
        spec.getClass();
        return !ObjectsUtil.areEqual(ReflectionInvoker.getSignature(lowerBoundOrSelf(spec)), ReflectionInvoker.getSignature(upperBoundOrSelf(spec)));
    }

    /**
     * Only null-checks the throwable and does not rethrow or log it.
     */
    @Override
    public void onError(Throwable th) {
        th.getClass();
    }

    @Override
    public void onSubscribe(Disposable handle) {
        handle.getClass();
    }

    /**
     * Any result that is not a ServiceResultOrange throws ClassCastException, and a null one
     * passes the cast.
     */
    @Override
    public void onSuccess(Object obj) {
        ((ServiceResultOrange) obj).getClass();
    }

    @Override
    public void pauseRequests(Context context) {
        com.bumptech.glide.Glide.with(context).TgNHgxQvG();
    }

    @Override
    public void resumeRequests(Context context) {
        com.bumptech.glide.Glide.with(context).vGQNTG();
    }

    /**
     * classModel is only null-checked. The result depends solely on whether the function lacks the
     * MARKER annotation.
     */
    @Override
    public boolean isUnmarkedFunction(ClassModel classModel, DeserializedFunctionDescriptor function) {
        classModel.getClass();
        return !function.getAnnotations().hasAnnotation(AnnotationNames.MARKER);
    }

    @Override
    public AnnotatedType upperBoundOf(RangeTypeBase range) {
        return ReflectionInvoker.getUpperBound(range);
    }

    /**
     * Prefers the lower bound of a range type and falls back to the type itself as an
     * AnnotatedType. If neither exists, the getClass() check throws NullPointerException.
     */
    @Override
    public AnnotatedType lowerBoundOrSelf(ResponseSpec spec) {
        spec.getClass();
        RangeTypeBase range = ReflectionInvoker.asRangeType(spec);
        if (range != null) {
            AnnotatedType lower = ReflectionInvoker.getLowerBound(range);
            if (lower != null) {
                return lower;
            }
        }
        AnnotatedType annotated = ReflectionInvoker.asAnnotatedType(spec);
        annotated.getClass();
        return annotated;
    }

    /**
     * Returns the input unchanged when it is not an AnnotatedType or when withNullability yields
     * null.
     */
    public ResponseSpec makeNullableOrSelf(ResponseSpec spec) {
        spec.getClass();
        AnnotatedType annotated = ReflectionInvoker.asAnnotatedType(spec);
        if (annotated != null) {
            AnnotatedType nullable = ReflectionInvoker.withNullability(annotated, true);
            if (nullable != null) {
                return nullable;
            }
        }
        return spec;
    }

    /**
     * True when exactly one bound is marked nullable. Example: non-null lower with nullable upper
     * gives true, and two non-null bounds give false.
     */
    @Override
    public boolean hasMixedNullability(ValueBuilder value) {
        value.getClass();
        return ReflectionInvoker.isMarkedNullable(lowerBoundOrSelf(value)) != ReflectionInvoker.isMarkedNullable(upperBoundOrSelf(value));
    }

    @Override
    public boolean isBottomConstructor(EmptyMarker26 node) {
        return ReflectionInvoker.isBottomConstructor(node);
    }

    @Override
    public AnnotatedType lowerBoundOf(RangeTypeBase range) {
        return ReflectionInvoker.getLowerBound(range);
    }

    /**
     * Mirror of lowerBoundOrSelf using the upper bound, with the same null-check failure when
     * neither applies.
     */
    @Override
    public AnnotatedType upperBoundOrSelf(ResponseSpec spec) {
        spec.getClass();
        RangeTypeBase range = ReflectionInvoker.asRangeType(spec);
        if (range != null) {
            AnnotatedType upper = ReflectionInvoker.getUpperBound(range);
            if (upper != null) {
                return upper;
            }
        }
        AnnotatedType annotated = ReflectionInvoker.asAnnotatedType(spec);
        annotated.getClass();
        return annotated;
    }

    /**
     * A task that is not an AnnotatedType gives false. Otherwise it is unwrapped before looking
     * for an extension marker.
     */
    @Override
    public boolean hasExtensionMarker(CancellableTask task) {
        AnnotatedType annotated = ReflectionInvoker.asAnnotatedType(task);
        return (annotated != null ? ReflectionInvoker.asExtensionMarker(this, unwrap(annotated)) : null) != null;
    }

    /**
     * Empty input is reported as illegal state and a one-element list skips the intersection
     * logic. For two or more, every element is scanned before deciding, so an element that is
     * neither AnnotatedType nor RangeTypeBase reaches fail() even when an earlier one was an
     * error. A range contributes its lower bound to the first list. Example: [A, B..C] gives [A,
     * B], and because a range was seen, a second list is built from resolveSecond of every element
     * and the two intersections are combined.
     */
    @Override
    public ValueBuilder intersectTypes(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            RongLogWriter.throwIllegalState("Expected some types");
            return null;
        } else if (size != 1) {
            boolean hasError = false;
            boolean hasRange = false;
            ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (true) {
                AnnotatedType annotatedType = null;
                if (it.hasNext()) {
                    ValueBuilder t = (ValueBuilder) it.next();
                    // Once an error element is seen, hasError stays true for the rest of the scan.
                    if (!hasError && !MiscUtils2.isErrorResult(t)) {
                        hasError = false;
                    } else {
                        hasError = true;
                    }
                    if (t instanceof AnnotatedType) {
                        annotatedType = (AnnotatedType) t;
                    } else if (t instanceof RangeTypeBase) {
                        RangeTypeBase range = (RangeTypeBase) t;
                        annotatedType = range.lowerBound;
                        hasRange = true;
                    } else {
                        ErrorThrower.fail();
                        return null;
                    }
                    arrayList2.add(annotatedType);
                } else if (hasError) {
                    return ErrorTypes.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, arrayList.toString());
                } else {
                    kotlin.reflect.jvm.internal.impl.types.checker.QmvHKK checker = kotlin.reflect.jvm.internal.impl.types.checker.QmvHKK.GvNgvgH_2;
                    if (!hasRange) {
                        return checker.QmvHKK(arrayList2);
                    }
                    ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        arrayList3.add(CommonUtils.resolveSecond((ValueBuilder) it2.next()));
                    }
                    return CommonUtils3.combineTypes(checker.QmvHKK(arrayList2), checker.QmvHKK(arrayList3));
                }
            }
        } else {
            return (ValueBuilder) kotlin.collections.GvNgvgH.NGmmvHvK(arrayList);
        }
    }

    @Override
    public ExtensionMarker toExtensionMarker(AnnotatedType type) {
        return ReflectionInvoker.asExtensionMarker(this, type);
    }

    @Override
    public void onIndexedValue(int i, Object obj) {
    }

    @Override
    public boolean isDynamicType(ResponseSpec spec) {
        return ReflectionInvoker.isDynamicType(spec);
    }

    @Override
    public void recordConstructor(CancellableTask task, EmptyMarker26 node) {
    }

    @Override
    public AnnotatedType makeNullable(CancellableTask task) {
        return ReflectionInvoker.withNullability(task, true);
    }

    @Override
    public boolean hasCompositeSignature(CancellableTask task) {
        task.getClass();
        return ReflectionInvoker.isCompositeConstructor(ReflectionInvoker.getSignature(task));
    }

    @Override
    public boolean dependsOn(VarianceHolder parameter, EmptyMarker26 node) {
        return ReflectionInvoker.dependsOn(parameter, node);
    }

    /**
     * Each call returns a new empty set that keeps insertion order.
     */
    @Override
    public Object getValue2() {
        return new LinkedHashSet();
    }

    @Override
    public CaptureStatus getCaptureStatus(ExtensionMarker marker) {
        return ReflectionInvoker.getCaptureStatus(marker);
    }

    /**
     * Tags 21 to 25 each pick a source, and every other tag, including 1, 3, 4 and 26, falls to
     * the default branch. Only tag 21 casts its value to int before boxing.
     */
    @Override
    public Object createDefaultValue() {
        switch (this.tag) {
            case 21:
                List list4 = TriggerFlag.ALL;
                return (int) zzpc.zzaq();
            case 22:
                List list5 = TriggerFlag.ALL;
                return zzpc.zzaf();
            case 23:
                List list6 = TriggerFlag.ALL;
                return zzqm.zza();
            case 24:
                List list7 = TriggerFlag.ALL;
                return zzpc.zzj();
            case 25:
                List list8 = TriggerFlag.ALL;
                return zzrn.zzb();
            default:
                List list9 = TriggerFlag.ALL;
                return zzqv.zza();
        }
    }
}
