/*
 * Shows a startup splash before the main screen. It parses a config saved in preferences, builds a
 * list from its pictures plus up to four extra entries (WEEK_STARTUP, RICH_STARTUP, CP_STARTUP,
 * AGENCY_STARTUP) whose cached avatar and animation files are present, and shows one entry per
 * launch, rotating by a stored index. A picture entry is drawn into an ImageView with Glide. The
 * other entry types decode cached avatar bitmaps and then load an SVGA animation from a cached
 * file or the network into a completion listener. Missing data or a failed decode goes to
 * jumpToMain, which, like closeSplash, runs once because of the finished flag and tears down
 * pending callbacks and the interval subscription.
 */
package com.dorranix.live.library.ui.launch.activity;

import io.reactivex.disposables.Disposable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allevo.appframework.util.config.BasicConfig;
import com.allevo.libraryui.DrawableTextViewTomato;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.dorranix.live.R;
import com.dorranix.live.core.initial.InitInfoPicSeed;
import com.dorranix.live.core.initial.InitInfoSeed;
import com.dorranix.live.core.initial.InitPicTypeEnumSeed;
import com.dorranix.live.core.initial.InitPresenter;
import com.dorranix.live.library.ui.MainActivityApple;
import com.opensource.svgaplayer.SVGAImageView;

import io.reactivex.internal.observers.LambdaObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BaseActivity2;
import unnamed.ChatMemberFilter;
import unnamed.ClickDispatcher8;
import unnamed.DebugLog;
import unnamed.DismissClickListener;
import unnamed.ExpiredSeedFilter;
import unnamed.ImageRequestManager;
import unnamed.ImmersionBarHelper;
import unnamed.JsonParser;
import unnamed.MainScheduler;
import unnamed.MultiActionListener;
import unnamed.RefreshHolder;
import unnamed.ResourceCoordinator;
import unnamed.SharedStateHolder;
import io.reactivex.schedulers.Schedulers;
import unnamed.SpUtils;
import com.opensource.svgaplayer.SVGAParser;
import unnamed.SwitchRunnable;
import unnamed.TaggedDispatcher2;

public class SplashAdActivity extends BaseActivity2 {
    public static final int INDEX_START = 0;
    public ImageView splashImageView;
    public SVGAImageView svgaImageView;
    public DrawableTextViewTomato timeTextView;
    /**
     * Interval subscription started in onCreate. It is disposed by jumpToMain, closeSplash and
     * onDestroy; only onDestroy also sets it to null.
     */
    public LambdaObserver countdownObserver;
    /**
     * Guards jumpToMain and closeSplash so that only the first of them to run does the teardown
     * and finishes.
     */
    public boolean finished = false;
    public final Handler uiHandler = new Handler();
    /**
     * Created in onCreate, so loadCachedOrDownload and fetchRemoteAsset must not run before
     * onCreate.
     */
    public SVGAParser resourceLoader;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String string = SpUtils.getInstance("").preferences.getString("splash_ad_data", "");
        // When parsing yields null, the branch at startResp == null skips the splash and goes to
        // main.
        InitInfoSeed startResp = (InitInfoSeed) new JsonParser().fromJson(string, new InitInfoSeedTypeToken().getType());
        setContentView(R.layout.activity_splash_ad);

        initContentView();
        ImmersionBar immersionBar = ImmersionBarHelper.INSTANCE.get(this);
        BarHide barHide = BarHide.FLAG_HIDE_NAVIGATION_BAR;
        immersionBar.getBarParams().barHide = barHide;
        // EMUI 3.x also needs the navigation bar flag set explicitly.
        if (OSUtils.isEMUI3_x()) {

            com.gyf.immersionbar.BarParams barParams = immersionBar.getBarParams();
            BarHide barHide2 = barParams.barHide;
            // Hides the navigation bar when the requested mode is navigation-bar-only or full bar
            // hiding.
            barParams.hideNavigationBar = barHide2 == barHide || barHide2 == BarHide.FLAG_HIDE_BAR;
        }
        immersionBar.init();


