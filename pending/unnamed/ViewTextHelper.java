package unnamed;

import rx.functions.Action1;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import retrofit2.Converter;
import com.opensource.svgaplayer.SVGACallback;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.fondesa.recyclerviewdivider.Orientation;
import com.fondesa.recyclerviewdivider.Side;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig$Flag;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzqp;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialog;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.Regex;

import net.quantumnexus.sdk.QuantumNexusWebViewBridgeListener;

import okhttp3.ResponseBody;

public class ViewTextHelper implements Converter, ValueProvider, SymbolEncoder, DataSourceFilter, Marker7, EventConsumer, CompressFileEngine, Action1, FeatureProvider, QuantumNexusWebViewBridgeListener, ReflectionFactoryHolder, SVGACallback, LifecycleHook, ContextBoundFactory {
    public final int kind;

    public ViewTextHelper(int kind) {
        this.kind = kind;
    }


    public static final ViewTextHelper kindZero = new ViewTextHelper(0);

    public ArrayList collectTextViews(View view) {
        if (ExceptionGuard.disabled.contains(this)) {
            return null;
        }
        try {
            ArrayList arrayList = new ArrayList();
            if (view instanceof EditText) {
                return arrayList;
            }
            if (view instanceof TextView) {
                String lowerCase = ((TextView) view).getText().toString();
                if (lowerCase.length() > 0 && lowerCase.length() < 100) {
                    arrayList.add(lowerCase.toLowerCase());
                    return arrayList;
                }
            } else {
                Iterator it = ViewListenerUtils.getChildren(view).iterator();
                while (it.hasNext()) {
                    arrayList.addAll(collectTextViews((View) it.next()));
                }
            }
            return arrayList;
        } catch (Throwable th) {
            ExceptionGuard.handleException(th, this);
            return null;
        }
    }

    public static final ArrayList collectViewTexts(View view) {
        if (ExceptionGuard.disabled.contains(ViewTextHelper.class)) {
            return null;
        }
        try {
            ArrayList arrayList = new ArrayList();
            ViewGroup parentGroup = ViewListenerUtils.getParentGroup(view);
            if (parentGroup != null) {
                Iterator it = ViewListenerUtils.getChildren(parentGroup).iterator();
                while (it.hasNext()) {
                    View view2 = (View) it.next();
                    if (view != view2) {
                        arrayList.addAll(kindZero.collectTextViews(view2));
                    }
                }
            }
            return arrayList;
        } catch (Throwable th) {
            ExceptionGuard.handleException(th, ViewTextHelper.class);
            return null;
        }
    }

