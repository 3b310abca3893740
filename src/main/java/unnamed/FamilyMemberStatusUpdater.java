/*
 * When its callback fires, sends one review decision for a member's application through
 * RewardApiClient's service: status "2" when action is 0, and "3" for any other action. The
 * parameter map holds the member's id and the chosen status. The request runs on the RxJava io
 * scheduler, and the result is delivered on the Android main thread to a MemberStatusObserver
 * bound to the fragment. Both branches are the same apart from the status string.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import com.dorranix.live.library.ui.me.guild.bean.FamilyMemberInfoSeed;

import java.util.HashMap;

public final class FamilyMemberStatusUpdater implements CancelListener {

    public final int action;
    public final JoinApplyListFragment listener;
    public final FamilyMemberInfoSeed memberInfo;

    public FamilyMemberStatusUpdater(JoinApplyListFragment fragment, FamilyMemberInfoSeed memberInfo, int i) {
        this.action = i;
        this.listener = fragment;
        this.memberInfo = memberInfo;
    }

    @Override
    public final void onComplete2() {
        int i = this.action;
        JoinApplyListFragment fragment = this.listener;
        FamilyMemberInfoSeed familyMemberInfo = this.memberInfo;
        
        // Only 0 selects status "2". Every other value, for example 1 or -1, falls to default and
        // sends "3".
        switch (i) {
            case 0:
                {
                    // Sends status "2" for this member
                    String idString = familyMemberInfo.getId();
                    RewardApiClient repository = RewardApiClient.instance;
                    // A new map is built on each call, so repeated callbacks never share
                    // parameters.
                    HashMap params = ParamMapFactory.create();
                    params.put("id", idString);
                    params.put("status", "2");
                    // Subscribing on io keeps the network call off the UI thread. observeOn moves
                    // delivery to the main thread, where the observer can touch the fragment's
                    // views.
                    repository.service.checkUnionMemberApply(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new MemberStatusObserver("2", 10, fragment, false));
                    return;
                }
                
            default:
                {
                    // Sends status "3" for this member
                    String idString = familyMemberInfo.getId();
                    RewardApiClient repository = RewardApiClient.instance;
                    HashMap params = ParamMapFactory.create();
                    params.put("id", idString);
                    params.put("status", "3");
                    repository.service.checkUnionMemberApply(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new MemberStatusObserver("3", 10, fragment, false));
                    return;
                }
        }
    }
}
