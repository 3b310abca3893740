package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.Name;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.google.android.gms.internal.firebase_auth_api.zzaen;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.dorranix.live.core.home.BannerInfoSeed;
import com.dorranix.live.core.initial.InitPresenterLemon;
import com.dorranix.live.data.local.db.AppDataBase_Impl;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;

import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One class serves many roles: kind picks which of the four Object slots hold what, and each
 * method casts the slots to the types its kind stored, so a call that does not match the kind's
 * layout fails with ClassCastException.
 */
public final class ResourceCoordinator implements TypeVisitor, SVGAParser.ParseCompletion, ResultFactory, ReflectionFactoryHolder, Continuation {
    public static ResourceCoordinator instance;
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    /**
     * The network module's settings (kind 21, made by ApplicationApp for BridgeHost): the app
     * context, the API base URL, the headers sent with each request and the Retrofit holder.
     */
    public Context context;
    public String baseUrl;
    public HeaderProvider headerProvider;
    public ReferrerClientHolder clientHolder;

    /**
     * Reads all four providers on every call and returns a new kind-24 SharedStateHolder; nothing
     * is cached between calls.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((DependencyProvider) tertiary).get();
        Dependency dependenciesLoaderProvider = (Dependency) ((DependencyProvider) primary).get();
        TaggedDispatcher2 manifestProvider = (TaggedDispatcher2) ((TaggedDispatcher2) secondary).get();
        Dependency applicationContextProvider = (Dependency) ((DependencyProvider) quaternary).get();
        return new SharedStateHolder(24, executor, dependenciesLoaderProvider, manifestProvider, applicationContextProvider);
    }

    /**
     * Kind 14 fills an SVGA banner from tertiary's BannerInfoSeed; every other kind forwards to
     * the listener in tertiary first and then notifies the presenter in primary.
     */
    @Override
    public void onComplete(SVGAVideoEntity movieAsset) {
        switch (this.kind) {
            default:
                SVGAParser.ParseCompletion callback = (SVGAParser.ParseCompletion) this.tertiary;
                callback.onComplete(movieAsset);
                ((InitPresenterLemon) this.primary).onSplashSvgaReady((String) this.secondary, (String) this.quaternary);
                return;
            case 14:
                SVGAImageView imageView = (SVGAImageView) this.secondary;
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();

                BannerInfoSeed bannerInfoSeed = (BannerInfoSeed) this.tertiary;
                List imgArr = bannerInfoSeed.getImgArr();
                // A null or empty image list leaves the entity without images and the animation
                // still starts.
                if (imgArr != null && !imgArr.isEmpty()) {
                    for (int i = 0; i < imgArr.size(); i++) {
                        // Image keys follow list order, so the third URL lands on layer
                        // "touxiang2".
                        dynamicEntity.addImage((String) imgArr.get(i), "touxiang" + i);
                    }
                }

                List<String> txtArr = bannerInfoSeed.getTxtArr();
                if (txtArr != null && !txtArr.isEmpty()) {
                    // The font is loaded from assets on every completion, and only when there is
                    // text to draw.
                    Typeface typeface = Typeface.createFromAsset(((CachingViewHolder) this.primary).itemView.getContext().getAssets(), "fonts/noto_sans.ttf");
                    BannerOrVipAdapter.applyHotBannerText((BannerOrVipAdapter) this.quaternary, dynamicEntity, txtArr, typeface, 0);
                }
                imageView.setImageDrawable(new SVGADrawable(movieAsset, dynamicEntity));
                imageView.startAnimation();
        }
    }

    /**
     * Kind 14 ignores load failures; all other kinds pass them to the listener in tertiary.
     */
    @Override
    public void onError() {
        switch(this.kind) {
            case 14:
                return;
            default:
                SVGAParser.ParseCompletion callback = (SVGAParser.ParseCompletion) this.tertiary;
                callback.onError();

        }
    }

