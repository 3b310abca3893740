/*
 * Shows a bottom-anchored dialog of first-charge reward tiers. onCreateView inflates the layout
 * and checks it into binding. onViewCreated sizes the title, wires the charge button and requests
 * the tier config, whose result reaches rewardsLiveData. The observer on that data rebuilds one
 * tab per tier and attaches FirstChargeBinder, which hands the chosen tier's rewards to
 * updateRewards for a flex-row list with one reused adapter. binding is null before onCreateView
 * and after onDestroy, and each use of it here guards against that.
 */
package com.dorranix.live.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.dorranix.live.R
import com.dorranix.live.data.bean.FirstChargeBeanSeed
import com.dorranix.live.data.bean.RewardSeed
import com.dorranix.live.ui.base.request

import kotlinx.coroutines.launch

import unnamed.ClickDispatcher2
import unnamed.ErrorHelper
import unnamed.FirstChargeBinder
import unnamed.FirstChargeIntoViewModelBanana
import unnamed.DialogFirstChargeInfoBananaBinding
import unnamed.MiscUtils
import unnamed.MiscUtils2
import unnamed.LiveApi
import unnamed.LocaleUtils2
import unnamed.ParamMapFactory
import unnamed.ApiClient
import unnamed.ViewFinder
import unnamed.dpToPx

class FirstChargeDialog : DialogFragment() {
    @JvmField var callback: (() -> Unit)? = null

    @JvmField var binding: DialogFirstChargeInfoBananaBinding? = null

    /**
     * Becomes true once updateRewards has handed a non-null list to the adapter; nothing here
     * resets it.
     */
    @JvmField var dataLoaded = false

