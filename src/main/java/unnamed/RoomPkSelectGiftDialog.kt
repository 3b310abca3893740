/*
 * Dialog for picking a PK gift, bound through a binding config to a fragment-scoped
 * GuildDialogViewModel and an activity-scoped PkGiftShareViewModel. getBindingConfig and
 * updateTipsState both read these lateinit models, so initData has to have run before either of
 * them. refreshData centres the window, clears its background and sizes it to the screen width
 * minus 30dp. onViewCreated observes eventSource and switches the tip text and the guild flag
 * through updateTipsState.
 */
package unnamed

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer

import com.dorranix.live.R

class RoomPkSelectGiftDialog : BaseDialogFragment() {

    /**
     * 房间礼物页面的ViewModel
     */
    lateinit var pkSelViewModel: GuildDialogViewModel

    /**
     * 活动页ViewModel
     */
    lateinit var shareViewModel: PkGiftShareViewModel

    override fun initData() {
        pkSelViewModel =getFragmentViewModel(GuildDialogViewModel::class.java)
        // The activity scope lets other screens in the same activity share this model's state.
        shareViewModel = getActivityViewModel(PkGiftShareViewModel::class.java)
    }

    override fun refreshData() {
        dialog?.window?.let {
            it.setGravity(Gravity.CENTER)
        }

        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        dialog?.window?.let {
            // For example, a 1080px-wide screen at density 3 gives 1080 - 90 = 990px of width; the
            // height wraps the content.
            it.setLayout((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun getBindingConfig(): StateHolder8 {
        return StateHolder8(R.layout.fragment_room_pk_select_gift_plum, pkSelViewModel).also { conf ->
            conf.putIfAbsent(25, shareViewModel)
            conf.putIfAbsent(7, GiftCardClickHandler(this))
        }
    }

    /**
     * 数据观察监听
     * @param view View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pkSelViewModel.eventSource.observe(this, Observer(this::updateTipsState))
        // Starts in the in-PK state before any event arrives.
        updateTipsState(true)
    }

    fun updateTipsState(inPk:Boolean){
        if (inPk){
            // The tip is the start text, an opening parenthesis, the contentState value, the coin
            // label and a closing parenthesis; a null contentState is printed as "null".
            pkSelViewModel.memberLiveData.value = (getString(R.string.longan_start_pk_tips) + "(${shareViewModel.contentState.value}"+getString(R.string.kiwifruit_gold_coins)+")")
            pkSelViewModel.guildLiveData.value = false
        }else{
            // Otherwise the guild flag is set to true and the tip becomes the loading text.
            pkSelViewModel.guildLiveData.value = true
            pkSelViewModel.memberLiveData.value = getString(R.string.cherry_loading_toast_02)
        }
    }
    var goldCoinsLiveData: DrawableProvider? =null
}
