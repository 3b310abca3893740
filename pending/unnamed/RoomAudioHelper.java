package unnamed;

import kotlin.text.StringsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzpf;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.ui.page.room.SoundQualityEnumSeed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/**
 * Each instance is fixed to one KIND, which selects the branch taken in getValue and zza. Many
 * interface methods here do nothing or return fixed values.
 */
public class RoomAudioHelper implements Lockable, BitmapSource, ValueSupplier, Marker, TypedObject, SizeAware, RetryPolicy, ValueProvider, Typed, Cacheable, ValueMapper, RoundRectIndicator {
    public final int KIND;
    public static volatile RoomAudioHelper instance;
    public static final RoomAudioHelper KIND_20;
    public static final RoomAudioHelper KIND_21;
    public static final RoomAudioHelper KIND_22;
    public static final RoomAudioHelper KIND_23;
    public static final RoomAudioHelper KIND_24;
    public static final RoomAudioHelper KIND_25;
    public static final RoomAudioHelper KIND_26;
    public static final RoomAudioHelper ROLE_ONE;
    public static final RoomAudioHelper ROLE_TWO;
    public static RoomAudioHelper sharedInstance;
    public static final Object lock = new Object();

    /**
     * The event is ignored and KIND is 17, which falls to the default branch in getValue and zza.
     */
    public RoomAudioHelper(CloseEvent event) {
        this.KIND = 17;
    }

    public RoomAudioHelper(int kind) {
        this.KIND = kind;
    }

    static {
        // These shared instances are created once, during class initialisation.
        ROLE_ONE = new RoomAudioHelper(1);
        ROLE_TWO = new RoomAudioHelper(2);
        KIND_20 = new RoomAudioHelper(20);
        KIND_21 = new RoomAudioHelper(21);
        KIND_22 = new RoomAudioHelper(22);
        KIND_23 = new RoomAudioHelper(23);
        KIND_24 = new RoomAudioHelper(24);
        KIND_25 = new RoomAudioHelper(25);
        KIND_26 = new RoomAudioHelper(26);
    }

    /**
     * Double-checked locking; instance is volatile, so a thread that sees it non-null sees it
     * fully built. The instance created here has KIND 3.
     */
    public static RoomAudioHelper getInstance() {
        if (instance == null) {
            Object obj = lock;
            synchronized (obj) {
                // The second check stops two threads that both saw null from each creating an
                // instance.
                if (instance == null)
                    instance = new RoomAudioHelper(3);
            }
        }
        return instance;
    }

    /**
     * chatRoomMessageSeed and its attachment must be non-null. The member key is sent only when a
     * member is set, and a key whose put throws is left out.
     */
    public static void sendRoomMessage(String str, ChatRoomMessageSeed chatRoomMessageSeed) {
        ConfigJson k = new ConfigJson();
        try { k.put("room_id", str); } catch (Exception e) {}
        String atom = chatRoomMessageSeed.getAttachment().toJsonOrange(true);
        try { k.put("custom", atom); } catch (Exception e) {}
        if (chatRoomMessageSeed.getImChatRoomMember() != null) {
            IMChatRoomMemberSeed m = chatRoomMessageSeed.getImChatRoomMember();
            String str3 = MessageJsonCodec.INSTANCE.encode(m);
            try { k.put("member", str3); } catch (Exception e3) {}
        }
        ThreadState state = ThreadState.getInstance();
        // getClass() throws NullPointerException if no ThreadState instance exists.
        state.getClass();
        ThreadState.wrapRequest(k, "sendMessage");
    }

    public static void sendText(String str) {
        RoomInfo room = RoomChatState.getInstance().currentRoom;
        // Nothing is sent without a current room or for whitespace-only text. For example, "  "
        // trims to "" and returns here.
        if (room == null || TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim())) return;
        ChatRoomMessageSeed msg = new ChatRoomMessageSeed(String.valueOf(room.getRoomId()), str);
        msg.setRoute("sendTextReport");
        // A member seed is always attached; without a current member its fields keep their
        // defaults.
        IMChatRoomMemberSeed seed = new IMChatRoomMemberSeed();
        if (RoomChatState.getInstance().currentMember != null) {
            seed.setAccount(RoomChatState.getInstance().currentMember.getAccount() + "");
            seed.setNick(RoomChatState.getInstance().currentMember.getNick());
            seed.setAvatar(RoomChatState.getInstance().currentMember.getAvatar());
            seed.setExperLevel(RoomChatState.getInstance().currentMember.getExperLevel());
            seed.setCar_name(RoomChatState.getInstance().currentMember.getCar_name());
            seed.setIs_new_user(RoomChatState.getInstance().currentMember.getIs_new_user());
        }
        msg.setImChatRoomMember(seed);
        ConfigJson k = new ConfigJson();
        String str3 = room.getRoomId() + "";
        try { k.put("room_id", str3); } catch (Exception e) {}
        String str4 = MessageJsonCodec.INSTANCE.encode(msg);
        try { k.put("member", str4); } catch (Exception e2) {}
        // content is added only when UrlUtils.isNotEmpty accepts it.
        if (UrlUtils.isNotEmpty(msg.getContent()))
            try { k.put("content", msg.getContent()); } catch (Exception e3) {}

