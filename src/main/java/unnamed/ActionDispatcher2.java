/*
 * Packs many small callbacks into one Function1, choosing behaviour by caseId. Error cases toast
 * an HttpApiException message, string cases normalise numeric input, and others save a country,
 * unwrap a country-list result, dismiss a dialog or post room activity messages. Each invocation
 * casts its argument to the type its case expects, so a dispatcher built with one caseId must only
 * receive that type, or a ClassCastException results. Most cases return Unit, while cases 2, 13,
 * 16, 17 and 19 return a value.
 */
package unnamed;

import kotlin.Unit;
import com.opensource.svgaplayer.SVGAVideoEntity;
import kotlin.jvm.functions.Function1;

import android.text.TextUtils;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.home.CountryListBean;
import com.dorranix.live.core.im.custom.bean.RoomActivityAttachment;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.me.guild.activity.MySalaryPayConfigActivityGoji;
import com.dorranix.live.library.ui.me.guild.activity.SalaryDistributionInputActivityFig;
import com.dorranix.live.ui.page.rc_room.message.provider.RcBdInviteUnionProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcInviteBdProvider;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.v2.business.ui.commonpage.vip.privilegessetting.MemberPrivilegesActivityApple;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.text.Regex;

public final class ActionDispatcher2 implements Function1 {
    /**
     * Selects the branch in invoke; values that are not listed, such as 3 to 5 and 20 to 23, fall
     * to the default branch, which casts the argument to PaymentTerm and returns Unit.
     */
    public final int caseId;

