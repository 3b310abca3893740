/*
 * Routes every click to a behaviour chosen by the int given at construction, which decides what
 * concrete host the stored listener is cast to. Most types just dismiss a dialog or finish an
 * activity. Type 6 builds the final list of worn titles from the dialog's selection and posts it
 * to the server. Type 7 steps back through WebView history before leaving. The type and the host
 * must be paired correctly, because a mismatch fails with a ClassCastException at click time.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.View;
import android.webkit.WebView;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.data.bean.title.SaveWearTitleReqBean;
import com.dorranix.live.data.bean.title.WearTitleBean;
import com.dorranix.live.library.ui.me.setting.activity.ValidateActivityCherry;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.library.ui.web.WebPayWebViewActivityApple;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipSendFriendsActivityBanana;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final int type;
    public final View.OnCreateContextMenuListener listener;

    public DialogDismissClickListener2(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.type = i;
        this.listener = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                ((MedalDetailDialog) this.listener).dismiss();
                break;
            case 1:
                ((GuildMemberDialog) this.listener).dismiss();
                break;
            // This variant dismisses without throwing if the fragment's state has already been
            // saved.
            case 2:
                ((QuitGuildTipDialog) this.listener).dismissAllowingStateLoss();
                break;
            case 3:
                ValidateActivityCherry validateActivity = (ValidateActivityCherry) this.listener;
                int i4 = ValidateActivityCherry.requestCode;
                validateActivity.finish();
                break;
            case 4:
                VipSendFriendsActivityBanana sendFriendsActivity = (VipSendFriendsActivityBanana) this.listener;
                int i5 = VipSendFriendsActivityBanana.requestCode;
                sendFriendsActivity.finish();
                break;
            case 5:
                VipSuccessDialog successDialog = (VipSuccessDialog) this.listener;
                if (successDialog.clickListener != null) {
                    int i7 = VipActivityApple.none;
                }
                successDialog.dismiss();
                break;
            case 6:
                WearingTitleDialog dialog = (WearingTitleDialog) this.listener;
                WearTitleBean wearTitleBean = dialog.adapter.getSelectedTitle();
                // A wearing list that is not yet loaded is treated as empty rather than null.
                List value = (List) dialog.getViewModel().wearing.getValue();
                if (value == null) {
                    value = EmptyList.INSTANCE;
                }
                ArrayList arrayList = new ArrayList();
                // Drops whichever title occupies the slot named by the "seq" argument. If the
                // dialog has no arguments, slot 0 is assumed.
                for (Object obj : value) {
                    int seq = ((WearTitleBean) obj).getSeq();
                    BaseBundle arguments = dialog.getArguments();
                    if (seq != (arguments != null ? arguments.getInt("seq") : 0)) {
                        arrayList.add(obj);
                    }
                }
                // Removes any other entry with the selected title's id, so the same title cannot
                // end up worn in two slots.
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    WearTitleBean wearTitleBean2 = (WearTitleBean) next;
                    if (wearTitleBean != null && wearTitleBean2.getTitleId() == wearTitleBean.getTitleId()) {
                        continue;
                    }
                    arrayList2.add(next);
                }
                // The selection is appended last, after all surviving old entries.
                if (wearTitleBean != null) {
                    arrayList2.add(wearTitleBean);
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    int seq2 = ((WearTitleBean) next2).getSeq();
                    // Only slots 1 to 4 survive, so entries with seq 0 or 5 are discarded.
                    if (1 <= seq2 && seq2 < 5) {
                        arrayList3.add(next2);
                    }
                }
                // Keeps the first title seen for each seq, because HashSet.add returns false on a
                // repeat. Example: wearing is A (seq 1) and B (seq 2), the argument seq is 2, and
                // C (seq 2) is selected. B is removed, C is appended, and the result is A, C. If C
                // had seq 1 instead, A would win and C would be dropped.
                HashSet hashSet = new HashSet();
                ArrayList arrayList4 = new ArrayList();
                Iterator it3 = arrayList3.iterator();
                while (it3.hasNext()) {
                    Object next3 = it3.next();
                    if (hashSet.add(Integer.valueOf(((WearTitleBean) next3).getSeq()))) {
                        arrayList4.add(next3);
                    }
                }
                // Sorted with comparator mode 10 before it goes into the request bean. The request
                // body is sorted again with mode 7 before it is serialised.
                List sortedTitles = CollectionsKt.sortedWith(arrayList4, new SortComparator3(10));
                WearingTitleViewModel viewModel = dialog.getViewModel();
                SaveWearTitleReqBean saveWearTitleReqBean = new SaveWearTitleReqBean(sortedTitles);
                viewModel.getClass();
                // The result is set to EmptyFallback before the request is sent, so observers see
                // that value first.
                viewModel.resultLiveData.setValue(EmptyFallback.INSTANCE);
                HashMap params = ParamMapFactory.createParams();
                List titleList = CollectionsKt.sortedWith(saveWearTitleReqBean.getTitles(), new SortComparator3(7));
                // The titles travel as a single JSON string under the "titles" key. The same
                // sorted list is handed to the callback along with the view model.
                params.put("titles", GsonHolder.toJson(titleList));
                OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/privilegeserv/title/wear/save"), params, new TitleSaveCallback(viewModel, titleList));
                break;
            case 7:
                WebCommonWebViewActivityMango webCommonWebViewActivity = (WebCommonWebViewActivityMango) this.listener;
                // When backEnabled is set, the page's onDestroy() script runs and the activity
                // closes, even if the WebView has history.
                if (webCommonWebViewActivity.backEnabled) {
                    AppLogger.logInfo("=======onDestroy=======");
                    webCommonWebViewActivity.evaluateJs("onDestroy()");
                    webCommonWebViewActivity.finish();
                } else {
                    WebView webView = webCommonWebViewActivity.webView;
                    // Otherwise one page of WebView history is consumed per click. The activity
                    // closes only once nothing is left to go back to or the WebView is missing.
                    if (webView != null && webView.canGoBack()) {
                        webCommonWebViewActivity.goBackInWebView();
                        break;
                    } else {
                        AppLogger.logInfo("=======onDestroy=======");
                        webCommonWebViewActivity.evaluateJs("onDestroy()");
                        webCommonWebViewActivity.finish();
                        break;
                    }
                }
                break;
            default:
                ((WebPayWebViewActivityApple) this.listener).finish();
                break;
        }
    }
}