    /**
     * Passes a successful result through unchanged; only failures that zzaen.zzd accepts retry
     * through the reCAPTCHA path, and every other failure is logged and returned as a failed task.
     */
    @Override
    public Object then(Task task) {
        RecaptchaAction action = (RecaptchaAction) this.tertiary;
        FirebaseAuth firebaseAuth = (FirebaseAuth) this.primary;
        String siteKey = (String) this.secondary;
        CallbackRouter toRecaptchaActionOnSuccessContinuation = (CallbackRouter) this.quaternary;
        if (task.isSuccessful()) {
            return Tasks.forResult(task.getResult());
        }
        Exception exception = task.getException();
        // A failed Task carries an exception, so this check is not expected to throw.
        Preconditions.checkNotNull(exception);
        if (zzaen.zzd(exception)) {
            // Level 4 is Log.INFO.
            if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action ".concat(String.valueOf(action)));
            }
            // The helper is created on first use, and the field is assigned while holding the
            // FirebaseAuth monitor.
            if (firebaseAuth.QTNvgvQ() == null) {
                ViewHelper viewHelper = new ViewHelper(firebaseAuth.GvNgvgH, firebaseAuth);
                synchronized (firebaseAuth) {
                    firebaseAuth.HKQ = viewHelper;
                }
            }
            ViewHelper recaptchaInternal = firebaseAuth.QTNvgvQ();
            Task recaptchaTask = recaptchaInternal.getRecaptchaTask(siteKey, Boolean.FALSE, action);
            // The token task runs through the success continuation and then through a kind-26
            // holder that gets the same site key, action and continuation.
            return recaptchaTask.continueWithTask(toRecaptchaActionOnSuccessContinuation).continueWithTask(new SharedStateHolder(26, siteKey, recaptchaInternal, action, toRecaptchaActionOnSuccessContinuation));
        }
        Log.e("RecaptchaCallWrapper", "Initial task failed for action " + action + "with exception - " + exception.getMessage());
        return Tasks.forException(exception);
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 16:
                return ((TaskDispatcher) this.quaternary).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Only kinds 11, 22 and 24 get their slots preset; any other kind takes the default branch.
     */
    public ResourceCoordinator(int kind) {
        this.kind = kind;

        switch (kind) {
            case 11:
                this.tertiary = new NotificationQueue(10, 0);
                this.primary = new Lock2(0);
                this.secondary = new ArrayList<>();
                this.quaternary = new HashSet<>();
                break;
            case 22:
                this.tertiary = new Object();
                Looper mainLooper = Looper.getMainLooper();
                ServiceConnectionHandler callback = new ServiceConnectionHandler(this, 1);
                this.primary = new Handler(mainLooper, callback);
                break;
            case 24:
                this.tertiary = new AnimatorList(0);
                this.primary = new SparseArray<>();
                this.secondary = new androidx.collection.LongSparseArray();
                this.quaternary = new AnimatorList(0);
                break;
            default:
                // Every default-kind instance starts its own single-thread executor and submits a
                // task to it during construction.
                Executor threadPool = Executors.newSingleThreadExecutor(new PoolThreadFactory(0));
                this.primary = new HashMap<>();
                this.secondary = new ReferenceQueue<>();
                this.tertiary = threadPool;

                threadPool.execute(new ImmersionBarTask(this, 2));
        }
    }


