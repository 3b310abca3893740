package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage;

public final class RankViewModel extends BaseViewModelEncourage {
    public final MutableLiveData resultLiveData = new MutableLiveData();
    public final int pageSize = 10;
    /**
     * Page numbering starts at 1.
     */
    public int pageIndex = 1;
    public final MutableLiveData stateLiveData = new MutableLiveData();

    public RankViewModel() {
    }

    public final void setCountryCode(String str) {
        str.getClass();
        MutableLiveData liveData = this.stateLiveData;
        AgencyForm form = (AgencyForm) liveData.getValue();
        // With no posted state yet, a new AgencyForm is built instead of copied, so the first
        // setter still publishes a value.
        liveData.setValue(form != null ? AgencyForm.copy(form, 0L, null, null, null, null, str, 31) : new AgencyForm(0L, null, null, null, null, str, 31));
    }

    public final void setCountryLocale(String str) {
        str.getClass();
        MutableLiveData liveData = this.stateLiveData;
        AgencyForm form = (AgencyForm) liveData.getValue();
        liveData.setValue(form != null ? AgencyForm.copy(form, 0L, null, null, str, null, null, 55) : new AgencyForm(0L, null, null, str, null, null, 55));
    }

    /**
     * Gives a gift-pack item to the user with the typed pretty id for validDay days, the request
     * GiftSendClickListener posts; the result reaches resultLiveData through GiftPackageSendCallback.
     */
    public final void send(long itemId, int validDay, String targetId, int type) {
        long userId = ((UserSession) ServiceLocator.get(UserSession.class)).getUserId();
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put("uid", String.valueOf(userId));
        map.put("prettyId", targetId);
        map.put("itemId", String.valueOf(itemId));
        map.put("type", String.valueOf(type));
        map.put("validDay", String.valueOf(validDay));
        OkHttpManagerCherry.getInstance()
                .doPostRequest(MiscUtils2.tokenPrefix.concat("/privilegeserv/bd/gift/send"), map, new GiftPackageSendCallback(this));
    }

    /** The BD's stock of one privilege type (GiftPackType), into resultLiveData (GiftPackTabCallback). */
    public final void loadGiftPackTab(int type) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put("uid", String.valueOf(((UserSession) ServiceLocator.get(UserSession.class)).getUserId()));
        map.put("type", String.valueOf(type));
        OkHttpManagerCherry.getInstance()
                .getRequest(MiscUtils2.tokenPrefix.concat("/privilegeserv/bd/gift/list"), map, new GiftPackTabCallback(this));
    }

    /** The BD's gift packages, into resultLiveData (GiftPackageCallback). */
    public final void loadGiftPackages() {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put("uid", String.valueOf(((UserSession) ServiceLocator.get(UserSession.class)).getUserId()));
        OkHttpManagerCherry.getInstance()
                .getRequest(MiscUtils2.tokenPrefix.concat("/privilegeserv/bd/gift/package/list"), map, new GiftPackageCallback(this));
    }
}
