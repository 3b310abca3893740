/*
 * Holds the state of the agency-creation flow and sends its four union requests: apply to create,
 * check creation status, get assessment status and update the record notice. Each request method
 * builds a fresh parameter map and signs it against its own /union path under
 * MiscUtils2.tokenPrefix. It then launches the matching task in this view model's scope, passing
 * the model, the params and the signed header. The three ObservableData fields and the plain
 * imageUrl, unionName, countryCode and retryCount fields are never written by the request methods.
 */
package com.dorranix.live.library.ui.me.guild.model;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;
import java.util.Map;

import unnamed.CommonHelper;
import unnamed.CommonUtils2;
import unnamed.ObservableData;
import unnamed.CoroutineLauncher;
import unnamed.ParamMapFactory;
import unnamed.ViewModelScopeProvider;
import unnamed.MiscUtils2;

public final class CreateAgencyModel extends com.dorranix.live.ui.base.BaseViewModel {
    public String imageUrl;
    public String unionName;
    public int retryCount;
    public final ObservableData applyState;
    public final ObservableData statusState;
    public final ObservableData assessmentState;

    public CreateAgencyModel() {
        super();
        // imageUrl and unionName start as empty strings, not null, so a read before the create
        // form fills them gives "".
        this.imageUrl = "";
        this.unionName = "";
        this.applyState = new ObservableData();
        this.statusState = new ObservableData();
        this.assessmentState = new ObservableData();
    }

    public final void applyCreateUnion(String image, String name, String countryCode, String account, String areaCode) {
        // All five fields go into params before the header is signed, and the same map object is
        // then handed to the task, so anything added after signing would differ from what was
        // signed.
        HashMap params = CommonUtils2.mapOfTwo("unionImage", image, "unionName", name);
        params.put("countryCode", countryCode);
        params.put("whatsAppAccount", account);
        params.put("whatsAppAreaCode", areaCode);
        Map signHeader = CommonHelper.getSignedHeaders(MiscUtils2.tokenPrefix, "/union/applyCreateUnion", OkHttpManagerCherry.getInstance(), null, params);
        // The method returns as soon as the task is launched, so nothing can be read from it
        // directly; any answer has to arrive through the model after the task runs.
        CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(this), null, null, (scope, continuation) -> ApplyCreateUnionKt.applyCreateUnionLychee(this, params, signHeader, continuation), 3);
    }

    public final void checkCreateUnionStatus() {
        // Nothing is put into the map here: the status check signs and sends the map just as
        // ParamMapFactory returns it.
        HashMap params = ParamMapFactory.newParamMap();
        Map signHeader = CommonHelper.getSignedHeaders(MiscUtils2.tokenPrefix, "/union/checkCreateUnionStatus", OkHttpManagerCherry.getInstance(), null, params);
        CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(this), null, null, (scope, continuation) -> CheckCreateUnionStatusKt.checkCreateUnionStatusLychee(this, params, signHeader, continuation), 3);
    }

    public final void getUnionAssessmentStatus(int id) {
        HashMap params = ParamMapFactory.newParamMap();
        // unionId goes in through putIntAndGetClient, whose result fills the slot the other
        // methods give to OkHttpManagerCherry.getInstance(); the id is an int here.
        Map signHeader = CommonHelper.getSignedHeaders(MiscUtils2.tokenPrefix, "/union/getUnionAssessmentStatus", CommonHelper.putIntAndGetClient("unionId", id, params), null, params);
        CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(this), null, null, (scope, continuation) -> GetUnionAssessmentStatusKt.getUnionAssessmentStatusLychee(this, params, signHeader, continuation), 3);
    }

    public final void updateCreateRecordNotice(long id) {
        HashMap params = ParamMapFactory.newParamMap();
        // Here the id is a long and goes in under the key "id" through putBuilderCombined, whose
        // result again takes the client slot.
        Map signHeader = CommonHelper.getSignedHeaders(MiscUtils2.tokenPrefix, "/union/updateCreateRecordNotice", CommonUtils2.putBuilderCombined(id, params, "id"), null, params);
        CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(this), null, null, (scope, continuation) -> UpdateCreateRecordNoticeKt.updateCreateRecordNoticeLychee(this, params, signHeader, continuation), 3);
    }

    /** The agency's country, picked on the create screen (CreateAgencyActivityLongan). */
    public String countryCode = "";
}
