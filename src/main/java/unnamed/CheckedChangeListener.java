/*
 * Handles CompoundButton check changes for four kinds of row, chosen by kind. Each case casts
 * firstArg and secondArg to its own types. Kind 0 hands the new state to a gift pager listener.
 * Kind 2 adds or removes a user id in the invite selection. Kind 3 and every other kind pass the
 * room setting id and state to the adapter's host through different interfaces.
 */
package unnamed;

import android.widget.CompoundButton;

import com.dorranix.live.data.bean.room.RoomSettingItemBeanRspSeed;
import com.dorranix.live.library.ui.message.activity.InviteActivityCherry;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;

import io.rong.imkit.usermanage.group.manage.GroupManagementFragment;
import io.rong.imkit.usermanage.group.manage.GroupManagementViewModel;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupJoinPermission;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{
public final int kind;
    public final Object firstArg, secondArg;

    /**
     * firstArg and secondArg must match the casts in their kind's case, or onCheckedChanged throws
     * ClassCastException.
     */
    public CheckedChangeListener(int kind, Object firstArg, Object secondArg)
    {
        this.kind = kind;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean checked)
    {
    	int kind = this.kind;
    	Object secondValue = this.secondArg;
    	Object firstValue = this.firstArg;
    	
        switch (kind)
        {
        case  0:
        {
        	GiftCategoryPagerAdapter pagerAdapter = (GiftCategoryPagerAdapter) firstValue;
            GiftCategoryBinder binder = (GiftCategoryBinder) secondValue;
            // getClass() throws NullPointerException if the argument is null and is used here only
            // as a null check.
            compoundButton.getClass();
            
            // The button is disabled before thirdListener runs, and the ToggleResultCallback
            // receives the button and the new state.
            compoundButton.setEnabled(false);
            pagerAdapter.thirdListener.invoke(checked, new ToggleResultCallback(binder, compoundButton, checked));
        	break;
        }
        case  2:
        {
	        InviteActivityCherry inviteActivity = (InviteActivityCherry) firstValue;
	        UserModelRspSeed userModel = (UserModelRspSeed) secondValue;
	        compoundButton.getClass();
	        
	        if (checked)
	        {
	        	int state = InviteActivityCherry.STATE;
	        	inviteActivity.getViewModel().selectedUids.add(userModel.getUid());
	        	// After each add or remove, the same selectedUids collection is set again on
	        	// selectedUidsData.
	        	inviteActivity.getViewModel().selectedUidsData.setValue(inviteActivity.getViewModel().selectedUids);
	            
	        }
	        else
	        {
	        	int state = InviteActivityCherry.STATE;
	        	inviteActivity.getViewModel().selectedUids.remove(userModel.getUid());
	        	inviteActivity.getViewModel().selectedUidsData.setValue(inviteActivity.getViewModel().selectedUids);
	            
	        }
        	break;
        }
        case  3:
        {
            SupportListAdapter adapter = (SupportListAdapter) firstValue;
            RoomSettingItemBeanRspSeed item = (RoomSettingItemBeanRspSeed) secondValue;
            compoundButton.getClass(); 
            // If the adapter has no host, the change is dropped.
            SupportSettingCallBack callBack = (SupportSettingCallBack) adapter.host;
            if (callBack != null)
            {
                String id = item.getId();
                // A null setting id throws here, before it reaches the host.
                id.getClass();
                callBack.handleCommand(id, checked);
            }
        	break;
        }
        // Kind 1 and any unlisted kind end up here and call handleRoomSetting instead of
        // handleCommand.
        default:
        {
        	SupportListAdapter adapter = (SupportListAdapter) firstValue;
            RoomSettingItemBeanRspSeed item = (RoomSettingItemBeanRspSeed) secondValue;
            compoundButton.getClass();
            MultiTargetHandler subscriber = (MultiTargetHandler) adapter.host;
            if (subscriber != null)
            {
                String id = item.getId();
                id.getClass();
                subscriber.handleRoomSetting(id, checked);
            }
        	break;
        }
        }
    }
}