    /**
     * Builds a char table and a trie from the flatbuffer-style table in trie, whose vector in slot
     * 6 holds one item per entry.
     */
    public ResourceCoordinator(Typeface myappTypeface, PkTabView trie) {
        this.kind = 18;
        this.quaternary = myappTypeface;
        this.tertiary = trie;
        this.secondary = new TrieNode(1024);

        // length of the vector referenced from field slot 6
        int listFieldOffset = trie.offset(6);
        int listLength;
        // An offset of 0 means the field is absent, so the vector counts as empty.
        if (listFieldOffset != 0) {
            int fieldPosition = listFieldOffset + trie.position;
            int vectorPosition = ((ByteBuffer) trie.buffer).getInt(fieldPosition) + fieldPosition;
            listLength = ((ByteBuffer) trie.buffer).getInt(vectorPosition);
        } else {
            listLength = 0;
        }
        // Two chars per entry because a code point above U+FFFF needs a surrogate pair; a BMP code
        // point fills one char and leaves its second slot as 0.
        this.primary = new char[listLength * 2];

        int itemFieldOffset = trie.offset(6);
        int itemCount;
        if (itemFieldOffset != 0) {
            int fieldPosition = itemFieldOffset + trie.position;
            int vectorPosition = ((ByteBuffer) trie.buffer).getInt(fieldPosition) + fieldPosition;
            itemCount = ((ByteBuffer) trie.buffer).getInt(vectorPosition);
        } else {
            itemCount = 0;
        }
        for (int i = 0; i < itemCount; i++) {
            TrieKey trieKey = new TrieKey(this, i);
            MetadataItem idItem = trieKey.getMetadataItem();
            int idFieldOffset = idItem.offset(4);
            // Entry i writes at i * 2, so entry 3 fills chars 6 and 7; an absent id field writes
            // code point 0.
            Character.toChars(idFieldOffset != 0 ? ((ByteBuffer) idItem.buffer).getInt(idFieldOffset + idItem.position) : 0, (char[]) primary,
                    i * 2);

            // length of the codepoint vector in field slot 16
            MetadataItem lengthItem = trieKey.getMetadataItem();
            int lengthFieldOffset = lengthItem.offset(16);
            int codepointsLength;
            if (lengthFieldOffset != 0) {
                int fieldPosition = lengthFieldOffset + lengthItem.position;
                int vectorPosition = ((ByteBuffer) lengthItem.buffer).getInt(fieldPosition) + fieldPosition;
                codepointsLength = ((ByteBuffer) lengthItem.buffer).getInt(vectorPosition);
            } else {
                codepointsLength = 0;
            }
            // Every entry needs at least one code point in slot 16, or construction stops here.
            Preconditions2.checkArgument("invalid metadata codepoint length", codepointsLength > 0);

            TrieNode trieNode = (TrieNode) secondary;
            MetadataItem insertItem = trieKey.getMetadataItem();
            int insertFieldOffset = insertItem.offset(16);
            int insertLength;
            if (insertFieldOffset != 0) {
                int fieldPosition = insertFieldOffset + insertItem.position;
                int vectorPosition = ((ByteBuffer) insertItem.buffer).getInt(fieldPosition) + fieldPosition;
                insertLength = ((ByteBuffer) insertItem.buffer).getInt(vectorPosition);
            } else {
                insertLength = 0;
            }
            // The end index is inclusive: a sequence of 3 code points is inserted over 0..2.
            trieNode.insert(trieKey, 0, insertLength - 1);
        }
    }




    /**
     * Created on first call as a kind-22 instance and reused after that.
     */
    public static ResourceCoordinator getInstance() {
        if (instance == null) {
            instance = new ResourceCoordinator(22);
        }
        return instance;
    }

    private final void noOp() {}

    public ResourceCoordinator(AppDataBase_Impl appDatabase) {
        this.kind = 0;
        this.tertiary = appDatabase;
        this.primary = new EntityInserter(appDatabase, 2);
        this.secondary = new CacheDeleteQuery(appDatabase, 2);
        this.quaternary = new CacheDeleteQuery(appDatabase, 3);
    }

    public ResourceCoordinator(NodeParams storage, DescriptorResolver factory) {
        this.kind = 19;
        this.tertiary = storage;
        this.primary = factory;
        this.secondary = storage.wrap(new IndexedCallback(this, 0));
        this.quaternary = storage.wrap(new IndexedCallback(this, 1));
    }

    public ResourceCoordinator(ProtoBuf.PackageFragment proto, NameResolver nameResolver, BinaryVersion binarySupportsSealedClasses, AnnotationSource ref) {
        this.kind = 20;

        this.tertiary = nameResolver;
        this.primary = binarySupportsSealedClasses;
        this.secondary = ref;
        Iterable list = proto.getClass_List();

        int capacity = kotlin.collections.QmvHKK.GGmNg(IterableUtils.collectionSizeOrDefault(list, 10));
        // The initial capacity is never below 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        // classes of the fragment keyed by their resolved class id
        Map map = new LinkedHashMap<>(initialCapacity);
        for (Object element : list) {
            ProtoBuf.Class protoBufCls = (ProtoBuf.Class) element;
            // LinkedHashMap keeps proto order; if two classes resolve to the same id, the later
            // one replaces the earlier.
            map.put(LiveUtils.resolveClassId((NameResolver) tertiary, protoBufCls.getFqName()), element);
        }
        this.quaternary = map;
    }

    public ResourceCoordinator(ViewStub viewStub) {
        this.kind = 26;

        ViewStubInflateListener listener = new ViewStubInflateListener(this);
        this.tertiary = viewStub;
        viewStub.setOnInflateListener(listener);
    }