    @Override
    public final Object invoke(Object obj) {
        // Shared Unit result returned by the cases that act only through side effects.
        Unit unit = Unit.INSTANCE;
        String stringOrEmpty = "";
        switch (this.caseId) {
            case 0:
                HttpApiException error = (HttpApiException) obj;
                // An error code of -1 produces no toast; any other code shows the server message.
                if (error.getErrorCode() != -1) {
                    ToastHelper.showToast(error.getErrorMessage());
                }
                return unit;
            case 1:
                Long it = (Long) obj;
                UserIdStore.saveCurrentCountry(it);
                return unit;
            case 2:
                ServiceResultOrange result = (ServiceResultOrange) obj;
                // getClass() forces a NullPointerException on a null result before getData is
                // read.
                result.getClass();
                CountryListBean data = (CountryListBean) result.getData();
                CountryListBean successData = null;
                // The data is returned only when it is non-null and the result reports success;
                // otherwise the message goes to RongLogWriter.throwIllegalState, and null is
                // returned if that call returns.
                if (data != null) {
                    successData = (result.isSuccessOrange() ? data : null);
                    if (successData != null) {
                        return successData;
                    }
                }
                RongLogWriter.throwIllegalState(result.getMessage());
                return successData;
            case 6:
                String it3 = (String) obj;
                int i = MemberPrivilegesActivityApple.INITIAL_STATE;
                BaseBindingActivity.toastIfNotEmpty(it3);
                return unit;
            case 7:
                HttpApiException error2 = (HttpApiException) obj;
                if (error2.getErrorCode() != -1) {
                    ToastHelper.showToast(error2.getErrorMessage());
                }
                return unit;
            case 8:
                ((Integer) obj).intValue();
                return unit;
            case 9:
                HttpApiException error3 = (HttpApiException) obj;
                if (error3.getErrorCode() != -1) {
                    ToastHelper.showToast(error3.getErrorMessage());
                }
                return unit;
            case 10:
                HttpApiException error4 = (HttpApiException) obj;
                if (error4.getErrorCode() != -1) {
                    ToastHelper.showToast(error4.getErrorMessage());
                }
                return unit;
            case 11:
                ((Integer) obj).intValue();
                return unit;
            case 12:
                ((Integer) obj).intValue();
                return unit;
            case 13:
                SVGAVideoEntity loaded = (SVGAVideoEntity) obj;
                // getClass() throws NullPointerException on a null entity; otherwise TRUE is
                // returned whatever the entity holds.
                loaded.getClass();
                return Boolean.TRUE;
            case 14:
                HttpApiException it4 = (HttpApiException) obj;
                int i2 = MySalaryPayConfigActivityGoji.UNSET_VALUE;
                // Unlike cases 0, 7, 9 and 10, cases 14, 15, 26 and 27 toast without checking the
                // error code, so a -1 error is shown as well.
                ToastHelper.showToast(it4.getErrorMessage());
                return unit;
            case 15:
                HttpApiException it5 = (HttpApiException) obj;
                ToastHelper.showToast(it5.getErrorMessage());
                return unit;
            case 16:
                String it6 = (String) obj;
                it6.getClass();
                // Strips leading zeros and keeps the rest only if it is all digits: "00123"
                // becomes "123"; "000" becomes "" because \d+ needs at least one digit; and "0a1"
                // becomes "a1", which fails the regex and yields "". Cases 17 and 19 repeat this
                // logic.
                String stringOrEmpty2 = it6.length() > 0 ? kotlin.text.StringsKt.trimStart(it6, new char[]{'0'}) : "";
                String sufix = stringOrEmpty2.length() == 0 ? "" : stringOrEmpty2;
                Regex regex = new Regex("\\d+");
                // matches requires the whole string to consist of digits, not just some part of
                // it.
                if (regex.matches(sufix)) {
                    stringOrEmpty = sufix;
                }
                return stringOrEmpty;
            case 17:
                String it7 = (String) obj;
                it7.getClass();
                String stringOrEmpty3 = it7.length() > 0 ? kotlin.text.StringsKt.trimStart(it7, new char[]{'0'}) : "";
                String sufix2 = stringOrEmpty3.length() == 0 ? "" : stringOrEmpty3;
                Regex regex2 = new Regex("\\d+");
                if (regex2.matches(sufix2)) {
                    stringOrEmpty = sufix2;
                }
                return stringOrEmpty;
            case 18:
                CommonUniversalDialog uiAction = (CommonUniversalDialog) obj;
                // getClass() rejects a null dialog with NullPointerException before dismiss is
                // called.
                uiAction.getClass();
                uiAction.dismiss();
                return unit;
            case 19:
                String it8 = (String) obj;
                it8.getClass();
                String stringOrEmpty4 = it8.length() > 0 ? kotlin.text.StringsKt.trimStart(it8, new char[]{'0'}) : "";
                String sufix3 = stringOrEmpty4.length() == 0 ? "" : stringOrEmpty4;
                Regex regex3 = new Regex("\\d+");
                if (regex3.matches(sufix3)) {
                    stringOrEmpty = sufix3;
                }
                return stringOrEmpty;
            case 24:
                List list = (List) obj;
                int i3 = RoomFragmentLemon.MODE_DEFAULT;
                // A null or empty list posts nothing, and null entries inside the list are
                // skipped.
                if (list != null && list.size() > 0) {
                    Iterator it9 = list.iterator();
                    while (it9.hasNext()) {
                        ActivityInfo bannerBean = (ActivityInfo) it9.next();
                        if (bannerBean != null) {
                            RoomChatManager roomChatManager = RoomChatManager.getInstance();
                            RoomChatManager.getInstance();
                            // Each activity becomes a local chat message routed as
                            // "RoomActivityMsg", carrying a RoomActivityAttachment built with
                            // (1014, 1014), and is added through the shared RoomChatManager
                            // instance.
                            ChatRoomMessageSeed chatRoomMessageSeed = new ChatRoomMessageSeed();
                            RoomActivityAttachment roomActivityAttachment = new RoomActivityAttachment(1014, 1014);
                            roomActivityAttachment.setRoomActivityBean(bannerBean);
                            chatRoomMessageSeed.setRoute("RoomActivityMsg");
                            chatRoomMessageSeed.setAttachment(roomActivityAttachment);
                            roomChatManager.addLocalMessage(chatRoomMessageSeed);
                        }
                    }
                }
                return unit;
            case 25:
                HttpApiException error5 = (HttpApiException) obj;
                int i4 = RoomFragmentLemon.MODE_DEFAULT;
                // TextUtils.isEmpty covers both null and empty, so a missing message falls back to
                // the string resource toast.
                if (!TextUtils.isEmpty(error5.getErrorMessage())) {
                    ToastHelper.showToast(error5.getErrorMessage());
                    return unit;
                }
                ToastHelper.showToastRes(R.string.grenadine_fetch_data_error_tips_01);
                return unit;
            case 26:
                HttpApiException it10 = (HttpApiException) obj;
                ToastHelper.showToast(it10.getErrorMessage());
                return unit;
            case 27:
                HttpApiException error6 = (HttpApiException) obj;
                int i5 = SalaryDistributionInputActivityFig.vvv;
                ToastHelper.showToast(error6.getErrorMessage());
                return unit;
            case 28:
                List it11 = (List) obj;
                int i6 = SalaryDistributionInputActivityFig.vvv;
                return unit;
            default:
                PaymentTerm paymentTerm = (PaymentTerm) obj;
                int i7 = SalaryDistributionInputActivityFig.vvv;
                return unit;
        }
    }

    /**
     * Builds a dispatcher for the given case; see caseId for how unlisted values behave.
     */
    public ActionDispatcher2(int i) {
        this.caseId = i;
    }

    /**
     * Selects case 6 for this dispatcher.
     */
    public ActionDispatcher2(MemberPrivilegesActivityApple memberPrivilegesActivity) {
        this.caseId = 6;
    }
}
