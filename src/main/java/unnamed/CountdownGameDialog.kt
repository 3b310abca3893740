/*
 * Bottom dialog where the user picks a countdown length in minutes, defaulting to 5, and confirms
 * it. The chosen value lives in selectedDurationMinutes. The wheel listener updates it, the
 * saved-instance bundle carries it across recreation, and the confirm handler reads it.
 * onDialogStateChanged shifts the bottom bar relative to the margin captured in onViewCreated.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorranix.live.R

/**
 * 倒计时游戏创建弹窗
 * 显示分钟选择滚轮
 */
class CountdownGameDialog : BaseBottomDialogFragment() {

    private var binding: BaseDataBinding? = null
    @JvmField
    var selectedDurationMinutes = 5  // 默认 5 分钟
    private var originalBottomMargin = 0

    /**
     * Throws IllegalStateException once onDestroyView has cleared binding.
     */
    private val mBinding get() = checkNotNull(binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_create_countdown_game, container, false)
        binding = DataBindingUtils.DATA_BINDER_MAPPER.getDataBinder(view, R.layout.dialog_create_countdown_game) as BaseDataBinding
        setCancelable(true)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 获取之前保存的选择
        selectedDurationMinutes = savedInstanceState?.getInt("selected_duration_minutes", 5) ?: 5
        // The restored value is read with the same key that onSaveInstanceState writes. A first
        // open has no bundle and starts at 5.
        mBinding.durationWheel.setSelectedDurationMinutes(selectedDurationMinutes)

        // 保存底部栏原始 bottomMargin
        val params = mBinding.bottomBar.layoutParams as ViewGroup.MarginLayoutParams
        originalBottomMargin = params.bottomMargin

        // 设置倒计时时长选择监听器
        mBinding.durationWheel.setOnDurationSelectedListener { duration ->
            selectedDurationMinutes = duration as Int
        }

        // 点击确定按钮
        mBinding.confirmButton.setOnClickListener {
            confirmCreateGame()
        }

        // 拦截底部栏上的点击，避免穿透
        mBinding.bottomBar.setOnClickListener { }
    }

    /**
     * 在原始 bottomMargin 上叠加偏移量
     */
    override fun onDialogStateChanged(state: Int) {
        binding?.bottomBar?.let {
            val paramsNew = it.layoutParams as ViewGroup.MarginLayoutParams
            // The margin is rebuilt from the captured original each time, so offsets never add up.
            // An original of 24 and a state of 60 give 84, and a later state of 0 restores 24.
            paramsNew.bottomMargin = originalBottomMargin + state
            it.layoutParams = paramsNew
        }
    }

    /**
     * 保存选中状态
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("selected_duration_minutes", selectedDurationMinutes)
        super.onSaveInstanceState(outState)
    }

    /**
     * 确认创建倒计时游戏
     */
    private fun confirmCreateGame() {
        // The room page (RoomFragmentLemon) listens for this result and starts the contest; the
        // listener dismisses the dialog.
        CountdownDialogClickListener(this, 1).onClick(mBinding.confirmButton)
    }

    override fun onDestroyView() {
        // Listeners are cleared before binding is nulled. After that, onDialogStateChanged does
        // nothing because of its safe call.
        binding?.durationWheel?.setOnDurationSelectedListener(null)
        binding?.confirmButton?.setOnClickListener(null)
        binding?.bottomBar?.setOnClickListener(null)
        binding = null
        super.onDestroyView()
    }
}
