/*
 * Routes callbacks from dialogs, network calls, animation playback, credential clearing and a
 * user-info request through one class, where the int field picks the behaviour and three untyped
 * slots hold the objects that behaviour needs. Each callback method either ignores the kind or
 * switches on it, then casts the slots to the types that case expects, so a slot's meaning changes
 * from kind to kind. Constructors fill the slots in different orders, so the constructor used must
 * match the kind and the callback that will fire. Behaviours include dismissing a prompt and
 * opening a room, saving a downloaded animation file under a cache directory, showing a parsed
 * animation, tearing down a finished animation view, and continuing a pending step after
 * credentials are cleared.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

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
import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.core.im.custom.bean.BoxAttachment;
import com.dorranix.live.core.im.custom.bean.FruitMachineAndFishingAttachment;
import com.dorranix.live.core.im.custom.bean.WealthLevelReachAttachment;
import com.dorranix.live.core.initial.InitInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.constant.GameIndex;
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


import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Callers register one instance for one purpose; only the methods matching its kind and slot
 * contents are safe to invoke, since every cast below fails with ClassCastException on a
 * mismatched slot.
 */
public final class TaggedDispatcher2
implements ResultCallback14,Callback,DualCallback,SVGAParser.ParseCompletion,SVGACallback,SingleListener,StreamReader{
    // selects which of the behaviours below this instance serves
    public int kind;
    /**
     * Holds the prompt dialog for the confirm and cancel paths, the download callback for the
     * network paths, the animation view for kind 19 and onFinished, the cancellation signal for
     * onResult and onNext, and the user-info activity for onSuccess.
     */
    public Object primary;
    /**
     * Holds the animation token for onFinished, the download URL for onResponse, the frame
     * fraction for kind 19, the pending runnable for the credential paths, and an optional extra
     * action-sheet item for onSuccess.
     */
    public Object secondary;
    /**
     * Holds the owning activity in most cases, the cache context for downloads, or the listener
     * notified after onFinished.
     */
    public Object tertiary;


    private final void reset() {
    }
    /**
     * Every branch only dismisses the dialog in primary; leaving without navigation is what
     * separates confirm from onCancel below.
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

    /**
     * Called when the request fails before any response arrives, so no temp or target file has
     * been created at this point.
     */
    @Override
    public void onFailure(Call call, IOException iOException) {
        ((SvgaDownloadCallback)this.primary).onFailed();
    }

    /**
     * Tears down the view only if the loader's map still ties this view to the token in secondary.
     * A newer load on the same view stores a different token, so a stale finish from an older load
     * leaves the newer animation running.
     */
    @Override
    public void onFinished() {
        SVGAParser svgaDownloader=SvgaLoader.downloader;
        SVGAImageView view=(SVGAImageView)this.primary;
        Object obj=this.secondary;
        AnimCallback animEventListener=(AnimCallback)this.tertiary;
        WeakHashMap<SVGAImageView,Object> weakHashMap=SvgaLoader.loadingViews;
        if(weakHashMap.get(view)==obj){
            view.getClass();
            weakHashMap.remove(view);
            view.setCallback(null);
            view.stopAnimation(true);
            view.stopAnimation();
            view.clearAnimation();
            // 8 is View.GONE, so the view stops taking layout space as well as hiding.
            view.setVisibility(8);
            // The listener is optional; with a null tertiary the teardown still happens but nobody
            // is told.
            if(animEventListener!=null){
                animEventListener.onAnimationFinished();
            }
        }
    }

    public void onShow() {
    }

    public void onHide() {
    }

    @Override
    public void onStart() {
    }

    /**
     * All three cases dismiss the prompt and open a room with source 2, but the activity sits in
     * tertiary for kind 16 and in secondary for kind 17 and the default, so the constructor must
     * place it accordingly.
     */
    @Override
    public void onCancel() {
        int i=this.kind;
        int i2=0;
        switch(i){
            case 16:
                ((PromptDialog)this.primary).dismiss();
                FruitMachineAndFishingAttachment attachment=(FruitMachineAndFishingAttachment)this.secondary;
                // Picks game index 1 only when the attachment's first value is 81, otherwise 0;
                // for example a first value of 81 leads to openRoom(activity, roomUid, 1, 2).
                if(attachment.getFirst()==81){
                    i2=1;
                }
                JumpRouter.openRoom((Activity)this.tertiary,attachment.getRoomUid(),i2,2);
                return;
            case 17:
                ((PromptDialog)this.primary).dismiss();
                JumpRouter.openRoom((Activity)this.secondary,((BoxAttachment)this.tertiary).getRoomUid(),GameIndex.BOX_Cherry.getIndex(),2);
                return;
            default:
                PromptDialog promptDialog = (PromptDialog)this.primary;
                promptDialog.dismiss();
                // The room id here is a string parsed by the helper before opening by type, unlike
                // kinds 16 and 17, which pass the room uid straight through.
                JumpRouter.openRoomByType((Activity)this.secondary,BitmapDecoder.parseRoomId(((WealthLevelReachAttachment)this.tertiary).getRoomUid()),2,0);
                return;
        }
    }
    /**
     * Success path of clearing credentials: kind 1 resumes the account screen and any other kind
     * the login screen, each handing over the cancellation signal and the runnable to run.
     */
    @Override
    public void onResult(Object obj) {
        switch(this.kind){
            case 1:
                Void result = (Void)obj;
                AccountActivityOrange accountActivity = (AccountActivityOrange)this.tertiary;
                int i = AccountActivityOrange.defaultType;
                AccountActivityOrange.runIfNotCancelled(accountActivity,(CancellationSignal)this.primary,(Runnable)this.secondary);
                return;
            default:
                Void loginResult = (Void)obj;
                LoginActivityApple loginActivity = (LoginActivityApple)this.tertiary;
                LoginActivityApple.runPendingStep(loginActivity,(CancellationSignal)this.primary,(Runnable)this.secondary);
                return;
        }
    }

    /**
     * Failure path of the same clearing call; both kinds resume with the same arguments as
     * onResult, so the pending runnable is handed on whether clearing succeeded or failed, and
     * only the default case logs the error.
     */
    @Override
    public void onNext(Object obj) {
        switch(this.kind){
            case 1:
                ClearCredentialException clearCredentialException = (ClearCredentialException)obj;
                AccountActivityOrange accountActivity = (AccountActivityOrange)this.tertiary;
                int i = AccountActivityOrange.defaultType;
                Objects.toString(clearCredentialException);
                AccountActivityOrange.runIfNotCancelled(accountActivity,(CancellationSignal)this.primary,(Runnable)this.secondary);
                return;
            default:
                Log.e("LoginActivity","clear credential state failed",(ClearCredentialException)obj);
                LoginActivityApple loginActivity = (LoginActivityApple)this.tertiary;
                LoginActivityApple.runPendingStep(loginActivity,(CancellationSignal)this.primary,(Runnable)this.secondary);
                return;
        }
    }

    /**
     * Saves the response body as an animation file in the cache directory. For a URL whose file
     * name is "a.svga" it writes "<cache>/temp_a.svga" and then renames it to "<cache>/a.svga";
     * for a name "a" the temp file is "<cache>/temp_a" and the target gains the suffix,
     * "<cache>/a.svga".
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
            if(!targetPath.endsWith(".svga")){
                targetPath=targetPath.concat(".svga");
            }
            // Clears a temp file left by an earlier attempt before writing a fresh one.
            HttpFileCache.deleteRecursively(tempPath);
            inputStream=responseBody.byteStream();
            // The stream is taken before the status check so that the finally block also closes it
            // when a non-success code throws here.
            if(!response.isSuccessful()){
                throw new IOException("HTTP "+response.code());
            }
            responseBody.contentLength();
            fileOutputStream=new FileOutputStream(new File(tempPath));
            // Copies the body in chunks of up to 2048 bytes, writing only the count actually read,
            // until read returns -1 at end of stream.
            while(true){
                int read=inputStream.read(bArr);
                if(read==-1){
                    break;
                }else{
                    fileOutputStream.write(bArr,0,read);
                }
            }
            fileOutputStream.flush();
            // The final name is given only after the whole body is written and flushed, so the
            // target path is not reported while the copy is in progress.
            HttpFileCache.renameFile(tempPath,targetPath);
            callback.onDownloaded(targetPath);
        }catch(Exception unused){
            callback.onFailed();
        }finally{
            // Close errors are ignored so that the outcome already reported to the callback
            // stands.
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

    @Override
    public void onSubscribe(Disposable disposable) {
        disposable.getClass();
    }

    /**
     * Shows the user-info "more" action sheet only when the call succeeded, returned data, and
     * that data as JSON has a "res" key; otherwise nothing is shown.
     */
    @Override
    public void onSuccess(Object obj) {
        try {
            ServiceResultOrange serviceResult=(ServiceResultOrange)obj;
            UserInfoActivityApple userInfoActivity=(UserInfoActivityApple)this.primary;
            serviceResult.getClass();
            if(serviceResult.isSuccessOrange()&&serviceResult.getData()!=null){
                JSONObject json=new JSONObject(serviceResult.getData().toString());
                if(json.has("res")){
                    boolean z=false;
                    try {
                        // A "res" value that cannot be read as a boolean leaves the flag false, so
                        // the sheet still appears with the first label.
                        z=json.getBoolean("res");
                    }catch(Exception unused){
                    }
                    ArrayList arrayList=new ArrayList();
                    ToggleStateAction action=new ToggleStateAction(userInfoActivity,z);
                    DialogHost3 dialogHost=new DialogHost3(action,18);
                    // The toggle item is labelled with string 01 when the flag is false and string
                    // 02 when it is true, and its action receives the same flag.
                    ActionSheetItem actionSheetItem2 = new ActionSheetItem(userInfoActivity.getString(!z ? R.string.hami_user_info_more_01 : R.string.hami_user_info_more_02),dialogHost);
                    MultiCallbackHandler multiCallbackHandler=new MultiCallbackHandler(userInfoActivity,(UserInfoSeed)this.tertiary);
                    ActionSheetItem actionSheetItem = new ActionSheetItem(userInfoActivity.getString(R.string.hami_user_info_more_03),multiCallbackHandler);
                    // Items are added in a fixed order: the string 03 item first, then the toggle
                    // item, then the optional extra item from secondary when it is not null.
                    arrayList.add(actionSheetItem);
                    arrayList.add(actionSheetItem2);
                    ActionSheetItem actionSheetItem3=(ActionSheetItem)this.secondary;
                    if(actionSheetItem3!=null){
                        arrayList.add(actionSheetItem3);
                    }
                    userInfoActivity.getLoadingDialog().showActionSheet(userInfoActivity.getString(R.string.cherry_loading_cancel),arrayList);
                }
            }
        } catch (Throwable th) {
            // Any throwable, including a JSONException from parsing the data, is rethrown
            // unchecked instead of being swallowed.
            throw rethrow(th);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.getClass();
    }

    // rethrows a checked exception without declaring it
    private static<T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Stores the three objects in slot order; the boolean is not stored.
     */
    public TaggedDispatcher2(int i,Object obj,Object obj2,Object obj3,boolean z){
        this.kind = i;
        this.primary=obj;
        this.secondary=obj2;
        this.tertiary=obj3;
    }

    /**
     * The string goes to secondary and the second object to tertiary, matching onResponse, which
     * reads the URL from secondary and the context from tertiary.
     */
    public TaggedDispatcher2(int i,Object obj,Object obj2,String str){
        this.kind = i;
        this.primary=obj;
        this.tertiary=obj2;
        this.secondary=str;
    }

    /**
     * The first object goes to tertiary, the slot the credential and some cancel paths read as the
     * activity.
     */
    public TaggedDispatcher2(Object obj,int i,Object obj2,Object obj3){
        this.kind = i;
        this.tertiary=obj;
        this.primary=obj2;
        this.secondary=obj3;
    }

    /**
     * Kind 4 with all slots left null.
     */
    public TaggedDispatcher2() {
        this.kind = 4;
    }

    /**
     * Kind 5; the relative layout is accepted but not stored.
     */
    public TaggedDispatcher2(RelativeLayout relativeLayout,ShadowLayout shadowLayout2,ShadowLayout shadowLayout,TextView textView) {
        this.kind = 5;
        this.primary=shadowLayout2;
        this.secondary=shadowLayout;
        this.tertiary=textView;
    }

    /**
     * Kind 9; the first two layouts are accepted but not stored.
     */
    public TaggedDispatcher2(SmartRefreshLayout smartRefreshLayout,CoordinatorLayout coordinatorLayout,HomeTabsBinding homeTabs,SmartRefreshLayout srlParent,ViewPager2 vpHome) {
        this.kind = 9;
        this.primary=homeTabs;
        this.secondary=srlParent;
        this.tertiary=vpHome;
    }

    public TaggedDispatcher2(Intent intent) {
        // Kind 15 keeps the intent's data, action and type as uri, action and mimetype, the slot
        // order toString expects.
        this(15,intent.getData(),intent.getAction(),intent.getType(),false);
    }

    /**
     * Kind 14; the getClass calls make a null for any of the three empty collections fail with
     * NullPointerException, and the second empty set is not stored.
     */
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
     * Kind 15 leaves out null parts. For example, an intent
     * with only the action "VIEW" prints "NavDeepLinkRequest{ action=VIEW }".
     */
    @Override
    public String toString() {
        switch(this.kind){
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
     * Kind 19 shows a one-loop animation paused at a fraction of its length; any other kind builds
     * the splash animation with text layers.
     */
    @Override
    public void onComplete(SVGAVideoEntity entry) {
        switch(this.kind){
            case 19:
                SVGAImageView sVGAImageView=(SVGAImageView)this.primary;
                AvatarSaver avatarSaver=new AvatarSaver();
                String str=((OpenJewelBoxDialog)this.tertiary).resourceName;
                // The avatar image is bound only when the dialog's resource name is non-empty.
                if(!TextUtils.isEmpty(str)){
                    avatarSaver.setImage(str,"sender_avatar",false);
                }
                sVGAImageView.setImageDrawable(new SVGADrawable(entry,avatarSaver));
                sVGAImageView.setLoops(1);
                sVGAImageView.setVisibility(0);
                // Unboxing requires secondary to be a non-null Double.
                double doubleValue=(Double)this.secondary;
                Drawable drawable=sVGAImageView.getDrawable();
                SVGADrawable svgaDrawable= drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
                if(svgaDrawable!=null){
                    int i=svgaDrawable.getVideoItem().getFrames();
                    // The frame is frames times the fraction, truncated. With 100 frames, 0.5
                    // gives frame 50, and 1.0 gives 100, clamped to the last frame 99; with 0
                    // frames the index stays 0 and the clamp is skipped.
                    int i2=(int)(i*doubleValue);
                    if(i2>=i&&i2>0){
                        i2=i-1;
                    }
                    sVGAImageView.stepToFrame(i2,true);
                }
                sVGAImageView.setCallback(new GiftAnimationHandler(this,3));
                return;
            default:
                SplashAdActivity splashAdActivity=(SplashAdActivity)this.tertiary;
                // Drops every pending callback and message on the activity's UI handler before the
                // animation is shown.
                splashAdActivity.uiHandler.removeCallbacksAndMessages(null);
                AvatarSaver avatarSaver2=new AvatarSaver();
                avatarSaver2.setDynamicImage((Bitmap)this.primary,"image_1");
                InitInfoSeed splashADResponse=(InitInfoSeed)this.secondary;
                // Each text layer is added only when its value is not null, so a missing value
                // leaves that layer without text.
                if(splashADResponse.getWealthNick()!=null){
                    TextPaint textPaint=new TextPaint();
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setColor(Color.parseColor("#ffffffff"));
                    textPaint.setTextSize(32.0f);
                    textPaint.setTypeface(Typeface.createFromAsset(splashAdActivity.getAssets(),"fonts/noto_sans.ttf"));
                    // -16777216 is 0xFF000000, opaque black, giving the text a shadow offset 2
                    // pixels down with a blur of 3.
                    textPaint.setShadowLayer(3.0f,0.0f,2.0f,-16777216);
                    avatarSaver2.applyPaint(splashADResponse.getWealthNick(),textPaint,"text_1");
                }
                if(splashADResponse.getWealthId()!=null){
                    TextPaint textPaint2=new TextPaint();
                    textPaint2.setTextAlign(Paint.Align.CENTER);
                    textPaint2.setColor(Color.parseColor("#fff5d16d"));
                    textPaint2.setTextSize(26.0f);
                    textPaint2.setTypeface(Typeface.DEFAULT);
                    textPaint2.setShadowLayer(3.0f,0.0f,2.0f,-16777216);
                    avatarSaver2.applyPaint(splashADResponse.getWealthId(),textPaint2,"text_2");
                }
                SVGADrawable svgaDrawable2=new SVGADrawable(entry,avatarSaver2);
                splashAdActivity.svgaImageView.setImageDrawable(svgaDrawable2);
                splashAdActivity.svgaImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // 0 is View.VISIBLE; the view is shown and playback starts straight away, unlike
                // kind 19, which steps to a frame without starting playback here.
                splashAdActivity.svgaImageView.setVisibility(0);
                splashAdActivity.svgaImageView.startAnimation();
                return;
        }
    }

    /**
     * A parse failure in kind 19 does nothing; in other kinds the splash screen moves on to the
     * main screen instead of showing the animation.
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
