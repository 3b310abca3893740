package unnamed;

import io.reactivex.disposables.Disposable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;

import com.opensource.svgaplayer.SVGACallback;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.PersistableBundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.viewpager2.widget.ViewPager2;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.game.quantumnexussdk.QuantumNexusGameView;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig$Flag;
import com.google.android.gms.measurement.internal.zzlr;
import com.google.common.collect.ImmutableList;
import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.core.im.custom.bean.BoxAttachmentMulberry;
import com.dorranix.live.core.im.custom.bean.FruitMachineAndFishingAttachmentPlum;
import com.dorranix.live.core.im.custom.bean.WealthLevelReachAttachmentFig;
import com.dorranix.live.core.initial.InitInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.constant.GameIndexCherry;
import com.dorranix.live.library.room.gift.data.GiftPanelRepository;
import com.dorranix.live.library.ui.launch.activity.SplashAdActivity;
import com.dorranix.live.library.ui.login.activity.LoginActivityApple;
import com.dorranix.live.library.ui.me.setting.activity.AccountActivityOrange;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.Adler32;

import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import net.quantumnexus.sdk.QuantumNexusSDK;
import net.quantumnexus.sdk.QuantumNexusSDKListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * One class serves many unrelated callback roles. The kind field picks the role, and primary,
 * secondary and tertiary hold whatever that role needs, so their types differ from kind to kind.
 */
