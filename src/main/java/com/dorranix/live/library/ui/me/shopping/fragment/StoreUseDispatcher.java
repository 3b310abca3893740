/*
 * Sends a signed "use" request for one owned item through the view model of the fragment it was
 * built with. useItem puts the item id into a fresh param map under a key chosen by kind. It signs
 * the map against a path also chosen by kind, then passes the params and signed header to a
 * request function. The vehicle case runs that function in a coroutine on the view model's scope,
 * while the entry and headwear cases call theirs directly.
 */
package com.dorranix.live.library.ui.me.shopping.fragment;

import androidx.fragment.app.Fragment;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;
import java.util.Map;

import unnamed.CommonHelper;
import unnamed.CoroutineLauncher;
import unnamed.ParamMapFactory;
import unnamed.ViewModelScopeProvider;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;

/**
 * Sends a "use" request for one item. kind picks both the endpoint and the fragment class, so the
 * fragment must be a MineEnteryFragment for 0, a MineHeadwearFragment for 1 and a
 * MineVehicleFragment otherwise, or the cast in useItem throws ClassCastException.
 */
public final class StoreUseDispatcher {
   public final Fragment fragment;
   // 0 = approach, 1 = headwear, anything else = car
   public final int kind;

   /**
    * Both fields are fixed here, so one dispatcher always serves the same tab and endpoint.
    */
   public StoreUseDispatcher(Fragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * The three branches differ only in key, path and request function; for example, kind 1 with
    * itemId 7 sends headwearId=7 to /headwear/use. Any kind other than 0 or 1, such as 2 or -1,
    * takes the vehicle branch.
    */
   public final void useItem(int itemId) {
      switch (this.kind) {
         case 0: {
            StoreViewModel viewModel = ((MineEnteryFragment) this.fragment).getViewModel();
            HashMap params = ParamMapFactory.createParams();
            // The id goes into params inside this helper, and the client it returns is the one
            // used to sign.
            OkHttpManagerCherry client = CommonHelper.putIntAndGetClient("approachId", itemId, params);
            Map requestParams = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/approach/use", client, null, params);
            StoreViewModelPineappleKt.approachUsePineapple(viewModel, params, requestParams);
            return;
         }
         case 1: {
            StoreViewModel viewModel = ((MineHeadwearFragment) this.fragment).getViewModel();
            HashMap params = ParamMapFactory.createParams();
            OkHttpManagerCherry client = CommonHelper.putIntAndGetClient("headwearId", itemId, params);
            Map requestParams = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/headwear/use", client, null, params);
            HeadwearUseKt.headwearUsePineapple(viewModel, params, requestParams);
            return;
         }
         default: {
            StoreViewModel viewModel = ((MineVehicleFragment) this.fragment).getViewModel();
            HashMap params = ParamMapFactory.createParams();
            OkHttpManagerCherry client = CommonHelper.putIntAndGetClient("carId", itemId, params);
            Map requestParams = MiscUtils.getSignHeader(MiscUtils2.baseUrl, "/giftCar/use", client, null, params);
            // Unlike the other two branches, this request is suspending, so it is started on the
            // view model scope rather than called in place.
            CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(viewModel), null, null,
                  (scope, continuation) -> GiftCarUseKt.giftCarUsePineapple(viewModel, params, requestParams, continuation), 3);
            return;
         }
      }
   }
}
