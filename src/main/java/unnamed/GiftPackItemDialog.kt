/*
 * Shows a dialog for one gift pack item passed in the arguments under "item" and "type". It loads
 * the item's picture, or for the VIP type the icon for the level taken from the item id. The user
 * can step a day count that never goes below 1, enter a user id, and send both through the
 * activity-scoped RankViewModel. The dialog closes when resultLiveData emits
 * DefaultInstanceHolder.instance, and each button tap plays a brief shrink animation and, where
 * permitted, a short vibration.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.dorranix.live.R
import com.dorranix.live.data.bean.bd.GiftPackItemBean
import com.dorranix.live.data.bean.bd.GiftPackType
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed

class GiftPackItemDialog : BaseDialogFragment4() {
    lateinit var mBinding: DialogGiftPackItemBinding

    /**
     * Maps each VIP memberLevel to its highlight icon URL; a level not in the map falls back to
     * the default avatar drawable in onViewCreated.
     */
    val vipIconMap = mapOf(
        VipLevelEnumSeed.VIP1_Seed.memberLevel to VipLevelEnumSeed.VIP1_Seed.highlightDrawableIconUrl,
        VipLevelEnumSeed.VIP2_Seed.memberLevel to VipLevelEnumSeed.VIP2_Seed.highlightDrawableIconUrl,
        VipLevelEnumSeed.VIP3_Seed.memberLevel to VipLevelEnumSeed.VIP3_Seed.highlightDrawableIconUrl,
        VipLevelEnumSeed.VIP4_Seed.memberLevel to VipLevelEnumSeed.VIP4_Seed.highlightDrawableIconUrl,
        VipLevelEnumSeed.VIP5_Seed.memberLevel to VipLevelEnumSeed.VIP5_Seed.highlightDrawableIconUrl,
        VipLevelEnumSeed.VIP6_Seed.memberLevel to VipLevelEnumSeed.VIP6_Seed.highlightDrawableIconUrl,
    )

    /**
     * Scales the view to 90% over 50 ms and back over another 50 ms, then vibrates for 10 ms at
     * default amplitude only if VIBRATE is granted and the device has a vibrator. It needs an
     * attached fragment because it calls requireContext.
     */
    fun playClickFeedback(view: View) {
        // Shrink animation
        view.animate()
            .scaleX(0.9f)
            .scaleY(0.9f)
            .setDuration(50)
            .withEndAction {
                // Restore to original size
                view.animate().scaleX(1f).scaleY(1f).setDuration(50).start()
            }
            .start()


        // Vibration feedback
        val context = requireContext()
        if (PermissionHelper.checkSelfPermission(
                context,
                Manifest.permission.VIBRATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as android.os.Vibrator?
            if (vibrator?.hasVibrator() == true) {
                // API 26+
                vibrator.vibrate(
                    android.os.VibrationEffect.createOneShot(
                        10,
                        android.os.VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding = DialogGiftPackItemBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Scoped to the activity, so this dialog uses the same RankViewModel instance as the
     * activity's other users of it.
     */
    @JvmField
    val viewModel: Lazy<RankViewModel> = lazy { ViewModelProvider(requireActivity())[RankViewModel::class.java] }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mBinding
        val pic = binding.pic
        val ctx = context
        val arg = arguments
        // 上下文与 Bundle 安全判断
        if (ctx != null && arg != null) {
            val type = arg.getInt("type")
            // ===================== 获取数据 =====================
            val item = arg.getParcelable<GiftPackItemBean>("item")
            if (item != null) {
                if (type == GiftPackType.VIP.type) {
                    // For VIP packs the item id doubles as the VIP level.
                    val vipLevel = item.id.toInt()
                    val vipIcon = vipIconMap[vipLevel]
                    if (vipIcon != null) {
                        ImageLoader.loadBitmapUrl(ctx, vipIcon, pic)
                    } else {
                        ImageLoader.loadResourceDefault(ctx, R.drawable.ic_default_avatar, pic)
                    }

                } else {
                    ImageLoader.loadBitmapUrl(ctx, item.picUrl, pic)
                }

                // A validity below 1, such as 0, starts the counter at 1.
                binding.dayText.text =
                    if (item.validDay < 1) "1" else item.validDay.toString()
                binding.addDayIcon.setOnClickListener {
                    playClickFeedback(it)
                    // Text that does not parse counts as 1, so tapping plus then shows 2.
                    val day = binding.dayText.text.toString().toIntOrNull() ?: 1
                    binding.dayText.text = (day + 1).toString()
                }
                binding.subDayIcon.setOnClickListener {
                    playClickFeedback(it)
                    val day = binding.dayText.text.toString().toIntOrNull() ?: 1
                    // The count stops at 1; tapping minus at 1 leaves it unchanged.
                    if (day > 1) binding.dayText.text = (day - 1).toString()
                }
                binding.closeIcon.setOnClickListener {
                    playClickFeedback(it)
                    dismiss()
                }
                binding.userIdText.doAfterTextChanged {

                }
                // Sends the current count (1 if it does not parse) and the user id text exactly as
                // typed, with no checks on either.
                binding.sendButton.setOnClickListener {
                    viewModel.value.send(
                        item.id,
                        binding.dayText.text.toString().toIntOrNull() ?: 1,
                        binding.userIdText.text.toString(),
                        type
                    )
                }
            }
        }
        // Observed even when the arguments or item are missing; a matching result dismisses the
        // dialog.
        viewModel.value.resultLiveData.observe(this) {
            if (it == DefaultInstanceHolder.instance) dismiss()
        }
    }

}
