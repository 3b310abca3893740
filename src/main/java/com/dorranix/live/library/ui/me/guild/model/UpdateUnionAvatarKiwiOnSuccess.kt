/*
 * After a successful avatar update, posts the new avatar string to unionMemberDetailLiveData so
 * observers can show it.
 */
package com.dorranix.live.library.ui.me.guild.model

/**
 * 更变公会头像请求成功后进行的操作
 *
 * 进行逻辑处理，更变用户家族详情中的数据
 */
class UpdateUnionAvatarKiwiOnSuccess(private val viewModel: GuildViewModel,private val avatar:String) {
    suspend operator fun invoke() {
        //更新观察者值
        viewModel.unionMemberDetailLiveData.postValue(avatar)
    }
}