    /**
     * Created on first access and scoped to this fragment's ViewModelStore, so it outlives
     * recreation of the dialog's view.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(FirstChargeIntoViewModelBanana::class.java) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity

        // A dialog attached to a finishing or destroyed activity is dismissed at once, allowing
        // state loss because that activity may already have saved its state.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            dismissAllowingStateLoss()
        }
    }

    /*
    * 充值入口活动信息
    * */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val inflate = inflater.inflate(R.layout.dialog_first_charge_info_banana, container, false)
        // missingId always holds the id being looked up, so the error names the first required
        // view not found; all six views must exist before binding is built.
        var missingId = R.id.ff_go_to_charge
        val ffGoToCharge = ViewFinder.findChildViewById(R.id.ff_go_to_charge, inflate) as FrameLayout?
        if (ffGoToCharge != null) {
            missingId = R.id.img_title
            val imgTitle = ViewFinder.findChildViewById(R.id.img_title, inflate) as ImageView?
            if (imgTitle != null) {
                missingId = R.id.ll_hot_container
                val llHotContainer = ViewFinder.findChildViewById(R.id.ll_hot_container, inflate) as LinearLayout?
                if (llHotContainer != null) {
                    missingId = R.id.recycler_info
                    val recyclerInfo = ViewFinder.findChildViewById(R.id.recycler_info, inflate) as RecyclerView?
                    if (recyclerInfo != null) {
                        missingId = R.id.tabLayout
                        val tabLayout = ViewFinder.findChildViewById(R.id.tabLayout, inflate) as TabLayout?
                        if (tabLayout != null) {
                            missingId = R.id.tv_price
                            val tvPrice = ViewFinder.findChildViewById(R.id.tv_price, inflate) as TextView?
                            if (tvPrice != null) {
                                // The layout's root must be a RelativeLayout, or this cast throws
                                // ClassCastException.
                                val root = inflate as RelativeLayout
                                binding = DialogFirstChargeInfoBananaBinding(root, ffGoToCharge, imgTitle, llHotContainer,
                                    recyclerInfo, tabLayout, tvPrice)
                                return root
                            }
                        }
                    }
                }
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
        // Reached only if throwNullPointer returns without throwing.
        return null
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing it makes later updateRewards calls and binding lookups do nothing.
        binding = null
    }

    override fun onStart() {
        try {
            super.onStart()
            // Full width, content height, bottom gravity and a transparent window background make
            // the dialog sit along the screen's bottom edge; a BadTokenException dismisses it
            // instead.
            val layoutParams = dialog?.window?.attributes
            layoutParams?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog?.window?.setWindowAnimations(R.style.PineappleMyMedalStyle)
                dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog?.window?.setGravity(Gravity.BOTTOM)
            }
        } catch (exception: WindowManager.BadTokenException) {
            exception.printStackTrace()
            dismiss()
        }
    }
    /** The selected tier's rewards (FirstChargeBinder, on a tab's selection). */
    fun updateRewards(rewards: List<RewardSeed>?) {
        // A null list leaves the current rewards and dataLoaded unchanged.
        if (rewards == null) {
            return
        }
        binding?.let {
            val recyclerInfo = it.recyclerInfo as RecyclerView
            // The layout manager and adapter are created only on the first call and then reused,
            // so switching tabs only swaps the adapter's data.
            if (recyclerInfo.layoutManager !is FlexboxLayoutManager) {
                with(recyclerInfo) {
                    layoutManager = FlexboxLayoutManager(this@FirstChargeDialog.context).apply {
                        flexDirection = FlexDirection.ROW
                        justifyContent = JustifyContent.SPACE_AROUND
                    }
                }
            }
            val adapter = (recyclerInfo.adapter as? FirstChargeAdapterApple)
                ?: FirstChargeAdapterApple(R.layout.item_first_charge_apple).also { newAdapter ->
                    recyclerInfo.adapter = newAdapter
                }
            adapter.setNewData(rewards)
            dataLoaded = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            stateLiveData.observe(viewLifecycleOwner) {
            }
            // A tab per tier, showing its amount; selecting one (the default first) shows its rewards and price.
            rewardsLiveData.observe(viewLifecycleOwner) { tiers ->
                val tabs = binding?.tabLayout ?: return@observe
                // Clearing listeners and tabs first keeps a repeated delivery of tiers from
                // stacking duplicate listeners or tabs.
                tabs.clearOnTabSelectedListeners()
                tabs.removeAllTabs()
                // The listener is added before the tabs so that a tier added with isDefault true
                // is selected on insertion and its rewards show at once; if no tier is default, no
                // tab is selected here.
                tabs.addOnTabSelectedListener(FirstChargeBinder(tiers, this@FirstChargeDialog))
                tiers?.forEach { tier -> tabs.addTab(tabs.newTab().setText(tier.amount), tier.isDefault) }
            }
        }

        (binding?.imgTitle as ImageView?)?.run {
           val layoutParams= layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.run {
                // The top margin is 41dp in every language. Arabic uses a 198 by 58.5dp title with
                // a 45.5dp right margin, and other languages use 222.5 by 57.5dp with 25.5dp.
                topMargin = (41F).dpToPx()
                if(LocaleUtils2.currentLanguage()=="ar"){
                    rightMargin = (45.5F).dpToPx()
                    width=(198f).dpToPx()
                    height=(58.5f).dpToPx()
            }else{
                    rightMargin = (25.5F).dpToPx()
                    width=(222.5f).dpToPx()
                    height=(57.5f).dpToPx()

                }
                // Reassigning layoutParams makes the view apply the changed size and margins.
                setLayoutParams(this)
            }
        }
        (binding?.ffGoToCharge as FrameLayout?)?.setOnClickListener(ClickDispatcher2(this, 15))

        // Loads the first-charge reward config and publishes it to rewardsLiveData
        viewModel.run {
            val params = ParamMapFactory.create()
            // The sign header is computed over the same params map that is sent with
            // firstChargeConf, so the two must stay the same object with the same contents.
            val sgHeader = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/activityserv/firstChargeConf",
                OkHttpManagerCherry.getInstance(), null, params)
            // The request runs in the view model's scope and sends its result to rewardsLiveData.
            // The observer above makes its tabs.
            viewModelScope.launch {
                request("firstCharge", {
                    ApiClient.getService().firstChargeConf(params, sgHeader)
                }) { rewards ->
                    rewardsLiveData.value = rewards
                }
            }
        }
    }


    // Commits allowing state loss so showing after the state is saved does not throw
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Any exception from the transaction is printed and swallowed, leaving the dialog
            // unshown; the tag passed in becomes the fragment's tag.
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