        ThreadState state = ThreadState.getInstance();
        state.getClass();
        ThreadState.wrapRequest(k, "sendText");
        new EmptySubclass();
    }

    public static RoomAudioHelper getSharedInstance() {
        if (sharedInstance == null) {
            // This locks on the class object, not on lock, so it never contends with getInstance.
            // The instance created here has KIND 0.
            synchronized(RoomAudioHelper.class) {
                if (sharedInstance == null)
                    sharedInstance = new RoomAudioHelper(0);
            }
        }
        return sharedInstance;
    }

    @Override
    public int getRetryCount() { return 0; }

    /**
     * get and getDirty always allocate a new bitmap and never reuse one.
     */
    @Override
    public Bitmap get(int i, int i2, Bitmap.Config config) { return Bitmap.createBitmap(i, i2, config); }

    @Override
    public Object map(ViewHolderRef t) { return AnalyticsConnectorRegistrar.zza(t); }

    @Override
    public void reportCannotInferVisibility(Descriptor nx) {
        // Only a null descriptor is rejected; any other value is accepted and nothing is reported.
        if (nx == null) {
            String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor", "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1", "reportCannotInferVisibility");
            throw new IllegalArgumentException(format);
        }
    }

    @Override
    public void onReserved(int i) {}

    /**
     * KIND 12 gives a new PooledResource. Every other KIND gives a new DigestSink over a fresh
     * SHA-256 digest per call, and null if rethrowRuntime returns.
     */
    @Override
    public Object getValue() {
        switch(KIND) {
            case 12: return new PooledResource();
            default: {
                DigestSink knh = null;
                try { knh = new DigestSink(MessageDigest.getInstance("SHA-256")); }
                catch (NoSuchAlgorithmException e) {
                    ErrorLogger.rethrowRuntime(e);
                }
                return knh;
            }
        }
    }

    public void syncRoomStatePublishing(boolean z) {
        AgoraRtcManager holder = AgoraRtcManager.getInstance();
        if (holder.rtcEngine != null) {
            // Role 1 needs both publishing allowed and no mute on join. For example, z true with
            // muteOnJoin true still gives role 2.
            int role = (z && !holder.muteOnJoin) ? 1 : 2;
            int result = holder.rtcEngine.setClientRole(role);
            CrashLogger.logInfo("QHmmmTNQ", "syncRoomStatePublishing canPublish=" + z + " mute=" + holder.muteOnJoin + " role=" + role);
            // muted follows the engine only when setClientRole returned 0.
            if (result == 0)
                holder.muted = !z;
        }
    }

    /**
     * The engine is dropped after leaving, so later audio calls find no engine and do nothing. The
     * state reset runs even without an engine, so repeated calls are harmless.
     */
    public void leaveRoomAudio() {
        AgoraRtcManager holder = AgoraRtcManager.getInstance();
        if (holder.rtcEngine != null) {
            if (holder.rtcEngine != null) {
                // Mixing is stopped before the channel is left.
                holder.rtcEngine.stopAudioMixing();
                CrashLogger.logInfo("QHmmmTNQ", "stopAudioMixing");
            }
            int r = holder.rtcEngine.leaveChannel();
            CrashLogger.logInfo("QHmmmTNQ", "leaveChannel status=" + r);
            holder.rtcEngine = null;
        }
        // Passing null removes every pending callback and message, so queued work does not run
        // after leaving.
        if (holder.handler != null)
            holder.handler.removeCallbacksAndMessages(null);
        holder.muted = true;
        holder.muteOnJoin = false;
        holder.joinPending = false;
        holder.token = null;
        holder.joining = false;
    }

    @Override
    public void setDataSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // obj must be a ByteBuffer, otherwise the cast throws ClassCastException.
        ByteBuffer buffer = (ByteBuffer) obj;
        mediaExtractor.setDataSource(new ByteBufferMediaDataSource(buffer));
    }

    @Override
    public void onResolved(ClassSymbol nm, ArrayList arrayList) {}

    /**
     * The bitmap is recycled immediately, so the caller must not use it after put.
     */
    @Override
    public void put(Bitmap bitmap) { bitmap.recycle(); }

    /**
     * room must be non-null. The saved quality maps NORMAL to 3, HIGH to 4 and ULTRA_HIGH to 5,
     * and any other stored value to 0.
     */
    public void joinRoomAudio(long uid, String channel, RoomInfo room, int view, int clientRole) {
        AgoraRtcManager holder = AgoraRtcManager.getInstance();
        holder.getClass();
        long roomId = room.getRoomId();
        ConfigCache cache = ConfigCache.getInstance("");
        int defaultQuality = SoundQualityEnumSeed.NORMAL.getQuality();
        int soundQuality = cache.prefs.getInt("room_sound_quality_v2", defaultQuality);
        int audioScenario = soundQuality == SoundQualityEnumSeed.NORMAL.getQuality() ? 3 : (soundQuality == SoundQualityEnumSeed.HIGH.getQuality() ? 4 : (soundQuality == SoundQualityEnumSeed.ULTRA_HIGH.getQuality() ? 5 : 0));

        holder.joinChannel(roomId, uid, audioScenario, view, clientRole, channel);
        // Role 1 goes only to the room's own uid when the room type is not 3; everyone else gets
        // role 2.
        if (room.getUid() == uid && room.getType() != 3)
            holder.updateClientRole(1);
        else
            holder.updateClientRole(2);
    }

    /**
     * Returns one entry per member, in the same order. Each entry is either the member unchanged
     * or an enhanced copy. Returns null if a registered signature has a version not starting with
     * "2.".
     */
    public ArrayList wrapDescriptors(SelectAgentBinding hv, Collection memberScope) {
        TypeNameMapper matcher = TypeNameMapper.MATCHER;
        hv.getClass();
        memberScope.getClass();
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(memberScope, 10));
        for (Descriptor descriptor : (Collection<Descriptor>) memberScope) {
            enhance: {
                // Members that are not PairTransformer pass through unchanged. So do fake
                // overrides whose overridden member has exactly one parameter.
                if ((descriptor instanceof PairTransformer) && !(descriptor.getKind() == CallableMemberDescriptor.Kind.FAKE_OVERRIDE && descriptor.getOverridden().getParameters().size() == 1)) {
                    Classifier owner = OwnerLookup.findOwner(descriptor);
                    ItemCollection memberAnnotations;
                    // Without an owner, only the member's own annotations apply. Otherwise the
                    // owner's lazily loaded annotations are wrapped and appended to them, and an
                    // empty combination becomes SqliteOpenHelperFactory.EMPTY.
                    if (owner == null)
                        memberAnnotations = ((ContextWrapperBase) descriptor).getAnnotations();
                    else {
                        List list = null;
                        LazyAnnotations lazyAnnotations = owner instanceof LazyAnnotations ? (LazyAnnotations) owner : null;
                        if (lazyAnnotations != null)
                            list = (List) lazyAnnotations.original.getValue();
                        if (list != null && !list.isEmpty()) {
                            ArrayList additionalAnnotations = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                            for (AnnotationValue annotationValue : (List<AnnotationValue>) list)
                                additionalAnnotations.add(new AnnotationWrapper(hv, annotationValue, true));

                            ArrayList combinedAnnotations = kotlin.collections.GvNgvgH.HmxQm(((ContextWrapperBase) descriptor).getAnnotations(), additionalAnnotations);
                            memberAnnotations = combinedAnnotations.isEmpty() ? SqliteOpenHelperFactory.EMPTY : new NonEmptyAnnotations(combinedAnnotations, 0);
                        } else
                            memberAnnotations = ((ContextWrapperBase) descriptor).getAnnotations();
                    }
                    SelectAgentBinding annotationScopeForTypeUse = TypeResolverHelper.withAnnotations(hv, memberAnnotations);
                    WrappedMember wrapped;
                    ReflectedFunction ng2;
                    // A non-root wrapped member supplies the parameters and return type in place
                    // of the descriptor itself.
                    if (descriptor instanceof ClassDescriptorView && (wrapped = ((ContextHolder) descriptor).wrapped) != null && !wrapped.isRoot)
                        ng2 = wrapped;
                    else
                        ng2 = descriptor;

                    ElementType receiverQualifiedType = null;
                    if (descriptor.getReceiverParameter() != null) {
                        ReflectedFunction dataHolder = ng2 instanceof DataCallable ? (DataCallable) ng2 : null;
                        ValueParameterLike km = dataHolder != null ? (ValueParameterLike) dataHolder.getData(kotlin.reflect.jvm.internal.impl.load.java.descriptors.GvNgvgH.HmQgxTg) : null;
                        TypeNameMapper receiverMapper = TypeNameMapper.RECEIVER_TYPE;
                        receiverQualifiedType = buildQualifiedType((PairTransformer) descriptor, km, false, km != null ? TypeResolverHelper.withAnnotations(annotationScopeForTypeUse, ((ContextWrapperBase) km).getAnnotations()) : annotationScopeForTypeUse, AnnotationQualifierApplicabilityType.VALUE_PARAMETER, null, false, receiverMapper);
                    }

                    MethodSignature jvmMethodSignature = null;
                    kotlin.reflect.jvm.internal.impl.load.java.descriptors.GvNgvgH fng = descriptor instanceof kotlin.reflect.jvm.internal.impl.load.java.descriptors.GvNgvgH ? (kotlin.reflect.jvm.internal.impl.load.java.descriptors.GvNgvgH) descriptor : null;
                    if (fng != null) {
                        ContainerRef container = fng.GxQxmxv_3();
                        container.getClass();
                        ClassSymbol classDescriptor = (ClassSymbol) container;
                        String jvmDescriptor = SignatureBuilder.computeJvmDescriptor(fng, 3);
                        String mappingName = ClassMapping.NAME;
                        ClassRef mappedClass = ClassMapping.lookup(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.GvNgvgH.TmHQgTN(classDescriptor).GvNgvgH);
                        String className = mappedClass != null ? ClassRefNames.toInternalName(mappedClass) : ClassNameMapper.computeInternalName(classDescriptor, MappingMode.DEFAULT);
                        // The registry key joins the internal class name and the JVM descriptor
                        // with a dot.
                        String key = className + "." + jvmDescriptor;
                        jvmMethodSignature = (MethodSignature) SignatureRegistry.SIGNATURES.get(key);

                        if (jvmMethodSignature != null) {
                            String version = jvmMethodSignature.version;
                            // A versioned signature must start with "2.", otherwise the check
                            // fails and the whole call returns null. A versioned entry is then
                            // swapped for its replacement.
                            if (version != null && !StringsKt.startsWith(version, "2.", false)) {
                                PreconditionChecks.fail("Check failed.");
                                return null;
                            }
                            if (version != null)
                                jvmMethodSignature = jvmMethodSignature.replacement;
                        }
                    }
                    if (jvmMethodSignature != null) {
                        jvmMethodSignature.parameters.size();
                        ((kotlin.reflect.jvm.internal.impl.load.java.descriptors.GvNgvgH) descriptor).vvv().size();
                    }

                    EnhancementState javaTypeEnhancementState = (EnhancementState) ((ComponentSet) hv.components).enhancementState;
                    javaTypeEnhancementState.getClass();
                    boolean isHiddenToOvercomeSignatureClash = false;
                    // Hiding to overcome a signature clash applies only at STRICT report level,
                    // and only when the member's data flag is Boolean.TRUE.
                    if (((KindedFunction) javaTypeEnhancementState.reportLevelFor).invoke(AnnotationPackages.DEFAULT) == ReportLevel.STRICT) {
                        if (descriptor instanceof DataCallable && ObjectsUtil.areEqual(descriptor.getData(kotlin.reflect.jvm.internal.impl.load.java.descriptors.GvNgvgH.QHGgx), Boolean.TRUE))
                            isHiddenToOvercomeSignatureClash = true;
                    } else
                        ((ConfigHolder) ((ComponentSet) annotationScopeForTypeUse.components).settings).getClass();

                    Iterable params = ng2.getValueParameters();
                    params.getClass();
                    ArrayList valueParamQuals = new ArrayList(CollectionUtils.collectionSizeOrDefault(params, 10));
                    for (ValueParameterLike km : (Iterable<ValueParameterLike>) params) {
                        ItemHolder parameterSignature = null;
                        if (jvmMethodSignature != null) {
                            ArrayList list = jvmMethodSignature.parameters;
                            parameterSignature = (ItemHolder) kotlin.collections.CollectionsKt.getOrNull(list, ((DeserializedTypeParameter) km).index);
                        }
                        KindedFunction parameterTypeOf = new KindedFunction(km, 26);
                        valueParamQuals.add(buildQualifiedType((PairTransformer) descriptor, km, false, km != null ? TypeResolverHelper.withAnnotations(annotationScopeForTypeUse, ((ContextWrapperBase) km).getAnnotations()) : annotationScopeForTypeUse, AnnotationQualifierApplicabilityType.VALUE_PARAMETER, parameterSignature, isHiddenToOvercomeSignatureClash, parameterTypeOf));
                    }

                    PropertyRef property = descriptor instanceof PropertyRef ? (PropertyRef) descriptor : null;
                    // A property backed by a field is qualified as FIELD; every other member is
                    // qualified as METHOD_RETURN_TYPE.
                    AnnotationQualifierApplicabilityType returnTypeApplicability = property != null && PropertyChecks.isField(property) ? AnnotationQualifierApplicabilityType.FIELD : AnnotationQualifierApplicabilityType.METHOD_RETURN_TYPE;
                    ItemHolder returnSignature = jvmMethodSignature != null ? jvmMethodSignature.returnSignature : null;
                    TypeNameMapper returnTypeMapper = TypeNameMapper.RETURN_TYPE;
                    PairTransformer fg = (PairTransformer) descriptor;
                    ElementType returnTypeQualifiedType = buildQualifiedType(fg, ng2, true, annotationScopeForTypeUse, returnTypeApplicability, returnSignature, false, returnTypeMapper);

                    // Whether the return type, the receiver or any parameter contains a matching type
                    boolean isBuiltinFunction;
                    ElementType returnType = descriptor.getReturnType();
                    returnType.getClass();
                    if (!TypeCheckUtils.contains(returnType, matcher, null)) {
                        ReceiverParam extensionParameter = descriptor.getReceiverParameter();
                        if (extensionParameter != null ? !TypeCheckUtils.contains(extensionParameter.getType(), matcher, null) : true) {
                            List valueParameters = descriptor.getValueParameters();
                            valueParameters.getClass();

                            // The scan stops at the first parameter whose type matches.
                            isBuiltinFunction = false;
                            for (Object param : valueParameters) {
                                ElementType paramType = ((TypedValue) (ValueParameterLike) param).getType();
                                paramType.getClass();
                                if (TypeCheckUtils.contains(paramType, matcher, null)) {
                                    isBuiltinFunction = true;
                                    break;
                                }
                            }
                        } else
                            isBuiltinFunction = true;
                    } else
                        isBuiltinFunction = true;

                    Pair typeParameters = null;
                    // The pair is attached only when some matching type was found.
                    if (isBuiltinFunction) {
                        KotlinTypeKind kotlinTypeKind = ObjectUtil.PAIR_KEY;
                        typeParameters = new Pair(kotlinTypeKind, new ConfigHolderState());
                    }

                    // When nothing was enhanced and no pair is needed, the member is added
                    // unchanged and no copy is built.
                    if (receiverQualifiedType == null && returnTypeQualifiedType == null) {
                        boolean anyParameterEnhanced = false;
                        for (Object valueParameterQualifiedType : valueParamQuals) {
                            if ((ElementType) valueParameterQualifiedType != null) {
                                anyParameterEnhanced = true;
                                break;
                            }
                        }
                        if (!anyParameterEnhanced && typeParameters == null)
                            break enhance;
                    }

                    if (receiverQualifiedType == null) {
                        ReceiverParam receiver = descriptor.getReceiverParameter();
                        receiverQualifiedType = receiver != null ? receiver.getType() : null;
                    }

                    ArrayList valueParameterTypes = new ArrayList(CollectionUtils.collectionSizeOrDefault(valueParamQuals, 10));
                    int index = 0;
                    for (Object valueParameterQualifiedType : valueParamQuals) {
                        int currentIndex = index + 1;
                        // index goes negative only after int overflow, past Integer.MAX_VALUE
                        // parameters.
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                        ElementType finalParameterType = (ElementType) valueParameterQualifiedType;
                        if (finalParameterType == null) {
                            // An unenhanced parameter keeps the descriptor's type at the same
                            // index. This requires ng2's parameters to line up with the
                            // descriptor's.
                            finalParameterType = ((TypedValue) (ValueParameterLike) descriptor.getValueParameters().get(index)).getType();
                            finalParameterType.getClass();
                        }
                        valueParameterTypes.add(finalParameterType);
                        index = currentIndex;
                    }

                    if (returnTypeQualifiedType == null) {
                        returnTypeQualifiedType = descriptor.getReturnType();
                        returnTypeQualifiedType.getClass();
                    }
                    // Reassigning the loop variable makes the enhanced copy the element added
                    // below.
                    descriptor = fg.mapWithPair(receiverQualifiedType, valueParameterTypes, returnTypeQualifiedType, typeParameters);
                }
            }
            arrayList.add(descriptor);
        }
        return arrayList;
    }

    /**
     * The volume is stored on the holder even when no engine exists; the engine is adjusted only
     * when present.
     */
    public void setRecordingVolume(int i) {
        AgoraRtcManager holder = AgoraRtcManager.getInstance();
        holder.recordingVolume = i;
        holder = AgoraRtcManager.getInstance();
        holder.recordingVolume = i;
        if (holder.rtcEngine != null)
            holder.rtcEngine.adjustRecordingSignalVolume(i);
    }

    @Override
    public AppRequestManager createRequestManager(com.bumptech.glide.Glide glide, LifecycleSource lifecycle, ConfigHolder treeNode, Context context) {
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }

    @Override
    public void unlockNoop() {}

    /**
     * Computes nullability and mutability for each position of g, merging them with the overridden
     * types in list. It then returns g unwrapped with those qualifiers applied from index 0.
     */
    public ElementType buildFieldType(ValueHolder q, ElementType g, List list, ItemHolder nq, boolean isHiddenToOvercomeSignatureClash) {
        ValueHolderState q1 = (ValueHolderState) q.owner;
        SelectAgentBinding hv = (SelectAgentBinding) q.context;
        TypeLookup typeLookup = TypeLookup.INSTANCE;
        boolean checkOverrides = q.checkOverrides;
        g.getClass();
        list.getClass();

        ArrayList arrayList = q.collectTypeInfo(g);
        ArrayList overriddenInfos = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            overriddenInfos.add(q.collectTypeInfo((TypeModel) iterator.next()));
        }

        // Only the top level is enhanced when an overridden type differs from this one
        int baseSize;
        // With checkOverrides on, one overridden type that is not equal to g is enough. For
        // example, if collectTypeInfo yields 3 positions and one override differs, only index 0 is
        // computed.
        sizeCheck: {
            if (checkOverrides && !list.isEmpty()) {
                for (Object overridden : list) {
                    TypeModel model = (TypeModel) overridden;
                    model.getClass();
                    TypeCheckerRef checker = (TypeCheckerRef) ((ComponentSet) hv.components).typeChecker;
                    if (!((TypeEquality) checker).isEqual(g, (ElementType) model)) {
                        baseSize = 1;
                        break sizeCheck;
                    }
                }
            }
            baseSize = arrayList.size();
        }
        TypeQualifiers[] computed = new TypeQualifiers[baseSize];

        for (int i2 = 0; i2 < baseSize; i2++) {
            TypeInfo inherentQuals = (TypeInfo) arrayList.get(i2);
            AnnotationQualifierApplicabilityType annotationQualifierApplicabilityType = (AnnotationQualifierApplicabilityType) q.applicabilityType;
            TypeModel position = inherentQuals.type;
            TypeParamRef typeParamRef = inherentQuals.typeParameter;

            TypeQualifiers g3;
            compute: {
                if (position == null) {
                    TypeVariance typeVariance = null;
                    if (typeParamRef != null) {
                        Variance variance = typeParamRef.getVariance();
                        variance.getClass();
                        typeVariance = ServiceFactory.toTypeVariance(variance);
                    }
                    // A contravariant type parameter position with no type gets no qualifiers at
                    // all.
                    if (typeVariance == TypeVariance.IN) {
                        g3 = TypeQualifiers.NONE;
                        break compute;
                    }
                }

                boolean z3 = typeParamRef == null;

                Iterable iterable;
                if (position != null)
                    iterable = ((ElementType) position).getAnnotations();
                else
                    iterable = EmptyList.INSTANCE;

                TypeParamHandle handle;
                TypeParamRef boundParam;
                if (position != null && (handle = typeLookup.typeParameterOf(position)) != null)
                    boundParam = TypeParams.resolve(handle);
                else
                    boundParam = null;

                boolean z5 = annotationQualifierApplicabilityType == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS;
                // With no type parameter, the owner's annotations are placed ahead of the type's
                // own ones, and an absent owner adds none.
                if (z3) {
                    if (!z5)
                        ((ConfigHolder) ((ComponentSet) hv.components).settings).getClass();
                    Iterable ownerAnnotations;
                    if (q1 == null || (ownerAnnotations = q1.getAnnotations()) == null) {
                        ownerAnnotations = EmptyList.INSTANCE;
                    }
                    iterable = kotlin.collections.GvNgvgH.HmxQm(ownerAnnotations, iterable);
                }

                ((JvmDefaults) ((ComponentSet) hv.components).annotationResolver).getClass();
                iterable.getClass();
                MutabilityQualifier mutabilityQualifier = null;
                for (Object typeAnnotation : iterable) {
                    QualifiedName typeAnnotationFqName = JvmDefaults.fqNameOf(typeAnnotation);
                    MutabilityQualifier found;

                    if (kotlin.collections.GvNgvgH.TvQKgvGxK(MutabilityAnnotations.READ_ONLY_NAMES, typeAnnotationFqName)) {
                        found = MutabilityQualifier.READ_ONLY;
                    } else if (kotlin.collections.GvNgvgH.TvQKgvGxK(MutabilityAnnotations.MUTABLE_NAMES, typeAnnotationFqName)) {
                        found = MutabilityQualifier.MUTABLE;
                    } else {
                        continue;
                    }
                    if (mutabilityQualifier == null || mutabilityQualifier == found) {
                        mutabilityQualifier = found;
                        continue;
                    }
                    // Conflicting mutability annotations cancel each other
                    mutabilityQualifier = null;
                    break;
                }

                JvmDefaults resolver = (JvmDefaults) ((ComponentSet) hv.components).annotationResolver;
                DescriptorLookup annotationFilter = new DescriptorLookup(0, q, inherentQuals);
                resolver.getClass();

                NullabilityInfo selected = null;
                for (Object annotation : iterable) {
                    NullabilityInfo current = resolver.resolveQualifier(annotation, (Boolean) annotationFilter.invoke(annotation));

                    // An annotation with no direct qualifier may alias another. Its report level
                    // comes from the annotation or else the global level. An ignored level drops
                    // it, and a warning level marks the copied qualifier for warning.
                    if (current == null) {
                        Object alias = resolver.resolveAlias(annotation);
                        if (alias != null) {
                            ReportLevel level = resolver.reportLevelOf(annotation);
                            if (level == null) {
                                level = ((StrictnessSettings) resolver.state.settings).globalLevel;
                            }

                            if (!level.isIgnore()) {
                                NullabilityInfo aliased = resolver.resolveQualifier(alias, (Boolean) annotationFilter.invoke(alias));
                                if (aliased != null) {
                                    current = NullabilityInfo.copy(aliased, null, level.isWarning(), 1);
                                } else {
                                    current = null;
                                }
                            } else {
                                current = null;
                            }
                        } else {
                            current = null;
                        }
                    }

                    // A differing qualifier resolves this way: a warning-only one never replaces a
                    // strict one, and a strict one replaces a warning-only one. Two differing
                    // qualifiers of the same strength cancel to null and end the scan.
                    if (selected != null) {
                        boolean selectedForWarning = selected.forWarning;
                        if (current == null || current.equals(selected)) {
                            continue;
                        }
                        boolean currentForWarning = current.forWarning;
                        if (currentForWarning && !selectedForWarning) {
                            continue;
                        }
                        if (currentForWarning || !selectedForWarning) {
                            selected = null;
                            break;
                        }
                    }
                    selected = current;
                }

                if (selected != null) {
                    NullabilityQualifier selectedQualifier = selected.qualifier;
                    // definitelyNotNull is set only for NOT_NULL on a type that resolves to a type
                    // parameter.
                    g3 = new TypeQualifiers(selectedQualifier, mutabilityQualifier, selectedQualifier == NullabilityQualifier.NOT_NULL && boundParam != null, selected.forWarning);
                    break compute;
                }

                // For a position tied to a type parameter, outside a bounds check, defaults are
                // looked up as TYPE_USE.
                if (!z3 && !z5)
                    annotationQualifierApplicabilityType = AnnotationQualifierApplicabilityType.TYPE_USE;

                DefaultQualifiers defaults = inherentQuals.defaults;
                DefaultQualifier defaultQualifier;
                if (defaults != null) {
                    defaultQualifier = (DefaultQualifier) defaults.byType.get(annotationQualifierApplicabilityType);
                } else {
                    defaultQualifier = null;
                }

                NullabilityInfo boundInfo;
                if (boundParam != null) {
                    boundInfo = q.nullabilityInfoOf(boundParam);
                } else {
                    boundInfo = null;
                }

                NullabilityInfo result;
                // Nullability from the bound type parameter takes precedence over the default
                // qualifier for this applicability type.
                if (boundInfo != null) {
                    result = NullabilityInfo.copy(boundInfo, NullabilityQualifier.NOT_NULL, false, 2);
                } else if (defaultQualifier != null) {
                    result = defaultQualifier.info;
                } else {
                    result = null;
                }

                boolean definitelyNotNull = (boundInfo != null ? boundInfo.qualifier : null) == NullabilityQualifier.NOT_NULL
                        || boundParam != null && defaultQualifier != null && defaultQualifier.affectsTypeParameters;

                NullabilityInfo parameterInfo;
                if (typeParamRef != null && (parameterInfo = q.nullabilityInfoOf(typeParamRef)) != null) {
                    // A NULLABLE type parameter becomes FORCE_FLEXIBILITY and does not make the
                    // position nullable.
                    if (parameterInfo.qualifier == NullabilityQualifier.NULLABLE) {
                        parameterInfo = NullabilityInfo.copy(parameterInfo, NullabilityQualifier.FORCE_FLEXIBILITY, false, 2);
                    }
                } else {
                    parameterInfo = null;
                }

                if (parameterInfo != null) {
                    NullabilityQualifier parameterQualifier = parameterInfo.qualifier;
                    if (result != null) {
                        NullabilityQualifier resultQualifier = result.qualifier;
                        boolean resultForWarning = result.forWarning;
                        boolean parameterForWarning = parameterInfo.forWarning;
                        // The parameter's qualifier wins when it is strict and the result is
                        // warning-only. When both have the same strength, it wins only if it comes
                        // later in NullabilityQualifier order. A warning-only parameter never
                        // replaces a strict result.
                        if ((!parameterForWarning || resultForWarning) && (!parameterForWarning && resultForWarning
                                || parameterQualifier.compareTo(resultQualifier) >= 0 && parameterQualifier.compareTo(resultQualifier) > 0)) {
                            result = parameterInfo;
                        }
                    } else {
                        result = parameterInfo;
                    }
                }

                g3 = new TypeQualifiers(result != null ? result.qualifier : null, mutabilityQualifier, definitelyNotNull, result != null && result.forWarning);
            }

            boolean forWarning = g3.forWarning;

            ArrayList arrayList1 = new ArrayList();

            // Each overridden type contributes its entry at the same index i2. Entries that are
            // missing or have no type are skipped, so this list may be shorter than the number of
            // overrides.
            for (List sublist : (ArrayList<List>) overriddenInfos) {
                TypeInfo inherent = (TypeInfo) kotlin.collections.CollectionsKt.getOrNull(sublist, i2);
                TypeModel h1;
                TypeQualifiers otherQualifiers;

                if (inherent != null && (h1 = inherent.type) != null) {
                    NullabilityQualifier declaredNullability = ValueHolder.nullabilityOf(h1);
                    NullabilityQualifier nullability;
                    if (declaredNullability == null) {
                        ElementType enhanced = TypeEnhancements.enhancementOf((ElementType) h1);
                        if (enhanced != null) {
                            nullability = ValueHolder.nullabilityOf(enhanced);
                        } else {
                            nullability = null;
                        }
                    } else {
                        nullability = declaredNullability;
                    }

                    String mappingName = ClassMapping.NAME;
                    ElementType lowerBound = typeLookup.lowerBoundOf(h1);
                    TypeCheckConfig checkConfig = TypeCheckUtils.DEFAULT_CONFIG;

                    Classifier lowerClassifier = lowerBound.getConstructor().getClassifier();
                    ClassSymbol lowerClass = null;
                    if (lowerClassifier instanceof ClassSymbol) {
                        lowerClass = (ClassSymbol) lowerClassifier;
                    }
                    NameKey lowerName = lowerClass != null ? ClassNameResolver.nameOf(lowerClass) : null;

                    MutabilityQualifier mutability;
                    if (ClassMapping.READ_ONLY_TYPES.containsKey(lowerName)) {
                        mutability = MutabilityQualifier.READ_ONLY;
                    } else {
                        Classifier upperClassifier = typeLookup.upperBoundOf(h1).getConstructor().getClassifier();
                        ClassSymbol upperClass = null;
                        if (upperClassifier instanceof ClassSymbol) {
                            upperClass = (ClassSymbol) upperClassifier;
                        }
                        NameKey upperName = upperClass != null ? ClassNameResolver.nameOf(upperClass) : null;
                        mutability = ClassMapping.MUTABLE_TYPES.containsKey(upperName) ? MutabilityQualifier.MUTABLE : null;
                    }

                    boolean notNull = typeLookup.isNotNullType(h1) || ((ElementType) h1).unwrap() instanceof NotNullMarker;

                    // The last flag is true when the nullability came only from the enhanced type,
                    // because it then differs from the declared one.
                    otherQualifiers = new TypeQualifiers(nullability, mutability, notNull, nullability != declaredNullability);
                } else {
                    otherQualifiers = null;
                }

                if (otherQualifiers != null) {
                    arrayList1.add(otherQualifiers);
                }
            }

            // The head position is index 0, and only when overrides are being checked.
            boolean isHeadPosition = i2 == 0 && checkOverrides;
            boolean hasReceiverParameter = i2 == 0 && q1 instanceof ValueParameterLike && ((DeserializedTypeParameter) (ValueParameterLike) q1).receiverParameter != null;

            NullabilityQualifier ownNullability = g3.nullability;
            ArrayList<NullabilityQualifier> arrayList2 = new ArrayList<>();
            for (TypeQualifiers other : (ArrayList<TypeQualifiers>) arrayList1) {
                NullabilityQualifier nullability;
                if (other.forWarning) {
                    nullability = null;
                } else {
                    nullability = other.nullability;
                }
                if (nullability != null) {
                    arrayList2.add(nullability);
                }
            }
            // Warning-only overridden qualifiers are left out of this strict set.
            Set strictNullabilities = kotlin.collections.GvNgvgH.NKvvg(arrayList2);

            NullabilityQualifier ownStrictNullability;
            if (forWarning) {
                ownStrictNullability = null;
            } else {
                ownStrictNullability = ownNullability;
            }
            // An own FORCE_FLEXIBILITY qualifier bypasses selection and is kept as the strict
            // result.
            NullabilityQualifier strictResult = NullabilityQualifier.FORCE_FLEXIBILITY;
            if (ownStrictNullability != strictResult) {
                strictResult = (NullabilityQualifier) QualifierSelector.select(strictNullabilities, NullabilityQualifier.NOT_NULL, NullabilityQualifier.NULLABLE, ownStrictNullability, isHeadPosition);
            }

            NullabilityQualifier finalNullability;
            // Strict sources gave no answer, so the selection is repeated with warning-only
            // overridden qualifiers included. A non-null result here later marks the position as
            // fromWarnings.
            if (strictResult == null) {
                ArrayList<NullabilityQualifier> arrayList3 = new ArrayList<>();
                for (TypeQualifiers other : (ArrayList<TypeQualifiers>) arrayList1) {
                    NullabilityQualifier nullability = other.nullability;
                    if (nullability != null) {
                        arrayList3.add(nullability);
                    }
                }
                Set allNullabilities = kotlin.collections.GvNgvgH.NKvvg(arrayList3);

                finalNullability = NullabilityQualifier.FORCE_FLEXIBILITY;
                if (ownNullability != finalNullability) {
                    finalNullability = (NullabilityQualifier) QualifierSelector.select(allNullabilities, NullabilityQualifier.NOT_NULL, NullabilityQualifier.NULLABLE, ownNullability, isHeadPosition);
                }
            } else {
                finalNullability = strictResult;
            }

            ArrayList<MutabilityQualifier> arrayList4 = new ArrayList<>();
            for (TypeQualifiers other : (ArrayList<TypeQualifiers>) arrayList1) {
                MutabilityQualifier mutability = other.mutability;
                if (mutability != null) {
                    arrayList4.add(mutability);
                }
            }

            MutabilityQualifier finalMutability = (MutabilityQualifier) QualifierSelector.select(
                kotlin.collections.GvNgvgH.NKvvg(arrayList4),
                MutabilityQualifier.MUTABLE,
                MutabilityQualifier.READ_ONLY,
                g3.mutability,
                isHeadPosition
            );

            // The nullability is discarded when the member is hidden to overcome a signature
            // clash. It is also discarded when a NULLABLE result lands on the head position of a
            // parameter that has a receiver.
            if (finalNullability == null || isHiddenToOvercomeSignatureClash || hasReceiverParameter && finalNullability == NullabilityQualifier.NULLABLE) {
                finalNullability = null;
            }

            boolean fromWarnings = finalNullability != null && strictResult == null;

            boolean definitelyNotNull = false;
            // definitelyNotNull is kept only when a source with the same warning flag as the
            // outcome asked for it. The own qualifiers are checked first, then each overridden
            // one.
            if (finalNullability == NullabilityQualifier.NOT_NULL) {
                if (forWarning == fromWarnings && g3.definitelyNotNull) {
                    definitelyNotNull = true;
                } else {
                    for (TypeQualifiers other : (ArrayList<TypeQualifiers>) arrayList1) {
                        if (other.forWarning == fromWarnings && other.definitelyNotNull) {
                            definitelyNotNull = true;
                            break;
                        }
                    }
                }
            }

            computed[i2] = new TypeQualifiers(finalNullability, finalMutability, definitelyNotNull, fromWarnings);
        }

        DescriptorLookup qualifierLookup = new DescriptorLookup(1, nq, computed);
        boolean lenient = q.lenient;
        return (ElementType) CloseEvent.enhance(g.unwrap(), qualifierLookup, 0, lenient).result;
    }

    @Override
    public int getRetryDelay() { return 0; }

    @Override
    public ElementType getType() {
        // Always throws; this type is never meant to be read.
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public void lock() {}

    /**
     * Forwards i to updateClientRole and returns its result.
     */
    public int getVolumeLevel(int i) {
        return AgoraRtcManager.getInstance().updateClientRole(i);
    }

    @Override
    public void unlock() {}

    public void setClientRoleMuted(boolean z) {
        AgoraRtcManager holder = AgoraRtcManager.getInstance();
        if (holder.rtcEngine != null) {
            // Muting maps to role 2 and unmuting to role 1. muteOnJoin changes only when
            // setClientRole returned 0.
            int role = z ? 2 : 1;
            int result = holder.rtcEngine.setClientRole(role);
            CrashLogger.logInfo("QHmmmTNQ", "setClientRole mute=" + role);
            if (result == 0)
                holder.muteOnJoin = z;
        }
    }

    /**
     * ng maps a member to the type at this position. It is applied to hg and then to every
     * overridden member in order, and the results become the overridden types.
     */
    public ElementType buildQualifiedType(PairTransformer hg, ReflectedFunction gg, boolean z, SelectAgentBinding hv, AnnotationQualifierApplicabilityType mapped, ItemHolder positionSignature, boolean isHiddenToOvercomeSignatureClash, ValueFactoryFn ng) {
        ValueHolder q = new ValueHolder(gg, z, hv, mapped, false);

        ElementType ret = (ElementType) ng.invoke(hg);

        Iterable params = hg.getOverriddenMembers();
        params.getClass();

        ArrayList mappedParams = new ArrayList(CollectionUtils.collectionSizeOrDefault(params, 10));
        for (Descriptor nx : (Iterable<Descriptor>) params) {
            nx.getClass();
            mappedParams.add((ElementType) ng.invoke(nx));
        }

        return buildFieldType(q, ret, mappedParams, positionSignature, isHiddenToOvercomeSignatureClash);
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        ByteBuffer buffer = (ByteBuffer) obj;
        mediaMetadataRetriever.setDataSource(new ByteBufferMediaDataSource(buffer));
    }

    @Override
    public Bitmap getDirty(int i, int i2, Bitmap.Config config) { return Bitmap.createBitmap(i, i2, config); }

    @Override
    public Object createList() { return new ArrayList(); }

    /**
     * KIND 21 to 25 pick specific calls; any other KIND takes the default branch.
     */
    @Override
    public Object zza() {
        switch (this.KIND) {
            case 21: {
                // Reading ConstantsHolder.ITEMS forces that class to be initialised before the
                // call.
                List list = ConstantsHolder.ITEMS;
                return zzpc.zzau();
            }
            case 22: {
                List list = ConstantsHolder.ITEMS;
                return zzpc.zzah();
            }
            case 23: {
                List list = ConstantsHolder.ITEMS;
                return zzpc.zzg();
            }
            case 24: {
                List list = ConstantsHolder.ITEMS;
                return zzpc.zzaw();
            }
            case 25: {
                List list = ConstantsHolder.ITEMS;
                // The result is narrowed to int and then boxed.
                return (int) zzpf.zza();
            }
            default: {
                List list = ConstantsHolder.ITEMS;
                return zzpc.zza();
            }
        }
    }
}
