/*
 * Gathers report-screen helpers and several small interface implementations in one class, with
 * typeId telling the shared constants apart. Static methods build the report option list, send a
 * user report on an IO thread with the result dispatched on the main thread, show a confirm dialog
 * and wrap request JSON. The interface methods return fixed or freshly built values, or do
 * nothing. getInstance lazily creates one shared instance with typeId 0.
 */
package unnamed;

import kotlin.text.StringsKt;

import io.reactivex.schedulers.Schedulers;
import rx.functions.Action0;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.gson.internal.LinkedTreeMap;
import com.dorranix.live.R;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.ui.page.report.ReportInfoBeanSeed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.text.Regex;

import org.json.JSONObject;

public final class ReportHelper implements OpaqueMarker, ValueSupplier, Processor, Marker7, Parser, Transformer, MapFunction {
   public static ReportHelper instance;
   public static final ReportHelper VALUE_1 = new ReportHelper(1);
   public static final ReportHelper VALUE_2 = new ReportHelper(2);
   public static final ReportHelper VALUE_3 = new ReportHelper(3);
   public static final ReportHelper VALUE_4 = new ReportHelper(4);
   public static final ReportHelper VALUE_21 = new ReportHelper(21);
   public static final ReportHelper VALUE_22 = new ReportHelper(22);
   public static final ReportHelper VALUE_23 = new ReportHelper(23);
   public static final ReportHelper VALUE_24 = new ReportHelper(24);
   public static final ReportHelper VALUE_25 = new ReportHelper(25);
   public static final ReportHelper VALUE_26 = new ReportHelper(26);
   public final int typeId;

   public ReportHelper(int typeId) {
      this.typeId = typeId;
   }

   public static StateSnapshot buildDefaultConfig(MultiModeHelper timeProvider) {
      ThemeAttrValue attrValue = new ThemeAttrValue(8);
      FlagState flags = new FlagState(true, false, false);
      // The snapshot expires one hour after the call, since 3,600,000 ms is 60 minutes.
      long expiresAt = System.currentTimeMillis() + 3600000L;
      return new StateSnapshot(expiresAt, attrValue, flags, 10.0D, 1.2D, 60);
   }


   public static JSONObject wrapRequest(JSONObject requestData, String route) {
      JSONObject wrapper = new JSONObject();

      // Each put has its own try, so a failure on route still lets req_data be added. Failures are
      // silently dropped. For example, wrapRequest(data, "report") yields
      // {"route":"report","req_data":data}.
      try {
         wrapper.put("route", route);
      } catch (Exception e) {
      }

      try {
         wrapper.put("req_data", requestData);
      } catch (Exception e) {
      }

      return wrapper;
   }

   public static void sendRequest(HashMap params, ObservableData data) {
      // getClass() throws NullPointerException on null data before any request is sent.
      data.getClass();
      RewardApiClient client = RewardApiClient.instance;
      (client.service.saveUserReport(params)).subscribeOn(Schedulers.io()).observeOn(MainScheduler.mainThread()).subscribe(new CallbackDispatcher4(data, 0));
   }

   public static void showConfirmDialog(androidx.fragment.app.FragmentManager fragmentManager, String content) {
      QuitGuildTipDialog dialog = new QuitGuildTipDialog();
      // Title and confirm text are passed as null, so the only string the dialog receives is the
      // content.
      Pair titlePair = new Pair("title", (Object)null);
      Pair contentPair = new Pair("content", content);
      Pair confirmPair = new Pair("confirm_text", (Object)null);
      dialog.setArguments(androidx.core.os.BundleKt.bundleOf(titlePair, contentPair, confirmPair));
      // The dialog is tagged with its simple class name in the fragment manager.
      dialog.show(fragmentManager, QuitGuildTipDialog.class.getSimpleName());
   }

   public static void loadReportOptions(ObservableData data) {
      data.getClass();
      // Seven options are built, each unchecked, with ids 1, 2, 3, 4, 8, 9 and then 0.
      // requireNonNull throws if any string lookup returns null.
      data.setValue(kotlin.collections.CollectionsKt.arrayListOf(new ReportInfoBeanSeed[]{new ReportInfoBeanSeed(1, Objects.requireNonNull(ApplicationApp.appContext.getString(R.string.mangosteen_report_tips_04)), false), new ReportInfoBeanSeed(2, Objects.requireNonNull(ApplicationApp.appContext.getString(R.string.mangosteen_report_tips_02)), false), new ReportInfoBeanSeed(3, Objects.requireNonNull(ApplicationApp.appContext.getString(R.string.mangosteen_report_tips_03)), false), new ReportInfoBeanSeed(4, Objects.requireNonNull(ApplicationApp.appContext.getString(R.string.mangosteen_report_tips_05)), false), new ReportInfoBeanSeed(8, Objects.requireNonNull(ApplicationApp.appContext.getString(R.string.mangosteen_report_tips_06)), false), new ReportInfoBeanSeed(9, Objects.requireNonNull(ApplicationApp.appContext.getString(R.string.mangosteen_report_tips_07)), false), new ReportInfoBeanSeed(0, Objects.requireNonNull(ApplicationApp.appContext.getString(R.string.banana_other)), false)}));
   }

   public static ReportHelper getInstance() {
      // The outer check skips the lock once the instance exists. The inner check stops two threads
      // that both saw null from each creating an instance.
      if (instance == null) {
         synchronized(ReportHelper.class) {
            if (instance == null) {
               instance = new ReportHelper(0);
            }
         }
      }

      return instance;
   }

   @Override
   public final boolean prepare(Context context, Bitmap buffer, float radius) {
      return false;
   }

   @Override
   public final StateSnapshot buildFromJson(MultiModeHelper timeProvider, JSONObject json) {
      // Ignores the JSON and returns the same one-hour default snapshot that buildDefaultConfig
      // builds.
      return buildDefaultConfig(timeProvider);
   }

   @Override
   public final void blur(Bitmap input, Bitmap output) {
   }

   @Override
   public final Object transform(Object value) {
      // Returns a read-only view, so later writes to the original map still show through it.
      return Collections.unmodifiableMap((Map)value);
   }

   @Override
   public final Object call(Object value) {
      Action0 action = (Action0)value;
      // The hook lookup's result is only null-checked through getClass(), and the action is
      // returned unchanged.
      rx.plugins.RxJavaPlugins.getInstance().getSchedulersHook().getClass();
      return action;
   }


   @Override
   public final void release() {
   }


   @Override
   public final Object getValue2() {
      // Each call returns a new empty LinkedTreeMap, which keeps keys in insertion order.
      return new LinkedTreeMap();
   }

}