    public ResourceCoordinator(ImageHost imageHost, SharedStateHolder message, ArrayList messageID) {
        this.kind = 5;
        this.primary = imageHost;
        this.secondary = message;
        this.quaternary = messageID;
        this.tertiary = imageHost;
    }

    public ResourceCoordinator(Object itemAnimation, Object itemClickListener, Object itemShowCallback, Object owner, int kind, boolean marker) {
        this.kind = kind;
        this.tertiary = itemAnimation;
        this.primary = itemClickListener;
        this.secondary = itemShowCallback;
        this.quaternary = owner;
    }

    public ResourceCoordinator(int kind, Object quaternaryValue, Object tertiaryValue, Object primaryValue, Object secondaryValue) {
        this.kind = kind;
        this.tertiary = tertiaryValue;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
        this.quaternary = quaternaryValue;
    }

    public ResourceCoordinator(ViewGroup host, View dateField, View timeField, View tabsPanel, View confirmPanel, int kind) {
        this.kind = kind;
        this.tertiary = dateField;
        this.primary = timeField;
        this.secondary = tabsPanel;
        this.quaternary = confirmPanel;
    }

    public ResourceCoordinator(int kind, boolean isFromUser) {
        this.kind = kind;
    }



    /**
     * The key leaves the active map under the lock; a non-cacheable reference or one whose
     * resource is already null ends there.
     */
    public void cleanupReference(ResourceReference resourceReference) {
        ResourceWrapper resource;
        synchronized (this) {
            ((HashMap) this.primary).remove(resourceReference.key);

            if (!resourceReference.isCacheable) {
                return;
            }
            resource = resourceReference.resource;
            if (resource == null) {
                return;
            }
        }
        // The new wrapper is built and handed to quaternary outside the lock.
        ResourceWrapper newResource = new ResourceWrapper(resource, true, false, resourceReference.key, (com.bumptech.glide.load.engine.GgG) this.quaternary);
        ((com.bumptech.glide.load.engine.GgG) this.quaternary).HgvQg(resourceReference.key, newResource);
    }

    /**
     * Replacing a key nulls the displaced reference's resource, so a later cleanupReference for it
     * has nothing to hand on.
     */
    public synchronized void activate(CacheKey3 cacheKey3, ResourceWrapper resourceWrapper) {
        ResourceReference reference = new ResourceReference(cacheKey3, resourceWrapper, (ReferenceQueue) this.secondary);

        ResourceReference oldReference = (ResourceReference) ((HashMap) this.primary).put(cacheKey3, reference);
        if (oldReference != null) {
			oldReference.resource = null;
            oldReference.clear();
        }
    }

    @Override
    public ClassVisitorDelegate visitAnnotation(Name crd) {
        return ((ImageHost)this.tertiary).visitAnnotation(crd);
    }

    /**
     * Depth-first walk: perfRes collects finished nodes with dependencies before dependents, and
     * faceImgList holds the current path. If a depends on b, the result is [b, a].
     */
    public void visitDependency(Object klsCls, ArrayList perfRes, HashSet faceImgList) {
        if (perfRes.contains(klsCls)) {
            return;
        }
        // Meeting a node that is already on the current path means a cycle, and the walk throws
        // instead of recursing.
        if (!faceImgList.contains(klsCls)) {
            faceImgList.add(klsCls);

            ArrayList objs = (ArrayList) ((Lock2)this.primary).get(klsCls);
            if (objs != null) {
                int size = objs.size();
                for (int i = 0; i < size; i++) {
                    visitDependency(objs.get(i), perfRes, faceImgList);
                }
            }
            faceImgList.remove(klsCls);

            perfRes.add(klsCls);
            return;
        }
        CrashReportContinuation.throwRuntime("This graph contains cyclic dependencies");
    }

    public AbstractClassDescriptor invokeWithArgs(ClassId classId, List list) {
        return (AbstractClassDescriptor) ((ClassFunction)this.quaternary).invoke(new ClassRequest(classId, list));
    }


    /**
     * Promotes the pending record in quaternary to current. If its target has already been
     * collected, there is no current record.
     */
    public void dispatchCleanup() {
        WeakHolder removeRequest = (WeakHolder) this.quaternary;
        if (removeRequest != null) {
            this.secondary = removeRequest;
            this.quaternary = null;

            Target target = (Target) removeRequest.ref.get();
            if (target != null) {
                Handler handler = StateHolder7.handler;
                Message message = handler.obtainMessage(0, target.payload);
                handler.sendMessage(message);
            } else {
                this.secondary = null;
            }
        }
    }


