package com.dorranix.live.v2.business.ui.commonpage.vip.privilegessetting

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The follow privilege switch: a change made by the user is kept in loadingFlag and sent to the
 * server; changes made from code (the observer that mirrors loadingFlag) send nothing.
 */
class PrivilegeSwitchListener(private val activity: MemberPrivilegesActivityApple) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.isPressed) return
        val viewModel = activity.mViewModel
        viewModel.loadingFlag.value = isChecked
        viewModel.viewModelScope.launch { ModifyForbiddenFollowLambda(viewModel)() }
    }
}