        this.splashImageView = (ImageView) findViewById(R.id.iv_activity);
        this.svgaImageView = (SVGAImageView) findViewById(R.id.svga_imageview);
        this.timeTextView = (DrawableTextViewTomato) findViewById(R.id.dtv_time);
        ((ConstraintLayout) findViewById(R.id.ly_time)).setOnClickListener(new DismissClickListener(this, 20));
        resourceLoader = new SVGAParser(this);
        this.getResources().getConfiguration().getLocales().get(0).getLanguage();
        InitPresenter initPagePresenter2 = new InitPresenter();
        // Emits immediately and then every two seconds, produced on the io scheduler and delivered
        // on the main thread.
        this.countdownObserver = (LambdaObserver) io.reactivex.Observable.interval(0L, 2L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(MainScheduler.mainThread()).subscribe(new MultiActionListener(this, 10));
        SwitchRunnable splashAdAppRunnable2 = new SwitchRunnable(this, 24);
        // Posted to uiHandler, so any later removeCallbacksAndMessages(null) cancels it if it has
        // not yet run after 1500 ms.
        this.uiHandler.postDelayed(splashAdAppRunnable2, 1500L);
        List<InitInfoPicSeed> pic;
        if (startResp == null) {
            this.jumpToMain();
        } else {

            {
                // Read before the list is filtered and extended, so the same index can land on a
                // different entry when the list changes between launches.
                int position = SpUtils.getInstance("").preferences.getInt("splash_position", 0);
                int debugValue = DebugLog.DEFAULT_VALUE;
                pic = startResp.getPic();
                // A null picture list becomes an empty one so the extra entries below can still be
                // added.
                if (pic == null) {
                    pic = new ArrayList<>();
                } else if (!pic.isEmpty()) {
                    long now = System.currentTimeMillis();
                    // The filters run only on a non-empty list: first one given the current time,
                    // then one built on the presenter.
                    pic.removeIf(new ExpiredSeedFilter(now));
                    pic.removeIf(new ChatMemberFilter(initPagePresenter2, 3));
                }
                File file = initPagePresenter2.getSplashPictureFile("weekStartAvatar_splash_position");
                File svgaFile = initPagePresenter2.getSplashSvgaFile("week_startup");

                // True when any required text field or cached file is missing or empty; the
                // WEEK_STARTUP entry is added only when it is false. The later blocks follow the
                // same pattern.
                boolean fileValid =
                        TextUtils.isEmpty(startResp.getWeekStartAvatar()) || TextUtils.isEmpty(startResp.getWeekStartNick())
                                || TextUtils.isEmpty(startResp.getWeekStartId()) || file == null
                                || file.length() <= 0 || svgaFile == null || !svgaFile.exists();

                startResp.getWeekStartAvatar();
                startResp.getWeekStartNick();
                startResp.getWeekStartId();
                if (file != null) {
                    long length = file.length();
                }

                if (svgaFile != null) {
                    svgaFile.exists();
                }
                if (!fileValid) {
                    // The added entry carries only its type. The display branch below reuses file
                    // and svgaFile from this block rather than reading fields from the entry.
                    pic.add(new InitInfoPicSeed(0L, "", "", "", "", 0L, 0L, InitPicTypeEnumSeed.WEEK_STARTUP.getType()));
                }
                File file2 = initPagePresenter2.getSplashPictureFile("richAvatar_splash_position");
                File svgaFile2 = initPagePresenter2.getSplashSvgaFile("rich_startup");

                boolean fileValid2 =
                        TextUtils.isEmpty(startResp.getWealthAvatar()) || TextUtils.isEmpty(startResp.getWealthNick())
                                || TextUtils.isEmpty(startResp.getWealthId()) || file2 == null
                                || file2.length() <= 0 || svgaFile2 == null
                                || !svgaFile2.exists();


                startResp.getWealthAvatar();
                startResp.getWealthNick();
                startResp.getWealthId();
                if (file2 != null) {
                    long length = file2.length();
                }

                if (svgaFile2 != null) {
                    svgaFile2.exists();
                }
                if (!fileValid2) {
                    pic.add(new InitInfoPicSeed(0L, "", "", "", "", 0L, 0L, InitPicTypeEnumSeed.RICH_STARTUP.getType()));
                }
                File file3 = initPagePresenter2.getSplashPictureFile("leftCpAvatar_splash_position");
                File file4 = initPagePresenter2.getSplashPictureFile("rightCpAvatar_splash_position");
                File svgaFile3 = initPagePresenter2.getSplashSvgaFile("cp_startup");

                // The CP check tests both avatar files with exists() rather than length, and the
                // display branch checks them the same way.
                boolean fileValid3 =
                        TextUtils.isEmpty(startResp.getLeftCpNick())
                                || TextUtils.isEmpty(startResp.getLeftCpAvatar()) ||
                                TextUtils.isEmpty(startResp.getRightCpNick()) || TextUtils.isEmpty(startResp.getRightCpAvatar()) ||
                                file3 == null || !file3.exists() || file4 == null || !file4.exists() ||
                                svgaFile3 == null || !svgaFile3.exists();


                startResp.getLeftCpNick();
                startResp.getLeftCpAvatar();
                startResp.getRightCpNick();
                startResp.getRightCpAvatar();
                if (file3 != null) {
                    file3.exists();
                }
                if (file4 != null) {
                    file4.exists();
                }
                if (svgaFile3 != null) {
                    svgaFile3.exists();
                }
                if (!fileValid3) {
                    pic.add(new InitInfoPicSeed(0L, "", "", "", "", 0L, 0L, InitPicTypeEnumSeed.CP_STARTUP.getType()));
                }
                File file5 = initPagePresenter2.getSplashPictureFile("agencyAvatar_splash_position");
                File svgaFile4 = initPagePresenter2.getSplashSvgaFile("agency_startup");

                boolean fileValid4 =
                        TextUtils.isEmpty(startResp.getUnionImage()) ||
                                TextUtils.isEmpty(startResp.getUnionName())
                                || TextUtils.isEmpty(startResp.getUnionId()) ||
                                file5 == null || file5.length() <= 0 || svgaFile4 == null ||
                                !svgaFile4.exists();


                startResp.getUnionImage();
                startResp.getUnionName();
                startResp.getUnionId();
                if (file5 != null) {
                    long length = file5.length();
                }
                if (svgaFile4 != null) {
                    svgaFile4.exists();
                }
                if (!fileValid4) {
                    pic.add(new InitInfoPicSeed(0L, "", "", "", "", 0L, 0L, InitPicTypeEnumSeed.AGENCY_STARTUP.getType()));
                }
                // With nothing to show, the index is reset to 0 so the next launch starts at the
                // first entry.
                if (pic.isEmpty()) {
                    SpUtils.getInstance("").putInt2(0, "splash_position");
                    this.jumpToMain();
                } else {

                    // Rotate through the available entries on each launch.
                    int size = pic.size();
                    // Example with 3 entries: a stored 5 resets to 0, shows entry 0 and stores 1.
                    // A stored 2 shows entry 2 and stores 0 so the next launch wraps around.
                    if (position >= size) position = 0;
                    if (position >= pic.size() - 1) {
                        SpUtils.getInstance("").putInt2(0, "splash_position");
                    } else {
                        SpUtils.getInstance("").putInt2(position + 1, "splash_position");
                    }
                    // List elements can be null after parsing, which sends the flow to main.
                    InitInfoPicSeed picSeed = pic.get(position);
                    if (picSeed == null) {
                        this.jumpToMain();
                    } else {

                        int infoType = picSeed.getInfoType();
                        // Type 0 is a plain picture entry whose getPic() value names the cached
                        // picture file.
                        if (infoType == 0) {

                            // Shows the image view (VISIBLE) and hides the SVGA view (GONE),
                            // stopping any animation on it.
                            this.splashImageView.setVisibility(0);
                            this.svgaImageView.setVisibility(8);
                            this.svgaImageView.stopAnimation();
                            this.svgaImageView.clearAnimation();
                            File file6 = initPagePresenter2.getSplashPictureFile(picSeed.getPic());
                            // Clears every pending handler callback, including the one posted for
                            // 1500 ms, so none of them runs while the picture is shown.
                            if (file6 != null && file6.length() > 0x0L) {
                                this.uiHandler.removeCallbacksAndMessages((Object) null);
                                ((ImageRequestManager) com.bumptech.glide.Glide.with(BasicConfig.INSTANCE_Apple.getAppContextApple()))
                                        .loadFileTyped(file6)
                                        .centerCrop()
                                        .into(this.splashImageView);
                                // A click on the picture goes to a dispatcher that is given the
                                // shown entry.
                                this.splashImageView.setOnClickListener(new ClickDispatcher8(22, this, picSeed));
                            } else {
                                this.jumpToMain();
                            }
                        } else {
                            this.splashImageView.setVisibility(8);
                            this.svgaImageView.setVisibility(0);
                            if (infoType == InitPicTypeEnumSeed.WEEK_STARTUP.getType()) {
                                if (file != null && file.length() > 0x0L) {
                                    // The avatar must decode to a usable bitmap before the
                                    // animation is requested; otherwise the splash is skipped.
                                    Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
                                    if (decodeFile == null || decodeFile.isRecycled()) {
                                        this.jumpToMain();
                                    } else {

                                        // The listener receives the decoded avatar and the config
                                        // when the animation parse completes.
                                        this.loadCachedOrDownload("https://img.liveapp.example/assets/startup/week_startup_page.svga",
                                                "week_startup", initPagePresenter2, new RefreshHolder(this, 22, decodeFile, startResp));
                                    }
                                } else {
                                    this.jumpToMain();
                                }
                            } else if (infoType == InitPicTypeEnumSeed.RICH_STARTUP.getType()) {
                                if (file2 != null && file2.length() > 0x0L) {
                                    Bitmap decodeFile = BitmapFactory.decodeFile(file2.getAbsolutePath());
                                    if (decodeFile == null || decodeFile.isRecycled()) {
                                        this.jumpToMain();
                                    } else {

                                        this.loadCachedOrDownload("https://img.liveapp.example/assets/startup/rich_startup_page.svga",
                                                "rich_startup", initPagePresenter2, new TaggedDispatcher2(this, 22, decodeFile, startResp));
                                    }
                                } else {
                                    this.jumpToMain();
                                }
                            } else if (infoType == InitPicTypeEnumSeed.CP_STARTUP.getType()) {
                                // Both couple avatars must exist and decode before the animation
                                // is requested; if either is missing or fails, the splash is
                                // skipped.
                                if (file3 != null && file3.exists()) {
                                    if (file4 != null && file4.exists()) {
                                        Bitmap decodeFile = BitmapFactory.decodeFile(file3.getAbsolutePath());
                                        if (decodeFile == null || decodeFile.isRecycled()) {
                                            this.jumpToMain();
                                        } else {

                                            Bitmap decodeFile2 = BitmapFactory.decodeFile(file4.getAbsolutePath());
                                            if (decodeFile2 == null || decodeFile2.isRecycled()) {
                                                this.jumpToMain();
                                            } else {

                                                this.loadCachedOrDownload("https://img.liveapp.example/assets/startup/cp_startup_page.svga", "cp_startup", initPagePresenter2, new SharedStateHolder(this, decodeFile, decodeFile2, startResp, 19, false));
                                            }
                                        }
                                    } else {
                                        this.jumpToMain();
                                    }
                                } else {
                                    this.jumpToMain();
                                }
                            } else if (infoType == InitPicTypeEnumSeed.AGENCY_STARTUP.getType()) {
                                // Same flow as the WEEK_STARTUP and RICH_STARTUP branches, with a
                                // different listener variant.
                                if (file5 != null && file5.length() > 0x0L) {
                                    Bitmap decodeFile = BitmapFactory.decodeFile(file5.getAbsolutePath());
                                    if (decodeFile == null || decodeFile.isRecycled()) {
                                        this.jumpToMain();
                                    } else {

                                        this.loadCachedOrDownload("https://img.liveapp.example/assets/startup/agency_startup_page.svga",
                                                "agency_startup", initPagePresenter2, new RefreshHolder(this, 21, decodeFile, startResp));
                                    }

                                } else {
                                    this.jumpToMain();
                                }

                            }
                        }
                    }
                }
            }
        }
        // Runs on every path, including after jumpToMain, because finish() does not stop the rest
        // of onCreate.
        initPagePresenter2.loadStartupPage();
    }