    /**
     * Cancels the record's pending timeout and posts message 1 with event as arg1; returns false,
     * with nothing posted, when the target is gone.
     */
    public boolean sendRemovalMessage(WeakHolder record, int event) {
        Target target = (Target)record.ref.get();
        if (target != null) {
            ((Handler)this.primary).removeCallbacksAndMessages(record);
            Handler handler = StateHolder7.handler;

            Message m = handler.obtainMessage(1, event, 0, target.payload);
            handler.sendMessage(m);
            return true;
        }
        return false;
    }


    @Override
    public ClassData create(ClassId kls) {
        ProtoBuf.Class protoBufCls = (ProtoBuf.Class) ((LinkedHashMap) this.quaternary).get(kls);
        // A class id not in this fragment yields null.
        if (protoBufCls == null) {
            return null;
        } else {
            return new ClassData(
                    (NameResolver)this.tertiary,
                    protoBufCls,
                    (BinaryVersion)this.primary,
                    (AnnotationWrapper) ((AnnotationSource)this.secondary).invoke(kls)
            );
        }
    }




    @Override
    public TypeVisitor visitChild(ClassId classId, Name crd) {
        return ((ImageHost)this.tertiary).visitChild(classId, crd);
    }

    @Override
    public void visitAttribute(Name crd, AttributeValue value) {
        ((ImageHost)this.tertiary).visitAttribute(crd, value);
    }

    @Override
    public void visitConstant(Name crd, Object obj) {
        ((ImageHost)this.tertiary).visitConstant(crd, obj);
    }

    @Override
    public void visitNestedType(Name crd, ClassId classId, Name crd1) {
        ((ImageHost)this.tertiary).visitNestedType(crd, classId, crd1);
    }

    /**
     * The delegate in primary finishes first, then one wrapper built from the quaternary list is
     * appended to the holder's list.
     */
    @Override
    public void visitEnd() {
        ((ImageHost)this.primary).visitEnd();
        ((ArrayList) ((SharedStateHolder)this.secondary).primary)
                .add(new DescriptorWrapper((TypedDescriptor) kotlin.collections.GvNgvgH.KvmQQm((ArrayList)this.quaternary)));
    }


    /**
     * Compares by identity with the weakly held target; a null target or no current record is
     * never current.
     */
    public boolean isCurrent(Target target) {
        WeakHolder targetTracker;
        return (targetTracker = (WeakHolder)this.secondary) != null && target != null && (Target)targetTracker.ref.get() == target;
    }

    public boolean hasView() {
        return ((View)this.secondary) != null;
    }


    /**
     * flag marks a paused record; resuming restarts the full timeout rather than the remaining
     * time.
     */
    public void resumeIfCurrent(Target target) {
        synchronized (this.tertiary) {
            if (this.isCurrent(target)) {
                WeakHolder record = (WeakHolder)this.secondary;
                if (record.flag) {
                    record.flag = false;
                    this.scheduleTimeout(record);
                }
            }
        }
    }


    /**
     * Pausing cancels the pending timeout; the record stays current.
     */
    public void pauseIfCurrent(Target target) {
        synchronized (this.tertiary) {
            if (this.isCurrent(target)) {
                WeakHolder record = (WeakHolder)this.secondary;
                if (!record.flag) {
                    record.flag = true;
                    ((Handler)this.primary).removeCallbacksAndMessages(record);
                }
            }
        }
    }


    /**
     * id -2 never times out, -1 waits 1500 ms, 0 and other negatives wait 2750 ms, and a positive
     * id is used as milliseconds.
     */
    public void scheduleTimeout(WeakHolder record) {
        int v = record.id;
        if (v == -2) {
            return;
        }
        if (v <= 0) {
            v = v == -1 ? 1500 : 2750;
        }
        Handler handler0 = (Handler)this.primary;
        // Any earlier timeout for this record is removed, so only the newest one fires.
        handler0.removeCallbacksAndMessages(record);
        Message m = Message.obtain(handler0, 0, record);
        handler0.sendMessageDelayed(m, ((long)v));
    }

}