    public static final ArrayList collectViewKeywords(View view) {
        if (ExceptionGuard.disabled.contains(ViewTextHelper.class)) {
            return null;
        }
        try {
            ArrayList arrayList = new ArrayList();
            arrayList.add(ViewListenerUtils.getViewClassName(view));
            Object tag = view.getTag();
            if (tag != null) {
                arrayList.add(tag.toString());
            }
            CharSequence contentDescription = view.getContentDescription();
            if (contentDescription != null) {
                arrayList.add(contentDescription.toString());
            }
            try {
                if (view.getId() != -1) {
                    Resources resources = view.getResources();
                    int id = view.getId();
                    String resourceName = resources.getResourceName(id);
                    resourceName.getClass();
                    List split = new Regex("/").split(resourceName, 0);
                    String[] strArr = (String[]) split.toArray(new String[0]);
                    if (strArr.length == 2) {
                        arrayList.add(strArr[1]);
                    }
                }
            } catch (Resources.NotFoundException unused) {
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str.length() > 0 && str.length() <= 100) {
                    String lowerCase = str.toLowerCase();
                    lowerCase.getClass();
                    arrayList2.add(lowerCase);
                }
            }
            return arrayList2;
        } catch (Throwable th) {
            ExceptionGuard.handleException(th, ViewTextHelper.class);
            return null;
        }
    }

    public static final boolean containsAnyMatch(ArrayList arrayList, ArrayList arrayList2) {
        if (ExceptionGuard.disabled.contains(ViewTextHelper.class)) {
            return false;
        }
        try {
            arrayList.getClass();
            arrayList2.getClass();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (!ExceptionGuard.disabled.contains(kindZero)) {
                    try {
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            if (StringUtils3.contains(str, (String) it2.next(), false)) {
                                return true;
                            }
                        }
                    } catch (Throwable th) {
                        ExceptionGuard.handleException(th, kindZero);
                    }
                }
            }
            return false;
        } catch (Throwable th2) {
            ExceptionGuard.handleException(th2, ViewTextHelper.class);
            return false;
        }
    }

    public static int getItemOffset(GridDecorationSpec spec, GridDivider grid, Side side, int i) {
        side.getClass();
        if (grid.isTopEdge() || grid.isBottomEdge() || grid.isLeftEdge() || grid.isRightEdge()) {
            return i;
        }
        Orientation orientation = spec.orientation;
        boolean isVertical = orientation.isVertical();
        Side side2 = Side.TOP;
        if (isVertical && side == side2 || orientation.isHorizontal() && side == Side.START) {
            return 0;
        }
        if ((orientation.isVertical() && side == Side.BOTTOM) || (orientation.isHorizontal() && side == Side.END)) {
            return i;
        }
        int i2 = spec.spanCount;
        int accumulatedSpan = grid.getAccumulatedSpan();
        switch (side) {
            case END:
            case BOTTOM:
                accumulatedSpan--;
                break;
            case START:
            case TOP:
                break;
            default:
                ErrorThrower.throwNoWhenBranch();
                return 0;
        }
        float f = (float) i / i2;
        float f2 = (i2 - 1) * f;
        switch (side) {
            case END:
            case BOTTOM:
                f2 -= accumulatedSpan * f;
                break;
            case START:
            case TOP:
                f2 = accumulatedSpan * f;
                break;
            default:
                ErrorThrower.throwNoWhenBranch();
                return 0;
        }
        int i3 = (int) f2;
        // Exact halves round towards the leading side
        if (f2 != (((i3 * 2) + 1) / 2.0f)) {
            return MathUtils.round(f2);
        }
        return (side == side2 || side == Side.START) ? i3 : i3 + 1;
    }

    // Packs three base-40 values into two codewords
    public static void encodeTriplet(EncoderContext encoderContext, StringBuilder sb) {
        char charAt = sb.charAt(0);
        int charAt2 = sb.charAt(1);
        char charAt3 = sb.charAt(2);
        int i = (charAt2 * 40) + (charAt * 1600) + charAt3 + 1;
        char c = (char) (i / 256);
        char[] cArr = {c, (char) (i - (c * 256))};
        String str = new String(cArr);
        encoderContext.codewords.append(str);
        sb.delete(0, 3);
    }

    @Override
    public RequestTracker create(Context context, String str, VersionProvider versions) {
        RequestTracker requestTracker = new RequestTracker();
        int currentVersion = versions.getLocalVersion(context, str);
        requestTracker.localVersion = currentVersion;
        if (currentVersion != 0) {
            currentVersion = versions.getRemoteVersion(context, str, false);
            requestTracker.remoteVersion = currentVersion;
        } else {
            currentVersion = versions.getRemoteVersion(context, str, true);
            requestTracker.remoteVersion = currentVersion;
        }
        int i = requestTracker.localVersion;
        int selection = 1;
        if (i != 0 || currentVersion != 0) {
            if (i >= currentVersion) {
                selection = -1;
            }
        } else {
            selection = 0;
        }
        requestTracker.result = selection;
        return requestTracker;
    }

    @Override
    public Matcher2 filterFor(DataSource dataSource) {
        return DefaultFilter.INSTANCE;
    }

    @Override
    public void onStart() {
    }

    @Override
    public Object convert(Object obj) {
        return (ResponseBody) obj;
    }

    public int getBaseValue() {
        return 1;
    }

    public void flushRemainder(EncoderContext encoderContext, StringBuilder sb) {
        int length = (sb.length() / 3) << 1;
        int length2 = sb.length() % 3;
        int length3 = encoderContext.codewords.length() + length;
        encoderContext.updateSymbolInfo(length3);
        int i = encoderContext.symbolInfo.capacity - length3;
        if (length2 == 2) {
            sb.append((char) 0);
            while (sb.length() >= 3) {
                encodeTriplet(encoderContext, sb);
            }
            if (encoderContext.hasMoreCharacters()) {
                encoderContext.writeChar((char) 254);
            }
        } else if (i == 1 && length2 == 1) {
            while (sb.length() >= 3) {
                encodeTriplet(encoderContext, sb);
            }
            if (encoderContext.hasMoreCharacters()) {
                encoderContext.writeChar((char) 254);
            }
            encoderContext.pos--;
        } else if (length2 == 0) {
            while (sb.length() >= 3) {
                encodeTriplet(encoderContext, sb);
            }
            if (i > 0 || encoderContext.hasMoreCharacters()) {
                encoderContext.writeChar((char) 254);
            }
        } else {
            RongLogWriter.throwIllegalState("Unexpected case. Please report!");
            return;
        }
        encoderContext.newEncoding = 0;
    }

    // Appends the value(s) for one character and returns how many were appended
    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        } else if (c >= '0' && c <= '9') {
            sb.append((char) ((c - '0') + 4));
            return 1;
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) ((c - 'A') + 14));
            return 1;
        } else if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        } else if (c >= '!' && c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        } else if (c >= ':' && c <= '@') {
            sb.append((char) 1);
            sb.append((char) ((c - ':') + 15));
            return 2;
        } else if (c >= '[' && c <= '_') {
            sb.append((char) 1);
            sb.append((char) ((c - '[') + 22));
            return 2;
        } else if (c >= '`' && c <= '\u007f') {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        } else {
            sb.append("\u0001\u001e");
            return encodeChar((char) (c - 128), sb) + 2;
        }
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Preconditions.throwUnhandled(new OnErrorNotImplementedException(th));
    }

    @Override
    public void call(Object obj) {
        Long l = (Long) obj;
    }

    public static final ViewTextHelper kindOne = new ViewTextHelper(1);

    public static final ViewTextHelper kindTwo = new ViewTextHelper(2);

    public static final ViewTextHelper kindThree = new ViewTextHelper(3);

    public static final ViewTextHelper kindFour = new ViewTextHelper(4);

    public static final ViewTextHelper kindTwentyOne = new ViewTextHelper(21);

    public static final ViewTextHelper kindTwentyTwo = new ViewTextHelper(22);

    public static final ViewTextHelper kindTwentyThree = new ViewTextHelper(23);

    public static final ViewTextHelper kindTwentyFour = new ViewTextHelper(24);

    public static final ViewTextHelper kindTwentyFive = new ViewTextHelper(25);

    public static final ViewTextHelper kindTwentySix = new ViewTextHelper(26);

    public static UserInfoCardDialog createUserDialog(androidx.fragment.app.FragmentActivity activity, final long uid, UserInfoSeed info) {
        if (activity != null && uid > 0) {
            UserInfoSeed userInfoSeed;
            if (uid <= 0) {
                ConcurrentHashMap map = UserSeedCache.seeds;
                userInfoSeed = null;
            } else {
                userInfoSeed = (UserInfoSeed) UserSeedCache.seeds.get(uid);
            }
            if (userInfoSeed == null) {
                if (info != null && info.getUid() > 0) {
                    userInfoSeed = info;
                } else {
                    userInfoSeed = null;
                }
            }
            if (userInfoSeed != null && userInfoSeed.getUid() > 0) {
                final UserInfoSeed finalSeed = userInfoSeed;
                UserInfoCardDialog dialog = new UserInfoCardDialog();
                dialog.context = activity;
                final long seedUid = finalSeed.getUid();
                dialog.targetUid = seedUid;
                dialog.pendingUserInfo = finalSeed;
                finalSeed.getUid();
                finalSeed.getNick();
                finalSeed.getMemberLevel();
                finalSeed.isColorName();
                dialog.isInfoLoaded = true;
                dialog.targetUid = seedUid;
                Bundle bundle = new Bundle();
                bundle.putLong("argUid", seedUid);
                dialog.setArguments(bundle);
                return dialog;
            }
            UserInfoCardDialog dialog2 = new UserInfoCardDialog();
            dialog2.context = activity;
            dialog2.targetUid = uid;
            Bundle bundle2 = new Bundle();
            bundle2.putLong("argUid", uid);
            dialog2.setArguments(bundle2);
            return dialog2;
        }
        return null;
    }

    public static void showUserDialog(androidx.fragment.app.FragmentActivity activity, long uid, UserInfoSeed userInfoSeed) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            BaseDialogFragment4 dialog = createUserDialog(activity, uid, userInfoSeed);
            if (dialog != null) {
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                fragmentManager.getClass();
                dialog.show(fragmentManager, "");
            }
        }
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onMusicPlay(String str, float f) {
    }

    @Override
    public void onMusicStop() {
    }

    @Override
    public void onSoundList(int i, List list) {
    }

    @Override
    public void onSoundPlay(String str, int i, float f, String str2) {
    }

    @Override
    public void onSoundStop(String str) {
    }

    @Override
    public void encode(EncoderContext encoderContext) {
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (!encoderContext.hasMoreCharacters()) {
                break;
            }
            char currentChar = encoderContext.getCurrentChar();
            encoderContext.pos++;
            int encodeChar = encodeChar(currentChar, sb);
            int length = (sb.length() / 3) << 1;
            int length2 = encoderContext.codewords.length() + length;
            encoderContext.updateSymbolInfo(length2);
            int i = encoderContext.symbolInfo.capacity - length2;
            if (!encoderContext.hasMoreCharacters()) {
                // Step back over characters that would not fit the remaining space
                StringBuilder sb2 = new StringBuilder();
                if (sb.length() % 3 == 2 && (i < 2 || i > 2)) {
                    int length3 = sb.length();
                    sb.delete(length3 - encodeChar, length3);
                    encoderContext.pos--;
                    encodeChar = encodeChar(encoderContext.getCurrentChar(), sb2);
                    encoderContext.symbolInfo = null;
                }
                while (sb.length() % 3 == 1 && ((encodeChar <= 3 && i != 1) || encodeChar > 3)) {
                    int length3 = sb.length();
                    sb.delete(length3 - encodeChar, length3);
                    encoderContext.pos--;
                    encodeChar = encodeChar(encoderContext.getCurrentChar(), sb2);
                    encoderContext.symbolInfo = null;
                }
                break;
            } else if (sb.length() % 3 == 0) {
                String str = encoderContext.msg;
                if (ObjectsUtil.safeIndex(encoderContext.pos, getBaseValue(), str) != getBaseValue()) {
                    encoderContext.newEncoding = 0;
                    break;
                }
            }
        }
        flushRemainder(encoderContext, sb);
    }

    @Override
    public Object get() {
        AppLogger2 appLogger2 = new AppLogger2(20);
        HashMap hashMap = new HashMap();
        Set set = Collections.EMPTY_SET;
        if (set != null) {
            hashMap.put(Priority.DEFAULT, new PriorityPolicy(30000L, 86400000L, set));
            if (set != null) {
                hashMap.put(Priority.HIGHEST, new PriorityPolicy(1000L, 86400000L, set));
                if (set != null) {
                    SchedulerConfig$Flag[] values = {SchedulerConfig$Flag.DEVICE_IDLE};
                    Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(values)));
                    if (unmodifiableSet != null) {
                        hashMap.put(Priority.VERY_LOW, new PriorityPolicy(86400000L, 86400000L, unmodifiableSet));
                        if (hashMap.keySet().size() >= Priority.values().length) {
                            new HashMap();
                            return new JobConfig(appLogger2, hashMap);
                        }
                        RongLogWriter.throwIllegalState("Not all priorities have been configured");
                        return null;
                    }
                    CrashReportContinuation.throwNullPointer("Null flags");
                    return null;
                }
                CrashReportContinuation.throwNullPointer("Null flags");
                return null;
            }
            CrashReportContinuation.throwNullPointer("Null flags");
            return null;
        }
        CrashReportContinuation.throwNullPointer("Null flags");
        return null;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStartCompress(Context context, ArrayList arrayList, OnKeyValueResultCallbackListener onKeyValueResultCallbackListener) {
        HomeDataController homeDataController = new HomeDataController(23);
        homeDataController.primary = context;
        ArrayList arrayList2 = new ArrayList();
        homeDataController.secondary = arrayList2;
        Iterator it = arrayList.iterator();
        int i = -1;
        while (it.hasNext()) {
            Object next = it.next();
            i++;
            if (next instanceof String) {
                arrayList2.add(new LubanImageSource2((String) next, i, 1));
            } else if (next instanceof File) {
                arrayList2.add(new LubanImageSource2((File) next, i, 0));
            } else if (next instanceof Uri) {
                arrayList2.add(new LubanImageSource(homeDataController, (Uri) next, i));
            } else {
                Logger2.warn("Incoming data type exception, it must be String, File, Uri or Bitmap");
                return;
            }
        }
        DownloadPool downloadPool = new DownloadPool(12);
        TaggedDispatcher taggedDispatcher = new TaggedDispatcher(onKeyValueResultCallbackListener, 19);
        ImageCompressTask imageCompressTask = new ImageCompressTask();
        imageCompressTask.callback = null;
        imageCompressTask.pool = downloadPool;
        imageCompressTask.dispatcher = taggedDispatcher;
        imageCompressTask.batchSize = 50;
        imageCompressTask.handler = new Handler(Looper.getMainLooper(), imageCompressTask);
        Context context2 = (Context) homeDataController.primary;
        ArrayList arrayList3 = (ArrayList) homeDataController.secondary;
        if (arrayList3 != null && arrayList3.size() != 0) {
            Iterator it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                IndexedLabel indexedLabel = (IndexedLabel) it2.next();
                AsyncTask.SERIAL_EXECUTOR.execute(new TaskRunnable4(4, imageCompressTask, context2, indexedLabel, false));
                it2.remove();
            }
        } else if (onKeyValueResultCallbackListener != null) {
            onKeyValueResultCallbackListener.onCallback("", null);
        }
    }

    @Override
    public Object getFeatureValue() {
        switch (this.kind) {
            case 21:
                List list8 = TriggerFlag.flags;
                return zzqp.zzd();
            case 22:
                List list9 = TriggerFlag.flags;
                return zzpc.zzJ();
            case 23:
                List list10 = TriggerFlag.flags;
                return zzpc.zzag();
            case 24:
                List list11 = TriggerFlag.flags;
                return (int) zzpc.zzq();
            case 25:
                List list12 = TriggerFlag.flags;
                return (int) zzpc.zzw();
            default:
                List list7 = TriggerFlag.flags;
                return (int) zzpc.zzam();
        }
    }
}
