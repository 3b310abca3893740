/*
 * Full-width dialog in which the user picks a gender and confirms it. onCreateView binds nine
 * required views into a UserInfoDao held in binding. onViewCreated wires the view model observers
 * and the click listeners, then paints the current choice. The gender field is shared state:
 * updateGender writes it and repaints the options, and a successful update hands its value to
 * callbackHolder before closing.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.user.dialog.ChangeGenderViewModel
import com.dorranix.live.library.ui.me.user.dialog.GenderChangeClickListener

class GenderDialogFragment : DialogFragment() {
    /**
     * The view model is created on the first read of value and is scoped to this fragment through
     * ViewModelProvider.
     */
    val viewModelLazy = lazy { ViewModelProvider(this).get(ChangeGenderViewModel::class.java) }
    /**
     * Null before onCreateView succeeds and after onDestroy. Code that reads it checks for null
     * first, so calls outside that window do nothing to the views.
     */
    private var binding: UserInfoDao? = null
    /**
     * Starts at 1, which updateGender paints as the male option selected. This is the value passed
     * to callbackHolder after a successful update.
     */
    var gender = 1
    @JvmField var callbackHolder: ActionSheetCallback? = null

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Window changes are made after super.onStart. A BadTokenException raised there closes the
     * dialog instead of crashing.
     */
    override fun onStart() {
        try {
            super.onStart()
            // No dialog or no window means there is nothing to size, so the method returns.
            val window: Window = dialog?.window ?: return
            val wlp: WindowManager.LayoutParams? = window.attributes
            if (wlp != null) {
                //设置窗口宽度为充满全屏
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT
                //设置窗口高度为包裹内容
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
                //将属性设置给窗体
                dialog?.window?.attributes = wlp
            }
            //背景透明
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (ex: WindowManager.BadTokenException) {
            ex.printStackTrace()
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val hostActivity = activity
        // Stays open only when a host activity exists and is neither finishing nor destroyed.
        // Otherwise it dismisses while allowing state loss, because that state may already be
        // saved.
        if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
            return
        }
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The container supplies layout params only. attachToRoot is false because the fragment
        // framework attaches the returned view.
        val view = inflater.inflate(R.layout.dialog_change_gender_papaya, container, false)
        // 绑定视图，缺少任一视图时报错
        var missingId = R.id.img_female_xz
        val imgFemaleXz = ViewFinder.findChildViewById(R.id.img_female_xz, view) as ImageView?
        if (imgFemaleXz != null) {
            missingId = R.id.img_male_xz
            val imgMaleXz = ViewFinder.findChildViewById(R.id.img_male_xz, view) as ImageView?
            if (imgMaleXz != null) {
                missingId = R.id.sd_confirm
                val sdConfirm = ViewFinder.findChildViewById(R.id.sd_confirm, view) as ShadowLayout?
                if (sdConfirm != null) {
                    missingId = R.id.sd_female
                    val sdFemale = ViewFinder.findChildViewById(R.id.sd_female, view) as ShadowLayout?
                    if (sdFemale != null) {
                        missingId = R.id.sd_male
                        val sdMale = ViewFinder.findChildViewById(R.id.sd_male, view) as ShadowLayout?
                        if (sdMale != null) {
                            missingId = R.id.sd_next_time
                            val sdNextTime = ViewFinder.findChildViewById(R.id.sd_next_time, view) as ShadowLayout?
                            if (sdNextTime != null) {
                                missingId = R.id.tv_female
                                val tvFemale = ViewFinder.findChildViewById(R.id.tv_female, view) as TextView?
                                if (tvFemale != null) {
                                    missingId = R.id.tv_male
                                    val tvMale = ViewFinder.findChildViewById(R.id.tv_male, view) as TextView?
                                    if (tvMale != null) {
                                        // The layout root must be a RelativeLayout, otherwise this
                                        // cast throws ClassCastException.
                                        val root = view as RelativeLayout
                                        binding = UserInfoDao(root, imgFemaleXz, imgMaleXz, sdConfirm,
                                            sdFemale, sdMale, sdNextTime, tvFemale, tvMale)
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The return null after this call is reached only if the helper returns normally.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // listen
        viewModelLazy.value.genderLiveData.observe(viewLifecycleOwner, {
        })
        // A true submit result tells the page and closes the dialog.
        viewModelLazy.value.genderUpdated.observe(viewLifecycleOwner, {
            // A false value leaves the dialog open so the user can try again.
            if (it) {
                callbackHolder?.invoke(gender)
                dismissAllowingStateLoss()
            }
        })
        // Paints the initial choice from gender. binding is already set at this point, so the
        // views update.
        updateGender(gender)
        // select
        binding?.sdMale?.setOnClickListener(GenderOptionClickListener(this, 0))
        binding?.sdFemale?.setOnClickListener(GenderOptionClickListener(this, 1))
        binding?.sdNextTime?.setOnClickListener(GenderOptionClickListener(this, 2))
        binding?.sdConfirm?.setOnClickListener(GenderChangeClickListener(this))
    }

    /**
     * Adds the fragment in a transaction committed with state loss allowed, so showing after
     * onSaveInstanceState does not throw. Any exception is printed and the dialog is simply not
     * shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新性别
     */
    fun updateGender(gender: Int) {
        // Stored before the binding check so a value set before the view exists is kept and later
        // painted in onViewCreated.
        this.gender = gender
        val bind = binding ?: return
        val imgFemale = bind.imgFemaleXz
        val imgMale = bind.imgMaleXz
        val tvFemale = bind.tvFemale
        val tvMale = bind.tvMale
        val maleLayout = bind.sdMale
        val femaleLayout = bind.sdFemale
        // Both options are reset to the unselected look first, so at most one ends up highlighted.
        // For example, 2 highlights female with white text and its check image. 0, or any value
        // other than 1 and 2, leaves both unselected.
        maleLayout.setLayoutBackground(Color.parseColor("#F6F6F6"))
        femaleLayout.setLayoutBackground(Color.parseColor("#F6F6F6"))
        tvMale.setTextColor(Color.parseColor("#333333"))
        tvFemale.setTextColor(Color.parseColor("#333333"))
        imgMale.visibility = View.GONE
        imgFemale.visibility = View.GONE
        when(gender) {
            1 -> {
                maleLayout.setLayoutBackground(Color.parseColor("#2CE1B4"))
                tvMale.setTextColor(Color.parseColor("#FFFFFF"))
                imgMale.visibility = View.VISIBLE
            }
            2 -> {
                femaleLayout.setLayoutBackground(Color.parseColor("#2CE1B4"))
                tvFemale.setTextColor(Color.parseColor("#FFFFFF"))
                imgFemale.visibility = View.VISIBLE
            }
        }
    }



}
