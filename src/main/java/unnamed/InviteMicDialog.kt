/*
 * A dialog fragment that shows an inviter's avatar, gender badge and nickname, with cancel and
 * confirm buttons and a countdown on the confirm label. onCreateView inflates the layout and looks
 * up every required view into binding. onViewCreated then fills those views from the fields set
 * beforehand, wires both buttons and starts a timer that refreshes the label each second and
 * closes the dialog when it ends. The display fields must therefore be set before the view is
 * created. onDestroy cancels the timer and drops binding.
 */
package unnamed

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.ui.widget.avatar.AvatarImageView

class InviteMicDialog : androidx.fragment.app.DialogFragment() {
    /**
     * Set only once every required view is found, and cleared in onDestroy; each use goes through
     * a null-safe let.
     */
    var binding: ViewHelper? = null
    @JvmField var countDownTimer: CountDownTimer? = null
    @JvmField var guildModel: FragmentDialogLauncher? = null
    @JvmField var listener: ValueProvider3? = null
    /**
     * Sets both the timer's total length and the first value shown on the confirm label.
     */
    var countdownSeconds = 10

    var avatarUrl = ""
    @JvmField var avatarGender = 0
    var nickname = ""
    var userGender = 0

    @JvmField var inviteUid = 0L
    /**
     * Uses a normal dismiss only while the fragment is added, its state is not saved and the
     * activity is alive. Otherwise, or if dismiss throws IllegalStateException, it falls back to
     * dismissAllowingStateLoss.
     */
    fun dismissSafely() {
        val activity = activity
        if (isAdded && !isStateSaved && activity != null && !activity.isFinishing && !activity.isDestroyed) {
            try {
                dismiss()
            } catch (e: IllegalStateException) {
                dismissAllowingStateLoss()
            }
        } else {
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        val activity = activity
        // Closes straight away when attached to a missing, finishing or destroyed activity.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        val root = inflater.inflate(R.layout.dialog_invite_mic_grape, container, false)
        // Id of the first required view that could not be found
        var missingId = R.id.avatar
        // Each lookup runs only if the previous one succeeded, and missingId advances first, so a
        // failure names the first absent view; a missing tv_confirm leaves missingId at
        // R.id.tv_confirm.
        val holderRef = ViewFinder.findChildView(R.id.avatar, root) as AvatarImageView?
        if (holderRef != null) {
            missingId = R.id.iv_gender
            val secondaryRef = ViewFinder.findChildView(R.id.iv_gender, root) as ImageView?
            if (secondaryRef != null) {
                missingId = R.id.sd_cancel
                val surfaceRef = ViewFinder.findChildView(R.id.sd_cancel, root) as ShadowLayout?
                if (surfaceRef != null) {
                    missingId = R.id.sd_confirm
                    val contextRef = ViewFinder.findChildView(R.id.sd_confirm, root) as ShadowLayout?
                    if (contextRef != null) {
                        missingId = R.id.tv_confirm
                        val configRef = ViewFinder.findChildView(R.id.tv_confirm, root) as TextView?
                        if (configRef != null) {
                            missingId = R.id.tv_nick
                            val catalogueRef = ViewFinder.findChildView(R.id.tv_nick, root) as TextView?
                            if (catalogueRef != null) {
                                // The cast requires the layout's top-level view to be a
                                // RelativeLayout.
                                this.binding = ViewHelper(root as RelativeLayout, holderRef, secondaryRef, surfaceRef, contextRef, configRef, catalogueRef)
                                return root
                            }
                        }
                    }
                }
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish calls once the fragment is destroyed and
        // binding is null.
        countDownTimer?.cancel()
        binding = null
    }

    override fun onStart() {
        try {
            super.onStart()
            val window = dialog?.window
            val params = window?.attributes
            // Attributes exist only once the dialog window does; it is stretched to full width and
            // sized to its content height.
            if (params != null) {
                params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT
                params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT
                dialog?.window?.attributes = params
            }
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: android.view.WindowManager.BadTokenException) {
            e.printStackTrace()
            dismiss()
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { (it.primaryRef as AvatarImageView).loadUrl(avatarUrl) }
        binding?.let { (it.holderRef as TextView).text = nickname }
        LiveViewBinder.bindGenderBadge(binding?.let { it.secondaryRef as ImageView }, null, userGender)
        
        updateConfirmText(countdownSeconds)
        binding?.let { 
            (it.surfaceRef as ShadowLayout).setOnClickListener(CountdownClickListener(this, 0))
        }
        binding?.let {
            // Agreeing takes the offered seat (guildModel: position, inviter's uid).
            (it.contextRef as ShadowLayout).setOnClickListener(CountdownClickListener(this, 1))
        }
        updateConfirmText(countdownSeconds)
        // Runs countdownSeconds * 1000 ms with one tick per second, so 10 gives 10000 ms. Dividing
        // the remaining millis truncates, so a tick at 9400 ms shows 9s.
        countDownTimer = object : CountDownTimer(countdownSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                updateConfirmText((millisUntilFinished / 1000).toInt())
            }
            override fun onFinish() {
                // The dialog closes by itself when the countdown ends without a click.
                dismissSafely()
            }
        }.start()
    }

    /**
     * Allowing state loss keeps a late call after onSaveInstanceState from throwing; any other
     * failure is only printed.
     */
    override fun show(manager: androidx.fragment.app.FragmentManager, tag: String?) {
        try {
            val h = manager.beginTransaction()
            h.add(this, tag)
            h.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends the remaining seconds to the localized confirm text; 7 gives the text followed by
     * "(7s)". requireContext needs the fragment attached.
     */
    fun updateConfirmText(seconds: Int) {
        val text = "${requireContext().getString(R.string.dragon_confirm)}(${seconds}s)"
        binding?.let { (it.configRef as TextView).text = text }
    }
}
