/*
 * Posts the common-gift-first setting to /gift/commonFirstUpdate on the configured base URL. The
 * boolean is sent as the "commonGiftFirst" parameter. The reply goes to a FavoriteFirstCallback
 * built from the same type and a GiftPanelAction that wraps the caller's consumer.
 */
package com.dorranix.live.library.room.gift

import unnamed.ApiConfig
import unnamed.FavoriteFirstCallback
import unnamed.GiftItemUiModel
import unnamed.GiftPanelAction
import unnamed.ParamMapFactory
import unnamed.RequestHelper

class GiftPanelFavoritesUpdater(private val receiver: GiftPanel) : Function2<Boolean, Function1<GiftItemUiModel, Unit>, Unit> {

    override fun invoke(currentFavorite: Boolean, favoriteResultConsumer: Function1<GiftItemUiModel, Unit>) {
        val repository = receiver.repository
        val resultCallback = GiftPanelAction(5, receiver, favoriteResultConsumer)
        // True maps to 1 and false to 2, and the callback receives that same number.
        val type = if (currentFavorite) 1 else 2
        val paramsMap = ParamMapFactory.create()

        RequestHelper.withParam("commonGiftFirst", type.toLong(), paramsMap)
            .doPostRequest(
                RequestHelper.buildUrl(ApiConfig.baseUrl, "/gift/commonFirstUpdate"),
                paramsMap,
                FavoriteFirstCallback(resultCallback, type)
            )
    }
}