public final class TaggedDispatcher2
implements ResultCallback14,Callback,DualCallback,SVGAParser.ParseCompletion,QuantumNexusSDKListener,ReflectionFactoryHolder,SVGACallback,SingleListener,StreamReader,NetworkCallback{
    // selects which of the behaviours below this instance serves
    public int kind;
    /**
     * Each method casts these fields to the types its own role expects. Calling a method that
     * belongs to another kind fails with a ClassCastException.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;


    /**
     * Kind 2 keeps the asset name in secondary, a file descriptor in primary and an input stream
     * in tertiary. The getClass calls throw NullPointerException when an argument or result is
     * null.
     */
    public TaggedDispatcher2(AssetManager assetManager, String str) throws IOException {
        this.kind=2;
        assetManager.getClass();
        str.getClass();
        this.secondary=str;
        AssetFileDescriptor openFd = assetManager.openFd(str);
        openFd.getClass();
        this.primary=openFd;
        // Mode 2 is AssetManager.ACCESS_STREAMING. The stream is opened separately from the
        // descriptor, so reads and skips never move the descriptor's range.
        AssetManager.AssetInputStream assetInputStream = (AssetManager.AssetInputStream) assetManager.open(str, 2);
        assetInputStream.getClass();
        this.tertiary=assetInputStream;
    }

    /**
     * Closes the descriptor first and then the stream. Any failure is rethrown unchecked.
     */
    @Override
    public void close() {
        try {
            ((AssetFileDescriptor) this.primary).close();
            ((AssetManager.AssetInputStream) this.tertiary).close();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Here primary is a ByteBuffer. It is rewound so that every decode starts from byte 0,
     * whatever an earlier reader consumed.
     */
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        ByteBuffer rewind=ByteBufferIo.rewind((ByteBuffer)this.primary);
        return BitmapFactory.decodeStream(new ByteBufferInputStream(rewind),null,options);
    }

    @Override
    public void closeStream() throws IOException {
        ((AssetManager.AssetInputStream) this.tertiary).close();
    }

    private final void reset() {
    }
    /**
     * Every kind only dismisses the dialog on confirm. Kinds 16 and 17 differ only in onCancel.
     */
    @Override
    public void onConfirm() {
        switch(this.kind) {
            case 16:
                ((PromptDialog)this.primary).dismiss();
                return;
            case 17:
                ((PromptDialog)this.primary).dismiss();
                return;
            default:
                PromptDialog promptDialog = (PromptDialog)this.primary;
                promptDialog.dismiss();
                return;
        }
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        ((SvgaDownloadCallback)this.primary).onFailed();
    }

    /**
     * Runs when an SVGA animation finishes. It tears the view down only if this load still owns
     * the view.
     */
    @Override
    public void onFinished() {
        SVGAParser svgaDownloader=SvgaLoader.downloader;
        SVGAImageView view=(SVGAImageView)this.primary;
        Object obj=this.secondary;
        AnimCallback animEventListener=(AnimCallback)this.tertiary;
        WeakHashMap<SVGAImageView,Object> weakHashMap=SvgaLoader.loadingViews;
        // The identity check on the token skips teardown when a newer load has replaced this one
        // in loadingViews. That way a late callback cannot hide a newer animation.
        if(weakHashMap.get(view)==obj){
            view.getClass();
            weakHashMap.remove(view);
            view.setCallback(null);
            view.stopAnimation(true);
            view.stopAnimation();
            view.clearAnimation();
            // Hides the view with View.GONE. The listener hears about it only when the token
            // matched.
            view.setVisibility(8);
            if(animEventListener!=null){
                animEventListener.onAnimationFinished();
            }
        }
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onStart() {
    }

    /**
     * The page index is zero-based, so page i shows month i + 1 counted from the first selectable
     * month. Day limits apply only in the first and last months of the range.
     */
    @Override
    public void onPageSelected(int i) {
        DatePickerPanel picker=(DatePickerPanel)this.tertiary;
        int month=i+1;
        DatePickerPanel panel=(DatePickerPanel)this.tertiary;
        int startYear=panel.startYear;
        int endYear=panel.endYear;
        // When the range lies within one year, the pages start at startMonth. For example, with
        // startMonth 3, page 0 is March and page 2 is May.
        if(startYear==endYear){
            int startMonth=panel.startMonth;
            month=(startMonth+month)-1;
            int endMonth=panel.endMonth;
            // A single-month range limits both ends, from startDay to endDay.
            if(startMonth==endMonth){
                DatePickerPanel.refreshDays(panel,panel.selectedYear,month,panel.startDay,panel.endDay,(List)this.primary,(List)this.secondary);
            }else if(startMonth==month){
                DatePickerPanel.refreshDays(panel,panel.selectedYear,month,panel.startDay,31,(List)this.primary,(List)this.secondary);
            }else if(endMonth==month){
                DatePickerPanel.refreshDays(panel,panel.selectedYear,month,1,panel.endDay,(List)this.primary,(List)this.secondary);
            }else{
                DatePickerPanel.refreshDays(panel,panel.selectedYear,month,1,31,(List)this.primary,(List)this.secondary);
            }
        }else{
            // When the range spans several years, only the start year is offset by startMonth. The
            // end year and the years between start at January.
            int year=panel.selectedYear;
            if(year==startYear){
                int startMonth=panel.startMonth;
                month=(startMonth+month)-1;
                if(month==startMonth){
                    DatePickerPanel.refreshDays(panel,year,month,panel.startDay,31,(List)this.primary,(List)this.secondary);
                }else{
                    DatePickerPanel.refreshDays(panel,year,month,1,31,(List)this.primary,(List)this.secondary);
                }
            }else if(year==endYear){
                // Here month is still i + 1 without any offset, which matches the end year
                // starting at January.
                if(month==panel.endMonth){
                    DatePickerPanel.refreshDays(panel,year,panel.monthPager.getCurrentItem()+1,1,picker.endDay,(List)this.primary,(List)this.secondary);
                }else{
                    DatePickerPanel.refreshDays(panel,year,panel.monthPager.getCurrentItem()+1,1,31,(List)this.primary,(List)this.secondary);
                }
            }else{
                DatePickerPanel.refreshDays(panel,year,month,1,31,(List)this.primary,(List)this.secondary);
            }
        }
        // The listener is told only after the day list has been refreshed for the new month.
        TypedDispatcher listener=picker.listener;
        if(listener!=null){
            listener.onTimeSelectChanged();
        }
    }

    @Override
    public void notifyReady() {
        AnimEventListener animEventListener=(AnimEventListener)this.tertiary;
        if(animEventListener!=null){
            animEventListener.onAnimationReady();
        }
    }

    /**
     * Every branch dismisses the dialog and then opens the room from the attachment, always with 2
     * as the last argument but one.
     */
    @Override
    public void onCancel() {
        int i=this.kind;
        int i2=0;
        switch(i){
            case 16:
                ((PromptDialog)this.primary).dismiss();
                FruitMachineAndFishingAttachmentPlum attachment=(FruitMachineAndFishingAttachmentPlum)this.secondary;
                // The third argument is 1 only when getFirst() returns 81, and 0 otherwise.
                if(attachment.getFirst()==81){
                    i2=1;
                }
                Navigator.openRoom((Activity)this.tertiary,attachment.getRoomUid(),i2,2);
                return;
            case 17:
                ((PromptDialog)this.primary).dismiss();
                Navigator.openRoom((Activity)this.secondary,((BoxAttachmentMulberry)this.tertiary).getRoomUid(),GameIndexCherry.BOX_Cherry.getIndex(),2);
                return;
            default:
                PromptDialog promptDialog = (PromptDialog)this.primary;
                promptDialog.dismiss();
                // The wealth-level attachment stores the room uid as a string, so it is parsed to
                // a long here.
                Navigator.openRoomByType((Activity)this.secondary,BitmapDecoder.parseRoomId(((WealthLevelReachAttachmentFig)this.tertiary).getRoomUid()),2,0);
                return;
        }
    }
    /**
     * A successful credential clear and a failed one (onNext) lead to the same continuation. The
     * continuation runs through the activity helper together with the cancellation signal.
     */
    @Override
    public void onResult(Object obj) {
        switch(this.kind){
            case 1:
                Void result = (Void)obj;
                AccountActivityOrange accountActivityOrange = (AccountActivityOrange)this.tertiary;
                int i = AccountActivityOrange.defaultType;
                AccountActivityOrange.runIfNotCancelled(accountActivityOrange,(CancellationSignal)this.primary,(Runnable)this.secondary);
                return;
            default:
                Void loginResult = (Void)obj;
                LoginActivityApple loginActivityApple = (LoginActivityApple)this.tertiary;
                LoginActivityApple.runPendingStep(loginActivityApple,(CancellationSignal)this.primary,(Runnable)this.secondary);
                return;
        }
    }

    @Override
    public void onNext(Object obj) {
        switch(this.kind){
            case 1:
                ClearCredentialException clearCredentialException = (ClearCredentialException)obj;
                AccountActivityOrange accountActivityOrange = (AccountActivityOrange)this.tertiary;
                int i = AccountActivityOrange.defaultType;
                // The string built here is discarded. Only the continuation below has an effect.
                Objects.toString(clearCredentialException);
                AccountActivityOrange.runIfNotCancelled(accountActivityOrange,(CancellationSignal)this.primary,(Runnable)this.secondary);
                return;
            default:
                Log.e("LoginActivity","clear credential state failed",(ClearCredentialException)obj);
                LoginActivityApple loginActivityApple = (LoginActivityApple)this.tertiary;
                LoginActivityApple.runPendingStep(loginActivityApple,(CancellationSignal)this.primary,(Runnable)this.secondary);
                return;
        }
    }

    /**
     * User info is set before sound is initialised and before the result is posted. The result
     * goes to the main thread with code 0.
     */
    @Override
    public void onInitComplete() {
        QuantumNexusGameView quantumNexusGameView = (QuantumNexusGameView)this.secondary;
        SafeText safeText = (SafeText)this.primary;
        QuantumNexusSDK.setUserInfo(safeText.text1,safeText.text4,safeText.text5,safeText.text3);
        QuantumNexusSDK.initSound(quantumNexusGameView.soundBridgeListener);
        QuantumNexusGameView.runOnMainThread(quantumNexusGameView,new InitResultRunnable((StateHolder8)this.tertiary,0));
    }

    @Override
    public void onInitFailed(int i,String str) {
        // A failed init posts code 1 through the same path, so the holder sees both outcomes on
        // the main thread.
        QuantumNexusGameView.runOnMainThread((QuantumNexusGameView)this.secondary,new InitResultRunnable((StateHolder8)this.tertiary,1));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        disposable.getClass();
    }

    /**
     * Builds the "more" action sheet. This happens only when the call succeeded, returned data and
     * that data contains "res". Anything else shows nothing.
     */
    @Override
    public void onSuccess(Object obj) {
        try {
            ServiceResultOrange serviceResultOrange=(ServiceResultOrange)obj;
            UserInfoActivityApple userInfoActivityApple=(UserInfoActivityApple)this.primary;
            serviceResultOrange.getClass();
            if(serviceResultOrange.isSuccessOrange()&&serviceResultOrange.getData()!=null){
                JSONObject json=new JSONObject(serviceResultOrange.getData().toString());
                if(json.has("res")){
                    boolean z=false;
                    try {
                        // A "res" value that cannot be read as a boolean counts as false.
                        z=json.getBoolean("res");
                    }catch(Exception unused){
                    }
                    ArrayList arrayList=new ArrayList();
                    ToggleStateAction action=new ToggleStateAction(userInfoActivityApple,z);
                    DialogHost3 dialogHost=new DialogHost3(action,18);
                    // The toggle label depends on the current state: more_01 when res is false,
                    // more_02 when it is true.
                    ActionSheetItem actionSheetItem2 = new ActionSheetItem(userInfoActivityApple.getString(!z ? R.string.hami_user_info_more_01 : R.string.hami_user_info_more_02),dialogHost);
                    MultiCallbackHandler multiCallbackHandler=new MultiCallbackHandler(userInfoActivityApple,(UserInfoSeed)this.tertiary);
                    ActionSheetItem actionSheetItem = new ActionSheetItem(userInfoActivityApple.getString(R.string.hami_user_info_more_03),multiCallbackHandler);
                    // The sheet order is fixed: the more_03 item, then the toggle, then the
                    // optional extra item from secondary when it is not null.
                    arrayList.add(actionSheetItem);
                    arrayList.add(actionSheetItem2);
                    ActionSheetItem actionSheetItem3=(ActionSheetItem)this.secondary;
                    if(actionSheetItem3!=null){
                        arrayList.add(actionSheetItem3);
                    }
                    userInfoActivityApple.getActionSheet().show(userInfoActivityApple.getString(R.string.cherry_loading_cancel),arrayList);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws IOException {
        return ((AssetManager.AssetInputStream) this.tertiary).read(bArr, i, i2);
    }

    /**
     * Skips up to j bytes. It stops silently at end of stream, so fewer bytes may be skipped
     * without an error.
     */
    @Override
    public void skip(long j) throws IOException {
        AssetManager.AssetInputStream inputStream = (AssetManager.AssetInputStream) this.tertiary;
        long j2 = j;
        // InputStream.skip may skip fewer bytes than asked for, or none. The loop keeps going
        // until the count reaches zero.
        while(j2>0){
            long skip = inputStream.skip(j2);
            if(skip>0){
                j2-=skip;
            }else if(inputStream.read()!=-1){
                j2--;
            }else{
                return;
            }
        }
    }

    /**
     * Streams the SVGA body to a temp file and then renames it to the final name. A partial
     * download therefore never appears under the name the cache looks up.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ResponseBody responseBody=response.body();
        String str=(String)this.secondary;
        SvgaDownloadCallback callback=(SvgaDownloadCallback)this.primary;
        byte[] bArr=new byte[2048];
        InputStream inputStream=null;
        FileOutputStream fileOutputStream=null;
        try {
            String cacheDirectory=HttpFileCache.getCacheDirectory((Context)this.tertiary,"");
            StringBuilder sb=new StringBuilder();
            sb.append(cacheDirectory);
            sb.append(File.separator);
            // The temp name is the URL file name with a "temp_" prefix and no ".svga" suffix.
            sb.append("temp_");
            String fileNameFromUrl=HttpFileCache.getFileNameFromUrl(str);
            sb.append(fileNameFromUrl);
            String tempPath=sb.toString();
            StringBuilder sb3=new StringBuilder();
            sb3.append(cacheDirectory);
            sb3.append(File.separator);
            String fileNameFromUrl2=HttpFileCache.getFileNameFromUrl(str);
            sb3.append(fileNameFromUrl2);
            String targetPath=sb3.toString();
            // Only the final path is forced to end in ".svga". For "a.svga" the final name stays
            // "a.svga"; for "a" it becomes "a.svga".
            if(!targetPath.endsWith(".svga")){
                targetPath=targetPath.concat(".svga");
            }
            // Removes any temp file left over from an earlier attempt before writing.
            HttpFileCache.deleteRecursively(tempPath);
            inputStream=responseBody.byteStream();
            responseBody.vGQNTG();
            fileOutputStream=new FileOutputStream(new File(tempPath));
            while(true){
                int read=inputStream.read(bArr);
                if(read==-1){
                    break;
                }else{
                    fileOutputStream.write(bArr,0,read);
                }
            }
            fileOutputStream.flush();
            // The callback hears about the file only after the flush and the rename. An exception
            // thrown from onDownloaded is caught below and also leads to onFailed.
            HttpFileCache.renameFile(tempPath,targetPath);
            callback.onDownloaded(targetPath);
        }catch(Exception unused){
            callback.onFailed();
        }finally{
            if(inputStream!=null){
                try {
                    inputStream.close();
                }catch(IOException unused2){
                }
            }
            if(fileOutputStream!=null){
                try {
                    fileOutputStream.close();
                }catch(IOException unused3){
                }
            }
        }
    }

    /**
     * Handles an upload response for one row. It maps the response to a status, persists that
     * status, and then wakes the thread waiting on the AtomicReference.
     */
    @Override
    public void onResponse(String str, int i, Throwable th, byte[] bArr, Map map) {
        zzlr status;
        com.google.android.gms.measurement.internal.GgG component=(com.google.android.gms.measurement.internal.GgG)this.primary;
        component.GxNNHH();
        UploadRow row=(UploadRow)this.tertiary;
        // Only 200, 204 or 304 without an exception count as success. Any other code, or any
        // exception, is a failure.
        if((i==200||i==204||i==304)&&th==null){
            AppMeasurementContext measurementContext = (AppMeasurementContext)component.TmHQgTN;
            AppMeasurementDynamiteService logger = measurementContext.logger;
            AppMeasurementContext.ensureInitialized(logger);
            logger.verbose.logWithId(row.rowId,"[sgtm] Upload succeeded for row_id");
            status=zzlr.SUCCESS;
        } else {
            AppMeasurementContext measurementContext = (AppMeasurementContext)component.TmHQgTN;
            AppMeasurementDynamiteService logger2 = measurementContext.logger;
            AppMeasurementContext.ensureInitialized(logger2);
            logger2.warn.logWithArgs("[sgtm] Upload failed for row_id. response, exception",row.rowId,Integer.valueOf(i),th);
            // The backoff codes come from a comma-separated flag value and are matched as strings.
            // For example, with "429,503" a 503 leads to BACKOFF.
            if(Arrays.asList(((String) TriggerFlag.backoffStatusCodes.get(null)).split(",")).contains(String.valueOf(i))){
                status=zzlr.BACKOFF;
            } else {
                status=zzlr.FAILURE;
            }
        }
        long j = row.rowId;
        AtomicReference atomicReference = (AtomicReference)this.secondary;
        AppMeasurementContext measurementContext2 = (AppMeasurementContext)component.TmHQgTN;
        MeasurementServiceClient serviceClient = measurementContext2.getServiceClient();
        UploadStatusRecord record = new UploadStatusRecord(j, status.zza(), row.createdTimestamp);
        serviceClient.GxNNHH();
        serviceClient.checkInitialized();
        CallContext callContext = serviceClient.buildCallContext(true);
        // The status record is queued on the service before the waiting thread is released.
        serviceClient.runOnService(new TaskRunnable4(serviceClient,19,callContext,record));
        AppMeasurementContext measurementContext3 = (AppMeasurementContext)component.TmHQgTN;
        AppMeasurementDynamiteService logger3 = measurementContext3.logger;
        AppMeasurementContext.ensureInitialized(logger3);
        logger3.verbose.logWithIdAndValue(j,"[sgtm] Updated status for row_id",status);
        // The waiter must synchronize on this same reference, or it can miss notifyAll. The status
        // is set before the notify so the woken thread reads it.
        synchronized(atomicReference){
            atomicReference.set(status);
            atomicReference.notifyAll();
        }
    }

    /**
     * Schedules an upload job. The job id is derived from the transport context, so the same
     * context always maps to the same id. When z is false, an existing job with at least i
     * attempts is left alone.
     */
    public void scheduleJob(TransportContext transportContext,int i,boolean z) {
        ScheduleConfig scheduleConfig=(ScheduleConfig)this.tertiary;
        Context context=(Context) this.primary;
        ComponentName componentName=new ComponentName(context,JobInfoSchedulerService.class);
        JobScheduler jobScheduler=(JobScheduler)context.getSystemService("jobscheduler");
        // Adler32 runs over the package name, backend name, priority and extras. The 32-bit
        // checksum is cast to int, so the job id can be negative.
        Adler32 adler32=new Adler32();
        adler32.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        String str = transportContext.backendName;
        adler32.update(str.getBytes(Charset.forName("UTF-8")));
        // The priority is fed in as a 4-byte big-endian int, the ByteBuffer default.
        ByteBuffer allocate=ByteBuffer.allocate(4);
        Priority priority = transportContext.priority;
        adler32.update(allocate.putInt(PriorityMapper.toValue(priority)).array());
        byte[] bArr = transportContext.extras;
        if(bArr != null) {
            adler32.update(bArr);
        } 
        final int value=(int)adler32.getValue();
        // When z is true the pending-job check is skipped. The job is always rescheduled, and
        // schedule() replaces any job that has the same id.
        if(z){
        }else{
            Iterator it=jobScheduler.getAllPendingJobs().iterator();
            while(it.hasNext()){
                JobInfo jobInfo=(JobInfo)it.next();
                int i2=jobInfo.getExtras().getInt("attemptNumber");
                if(jobInfo.getId()==value){
                    // A pending job with the same id and attemptNumber >= i is kept. A lower
                    // attempt number falls through and is replaced.
                    if(i2>=i){
                        AppHelper.logDebug(transportContext,"JobInfoScheduler","Upload for context %s is already scheduled. Returning...");
                        return;
                    }
                    break;
                }
            }
        }
        DatabaseHolder2 databaseHolder2 = (DatabaseHolder2) this.secondary;

        String[] strArr = {str,String.valueOf(PriorityMapper.toValue(priority))};
        Cursor cursor=databaseHolder2.getDatabase().rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",strArr);

        long j;
        try {
            // With no row for this backend and priority, the last request time is taken as 0.
            j=(cursor.moveToNext()?cursor.getLong(0):0);
        } finally {
            cursor.close();
        }
        PriorityConfig priorityConfig = (PriorityConfig) scheduleConfig.priorityConfigs.get(priority);
        // The same delay is computed again for the log line below with the same arguments, so both
        // agree.
        final android.app.job.JobInfo.Builder builder=new JobInfo.Builder(value,componentName).setMinimumLatency(scheduleConfig.getScheduleDelay(priority,j,i));
        Set<SchedulerConfig$Flag> flags=priorityConfig.flags;
        if(flags.contains(SchedulerConfig$Flag.NETWORK_UNMETERED)){
            // 2 is JobInfo.NETWORK_TYPE_UNMETERED and 1 is NETWORK_TYPE_ANY. The job therefore
            // always needs some network.
            builder.setRequiredNetworkType(2);
        }else{
            builder.setRequiredNetworkType(1);
        }
        if(flags.contains(SchedulerConfig$Flag.DEVICE_CHARGING)){
            builder.setRequiresCharging(true);
        }
        if(flags.contains(SchedulerConfig$Flag.DEVICE_IDLE)){
            builder.setRequiresDeviceIdle(true);
        }
        PersistableBundle persistableBundle=new PersistableBundle();
        persistableBundle.putInt("attemptNumber",i);
        persistableBundle.putString("backendName",str);
        persistableBundle.putInt("priority",PriorityMapper.toValue(priority));
        if(bArr!=null){
            // The extras are Base64 encoded with the DEFAULT flag, because the bundle stores them
            // as a string.
            persistableBundle.putString("extras",Base64.encodeToString(bArr,0));
        }
        builder.setExtras(persistableBundle);
        Object[] objArr={transportContext,Integer.valueOf(value),Long.valueOf(scheduleConfig.getScheduleDelay(priority,j,i)),Long.valueOf(j),Integer.valueOf(i)};
        String formatted="TRuntime.JobInfoScheduler";
        if(Log.isLoggable(formatted, 3)){
            Log.d(formatted, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", objArr));
        }
        // Logging is guarded by Log.isLoggable at level 3 (DEBUG), so the message is formatted
        // only when debug output is enabled.
        jobScheduler.schedule(builder.build());
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        ByteBuffer rewind=ByteBufferIo.rewind((ByteBuffer) this.primary);
        return ImageHeaderParserUtils.getType((List) this.secondary, rewind);
    }

    /**
     * The key combines the asset name, the start offset and the declared length. Descriptors for
     * different ranges therefore get different keys.
     */
    @Override
    public String getCacheKey() {
        String str = (String) this.secondary;
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) this.primary;
        long startOffset = assetFileDescriptor.getStartOffset();
        long declaredLength = assetFileDescriptor.getDeclaredLength();
        return StringHelper.newBuilder(startOffset, "asset:", str, ":").append(":").append(declaredLength).toString();
    }

    /**
     * A provider that builds a kind 12 instance from the current context, database holder and
     * schedule config each time it is called.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ValueProvider) this.primary).get();
        DatabaseHolder2 databaseHolder2 = (DatabaseHolder2) ((ValueProvider) this.secondary).get();
        ScheduleConfig scheduleConfig = (ScheduleConfig) ((ScheduleConfigProvider) this.tertiary).get();
        return new TaggedDispatcher2(12, context, databaseHolder2, scheduleConfig, false);
    }

    /**
     * Returns false instead of throwing when the retriever rejects the source.
     */
    @Override
    public boolean setRetrieverSource(MediaMetadataRetriever retriever) {
        Object constructor_impl;
        try {
            final AssetFileDescriptor assetFileDescriptor=(AssetFileDescriptor) this.primary;
            // A negative declared length means the length is unknown, so the whole descriptor is
            // used. Otherwise only the asset's byte range is used.
            if(assetFileDescriptor.getDeclaredLength()<0){
                retriever.setDataSource(assetFileDescriptor.getFileDescriptor());
            }else{
                retriever.setDataSource(assetFileDescriptor.getFileDescriptor(),assetFileDescriptor.getStartOffset(),assetFileDescriptor.getDeclaredLength());
            }
            constructor_impl=Result.constructor_impl(Boolean.TRUE);
        } catch (Throwable th) {
            constructor_impl= CommonHelper.failureResult(th);
        }
        Boolean bool=Boolean.FALSE;
        if(Result.isFailure_impl(constructor_impl)){
            constructor_impl=bool;
        }
        return ((Boolean)constructor_impl).booleanValue();
    }

    /**
     * Tries each parser in list order and returns the first orientation that is not -1. A null
     * buffer or an empty list gives -1.
     */
    @Override
    public int parseOrientation() throws IOException {
        List list=(List) this.secondary;
        ByteBuffer rewind=ByteBufferIo.rewind((ByteBuffer) this.primary);
        DecoderConfig poolDecoder=(DecoderConfig) this.tertiary;
        if(rewind!=null){
            int size=list.size();
            for(int i=0;i<size;i++){
                ImageTypeParser parser=(ImageTypeParser)list.get(i);
                // The finally block resets the position to 0 after every attempt, even one that
                // throws. Each parser, and any later reader, then starts at byte 0.
                try {
                    int i2=parser.getOrientation(rewind,poolDecoder);
                    if(i2!=-1){
                        return i2;
                    }
                }finally{
                    ((Buffer)rewind).position(0);
                }
            }
        }
        return -1;
    }

    /**
     * Uses the same length rule as setRetrieverSource, but failures are rethrown unchecked instead
     * of turned into false.
     */
    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) this.primary;
        try {
            if(assetFileDescriptor.getDeclaredLength()<0){
                mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor());
            }else{
                mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(),assetFileDescriptor.getStartOffset(),assetFileDescriptor.getDeclaredLength());
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // rethrows a checked exception without declaring it
    private static<T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public void onError(Throwable e) {
        e.getClass();
    }

    public TaggedDispatcher2(int i,Object obj,Object obj2,Object obj3,boolean z){
        this.kind = i;
        this.primary=obj;
        this.secondary=obj2;
        this.tertiary=obj3;
    }

    /**
     * The argument order differs from the field order here: obj2 goes to tertiary and str to
     * secondary.
     */
    public TaggedDispatcher2(int i,Object obj,Object obj2,String str){
        this.kind = i;
        this.primary=obj;
        this.tertiary=obj2;
        this.secondary=str;
    }

    /**
     * The first argument goes to tertiary, not primary. Callers must pass the fields in this
     * order.
     */
    public TaggedDispatcher2(Object obj,int i,Object obj2,Object obj3){
        this.kind = i;
        this.tertiary=obj;
        this.primary=obj2;
        this.secondary=obj3;
    }

    public TaggedDispatcher2(GiftPanelHost giftPanelHost,GiftPanelRepository giftPanelRepository) {
        this.kind = 10;
        this.primary=giftPanelHost;
        this.secondary=giftPanelRepository;
    }

    public TaggedDispatcher2(PropertyAccessor call,RangeSpan pause,EnumEntries these,ArrayList data) {
        this.kind = 7;
        call.getClass();
        pause.getClass();
        these.getClass();
        this.primary=call;
        this.secondary=pause;
        this.tertiary=these;
    }

    public TaggedDispatcher2() {
        this.kind = 4;
    }

    public TaggedDispatcher2(RelativeLayout relativeLayout,ShadowLayout shadowLayout2,ShadowLayout shadowLayout,TextView textView) {
        this.kind = 5;
        this.primary=shadowLayout2;
        this.secondary=shadowLayout;
        this.tertiary=textView;
    }

    public TaggedDispatcher2(SmartRefreshLayout smartRefreshLayout,CoordinatorLayout coordinatorLayout,HomeTabsBinding homeTabs,SmartRefreshLayout srlParent,ViewPager2 vpHome) {
        this.kind = 9;
        this.primary=homeTabs;
        this.secondary=srlParent;
        this.tertiary=vpHome;
    }

    /**
     * Kind 15 holds the URI, action and MIME type of the intent. Any of them may be null.
     */
    public TaggedDispatcher2(Intent intent) {
        this(15,intent.getData(),intent.getAction(),intent.getType(),false);
    }

    public TaggedDispatcher2(List list,EmptySet emptySet,EmptyList emptyList,EmptySet emptySet2) {
        this.kind = 14;
        emptySet.getClass();
        emptyList.getClass();
        emptySet2.getClass();
        this.primary=list;
        this.secondary=emptySet;
        this.tertiary=emptyList;
    }

    /**
     * Kind 0 models a type variable: its declaration, name and bounds. The bounds are copied into
     * an immutable list, so later changes to typeArr are not seen.
     */
    public TaggedDispatcher2(GenericDeclaration genericDeclaration, String str, Type[] typeArr) {
        this.kind = 0;
        com.google.common.reflect.GgG.QmvHKK("bound for type variable",typeArr);
        genericDeclaration.getClass();
        this.primary = genericDeclaration;
        str.getClass();
        this.secondary = str;
        this.tertiary = ImmutableList.copyOf(typeArr);
    }

    /**
     * Kind 0 prints just the variable name. Kind 15 leaves out null parts. For example, an intent
     * with only the action "VIEW" prints "NavDeepLinkRequest{ action=VIEW }".
     */
    @Override
    public String toString() {
        switch(this.kind){
            case 0:
                return (String) this.secondary;
            case 15:
                String str=(String) this.tertiary;
                String str2=(String) this.secondary;
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) this.primary;
                if(uri != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf(uri));
                }
                if(str2 != null) {
                    sb.append(" action=");
                    sb.append(str2);
                }
                if(str != null) {
                    sb.append(" mimetype=");
                    sb.append(str);
                }
                sb.append(" }");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The meaning of kind 0 equality depends on a global flag. With the flag set, only proxies
     * backed by another instance are equal. Without it, any TypeVariable is equal when its name
     * and declaration match.
     */
    @Override
    public boolean equals(Object obj) {
        switch(this.kind){
            case 0:
                GenericDeclaration genericDeclaration = (GenericDeclaration) this.primary;
                String str = (String) this.secondary;
                // In proxy mode the name, the declaration and the bounds must all match.
                if(TypeParamCheck.typeParamMismatch) {
                    if(obj == null || !Proxy.isProxyClass(obj.getClass()) || !(Proxy.getInvocationHandler(obj) instanceof MethodDispatchHandler)) {
                        return false;
                    }
                    TaggedDispatcher2 other = ((MethodDispatchHandler) Proxy.getInvocationHandler(obj)).target;
                    if(!str.equals((String) other.secondary) || !genericDeclaration.equals((GenericDeclaration) other.primary) || !((ImmutableList) this.tertiary).equals((ImmutableList) other.tertiary)) {
                        return false;
                    }
                } else if(!(obj instanceof TypeVariable)) {
                    return false;
                } else {
                    TypeVariable<?> typeVariable = (TypeVariable) obj;
                    if(!str.equals(typeVariable.getName()) || !genericDeclaration.equals(typeVariable.getGenericDeclaration())) {
                        return false;
                    }
                }
                return true;
            default:
                return super.equals(obj);
        }
    }

    /**
     * The hash uses only the name and the declaration. That keeps it consistent with both equality
     * modes, because bounds do not always count.
     */
    @Override
    public int hashCode() {
        switch(this.kind){
            case 0:
                return (this.secondary).hashCode()  ^ ((GenericDeclaration) this.primary).hashCode();
            default:
                return super.hashCode();
        }
    }

    /**
     * Kind 19 starts the gift animation part-way through, using the fraction in secondary. The
     * other kinds build the splash animation.
     */
    @Override
    public void onComplete(SVGAVideoEntity entry) {
        switch(this.kind){
            case 19:
                SVGAImageView sVGAImageView=(SVGAImageView)this.primary;
                AvatarSaver avatarSaver=new AvatarSaver();
                String str=((OpenJewelBoxDialog)this.tertiary).resourceName;
                // The avatar layer is set only when a resource name is present.
                if(!TextUtils.isEmpty(str)){
                    avatarSaver.setImageUrl(str,"sender_avatar",false);
                }
                sVGAImageView.setImageDrawable(new SVGADrawable(entry,avatarSaver));
                // Plays one loop from the computed frame.
                sVGAImageView.setLoops(1);
                sVGAImageView.setVisibility(0);
                double doubleValue=(Double)this.secondary;
                Drawable drawable=sVGAImageView.getDrawable();
                SVGADrawable svgaDrawable= drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
                if(svgaDrawable!=null){
                    // Starting frame = frameCount × fraction, truncated. For example, with 50
                    // frames, 0.5 gives 25, and 1.0 gives 50, which is clamped to 49.
                    int i=svgaDrawable.movie.frameCount;
                    int i2=(int)(i*doubleValue);
                    // The i2 > 0 test keeps an empty movie at frame 0 instead of moving to -1.
                    if(i2>=i&&i2>0){
                        i2=i-1;
                    }
                    sVGAImageView.stepToFrame(i2,true);
                }
                sVGAImageView.setCallback(new GiftAnimationHandler(this,3));
                return;
            default:
                SplashAdActivity splashAdActivity=(SplashAdActivity)this.tertiary;
                // Pending handler messages are dropped before the animation is shown, so nothing
                // queued earlier runs on top of it.
                splashAdActivity.uiHandler.removeCallbacksAndMessages(null);
                AvatarSaver avatarSaver2=new AvatarSaver();
                avatarSaver2.setImageBitmap((Bitmap)this.primary,"image_1");
                InitInfoSeed splashADResponse=(InitInfoSeed)this.secondary;
                // Each text layer is added only when its value is not null. A missing nick or id
                // leaves its layer blank.
                if(splashADResponse.getWealthNick()!=null){
                    TextPaint textPaint=new TextPaint();
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setColor(Color.parseColor("#ffffffff"));
                    textPaint.setTextSize(32.0f);
                    textPaint.setTypeface(Typeface.createFromAsset(splashAdActivity.getAssets(),"fonts/noto_sans.ttf"));
                    textPaint.setShadowLayer(3.0f,0.0f,2.0f,-16777216);
                    avatarSaver2.setText(splashADResponse.getWealthNick(),textPaint,"text_1",textPaint.getTextSize());
                }
                if(splashADResponse.getWealthId()!=null){
                    TextPaint textPaint2=new TextPaint();
                    textPaint2.setTextAlign(Paint.Align.CENTER);
                    textPaint2.setColor(Color.parseColor("#fff5d16d"));
                    textPaint2.setTextSize(26.0f);
                    textPaint2.setTypeface(Typeface.DEFAULT);
                    textPaint2.setShadowLayer(3.0f,0.0f,2.0f,-16777216);
                    avatarSaver2.setText(splashADResponse.getWealthId(),textPaint2,"text_2",textPaint2.getTextSize());
                }
                SVGADrawable svgaDrawable2=new SVGADrawable(entry,avatarSaver2);
                splashAdActivity.svgaImageView.setImageDrawable(svgaDrawable2);
                splashAdActivity.svgaImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                splashAdActivity.svgaImageView.setVisibility(0);
                splashAdActivity.svgaImageView.startAnimation();
                return;
        }
    }

    /**
     * Kind 19 ignores load errors. The splash screen instead goes straight to the main screen, so
     * a failed animation does not hold up launch.
     */
    @Override
    public void onError() {
        switch(this.kind){
            case 19:
                return;
            default:
                SplashAdActivity splashAdActivity=(SplashAdActivity)this.tertiary;
                int i=SplashAdActivity.INDEX_START;
                splashAdActivity.jumpToMain();
                return;
        }
    }
}
