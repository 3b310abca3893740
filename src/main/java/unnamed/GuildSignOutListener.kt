package unnamed

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.bean.FamilyMemberInfoSeed
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * The sign-out applications page (GuildSignOutApplyFragment): pull-to-refresh reloads the list; the
 * accept and refuse buttons answer an application through /union/member/apply/check (status 5
 * accepts leaving, 6 refuses it, as 2 and 3 answer a join application).
 */
class GuildSignOutListener(private val fragment: GuildSignOutApplyFragment) :
    OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.fetchSignOutApplyList()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val member = adapter.getItem(position) as FamilyMemberInfoSeed? ?: return
        val status = when (view.id) {
            R.id.tv_adopt -> 5
            R.id.tv_refuse -> 6
            else -> return
        }
        ViewModelProvider(fragment)[GuildViewModel::class.java].checkUnionMemberApply(status, member.id)
    }
}