    /**
     * Back presses are ignored while the splash is shown.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Prefers the cached animation under cacheKey and uses the network only when there is no
     * cached file or it cannot be opened.
     */
    public final void loadCachedOrDownload(String url, String cacheKey, InitPresenter presenter, SVGAParser.ParseCompletion listener) {
        File cacheFile = presenter.getSplashSvgaFile(cacheKey);
        if (cacheFile != null && cacheFile.exists()) {
            cacheFile.getAbsolutePath();
            int debugValue = DebugLog.DEFAULT_VALUE;
            try {
                FileInputStream inputStream = new FileInputStream(cacheFile);
                resourceLoader.decodeFromInputStream(inputStream, cacheKey, listener, true);
                // Even after decoding from the cache, the presenter is still asked to download the
                // url under the same key.
                presenter.downloadSplashSvga(url, cacheKey);
            } catch (FileNotFoundException e) {
                e.getMessage();
                fetchRemoteAsset(url, cacheKey, presenter, listener);
            }
        } else {
            fetchRemoteAsset(url, cacheKey, presenter, listener);
        }
    }

    /**
     * Decodes the animation straight from the url, with the listener wrapped together with the
     * presenter, url and key.
     */
    public final void fetchRemoteAsset(String url, String cacheKey, InitPresenter presenter, SVGAParser.ParseCompletion listener) {
        int debugValue = DebugLog.DEFAULT_VALUE;
        try {
            resourceLoader.decodeFromURL(new URL(url), new ResourceCoordinator(listener, presenter, url, cacheKey, 23, false));
        } catch (MalformedURLException e) {
            e.getMessage();
            listener.onError();
        }
    }

    /**
     * Idempotent exit to the main screen; calls after the first do nothing.
     */
    public final void jumpToMain() {
        if (!finished) {
            finished = true;
            uiHandler.removeCallbacksAndMessages(null);
            Disposable disposable = countdownObserver;
            if (disposable != null) {
                disposable.dispose();
            }
            MainActivityApple.start(this);
            // Zero resources suppress the transition animation between the two screens.
            overridePendingTransition(0, 0);
            finish();
        }
    }




    /**
     * Cleans up even when the activity is destroyed without either exit method having run.
     */
    @Override
    public final void onDestroy() {
        uiHandler.removeCallbacksAndMessages(null);
        Disposable disposable = countdownObserver;

        if (disposable != null) {
            disposable.dispose();
            countdownObserver = null;
        }
        super.onDestroy();

    }

    /**
     * Same teardown as jumpToMain but finishes without starting the main screen.
     */
    public final void closeSplash() {
        if (!finished) {
            finished = true;
            uiHandler.removeCallbacksAndMessages(null);
            Disposable disposable = countdownObserver;

            if (disposable != null) {
                disposable.dispose();
            }
            finish();

        }
    }

}
