/*
 * Sends the home screen's GET requests and reports their outcomes as HomeEvents dispatches through
 * ServiceLocator, so no method returns data. Each load method takes a map from ParamMapFactory,
 * adds its query values and requests a path joined onto ApiConfig.baseUrl. Success dispatches the
 * result data, while a failed result or transport error dispatches a message under a failure
 * event. The inline callbacks also append the request's page or tag arguments so listeners can
 * match each reply to its request. The only state is tabList, which none of the load methods
 * touch.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.home.HomeRoomList;

import java.util.HashMap;
import java.util.List;

/**
 * 首页面数据仓库
 * 封装首页相关的网络调用和数据管理
 */
public class HomeDataRepository extends BaseRepository implements PkBindingSource {

   /**
    * This field is public and is also reached through setTabList and getTabList. None of the
    * requests below write to it.
    */
   public List<TabInfo> tabList;

   /**
    * 获取首页列表数据
    */
   public final void loadHomeList(int pageNum, final int pageSize) {
      HashMap map = ParamMapFactory.create();
      // The uid is read from the UserSession that ServiceLocator returns at the moment of the
      // call.
      map.put("uid", String.valueOf(((UserSession) ServiceLocator.get(UserSession.class)).getUid()));
      map.put("pageNum", String.valueOf(pageNum));
      // pageSize is passed to putIntAndGetClient with the map, and getRequest runs on what that
      // helper returns. Most other loads call OkHttpManagerCherry.getInstance() directly instead.
      CommonHelper.putIntAndGetClient("pageSize", pageSize, map)
            .getRequest(ApiConfig.baseUrl.concat("/home/v2/hotindex"), map,
            new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<HomeInfo>>() {
                  @Override
                  public void onError(Exception e) {
                     // Failure events carry the message followed by pageNum. For example, a failed
                     // call for page 3 dispatches onGetHomeListFailOrange with {message, 3}.
                     Object[] args = {e.getMessage(), pageNum};
                     ServiceLocator.dispatch(HomeEvents.class, "onGetHomeListFailOrange" , args);
                  }

                  @Override
                  public void onResponse(ServiceResultOrange<HomeInfo> orange) {
                     // A null result dispatches nothing, so a listener waiting on this page
                     // receives neither success nor failure.
                     if (orange != null) {
                        if (orange.isSuccessOrange()) {
                           Object[] args = {orange.getData(), pageNum};
                           ServiceLocator.dispatch(HomeEvents.class, "onGetHomeDataOrange" , args);
                        } else {
                           Object[] args = {orange.getMessage(), pageNum};
                           ServiceLocator.dispatch(HomeEvents.class, "onGetHomeListFailOrange" , args);
                        }
                     }
                  }
               });
   }

   /**
    * 获取Banner请求
    */
   public final void loadBanners() {
      HashMap map = ParamMapFactory.create();
      // The banner, ranking, tag and classification loads add nothing to the factory map. They
      // hand result handling to the separate callback classes.
      OkHttpManagerCherry.getInstance().getRequest(ApiConfig.baseUrl.concat("/banner/list"), map, new BannerCallback());
   }

   /**
    * 获取排行榜请求
    */
   public final void loadRanking() {
      HashMap map = ParamMapFactory.create();
      // Results are reported as onGetHomeRankingList events through RankingCallback.
      OkHttpManagerCherry.getInstance().getRequest(ApiConfig.baseUrl.concat("/allrank/homeV2"), map, new RankingCallback());
   }

   /**
    * 获取标签页列表
    */
   public final void loadTopTags() {
      HashMap map = ParamMapFactory.create();
      // Results are reported as onGetHomeTabList events through TabListCallback.
      OkHttpManagerCherry.getInstance().getRequest(ApiConfig.baseUrl.concat("/room/tag/top"), map, new TabListCallback());
   }

   /**
    * 获取排序分类列表
    */
   public final void loadClassification() {
      HashMap map = ParamMapFactory.create();
      // The classification list comes back through MenuCallback as onGetHomeDataByMenu events, not
      // under a classification name.
      OkHttpManagerCherry.getInstance().getRequest(ApiConfig.baseUrl.concat("/room/tag/v2/classification"), map, new MenuCallback());
   }

   /**
    * 根据标签获取首页数据
    */
   public final void loadHomeDataByTab(final int tagId, final int pageNum) {
      HashMap map = ParamMapFactory.create();
      map.put("tagId", String.valueOf(tagId));
      map.put("uid", String.valueOf(((UserSession) ServiceLocator.get(UserSession.class)).getUid()));
      map.put("pageNum", String.valueOf(pageNum));
      // Page size is fixed at 15 here, while loadHomeList takes it from the caller.
      map.put("pageSize", String.valueOf(15));
      OkHttpManagerCherry.getInstance().getRequest(ApiConfig.baseUrl.concat("/home/v2/tagindex"), map,
            new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<HomeRoomInfo>>>() {
                  @Override
                  public void onError(Exception e) {
                     // Events carry tagId and then pageNum after the payload. For example, tag 7,
                     // page 2 failing dispatches {message, 7, 2}.
                     Object[] args = {e.getMessage(), tagId, pageNum};
                     ServiceLocator.dispatch(HomeEvents.class, "onGetHomeDataByTabFailOrange" , args);
                  }

                  @Override
                  public void onResponse(ServiceResultOrange<List<HomeRoomInfo>> orange) {
                     // As in the other callbacks, a null result dispatches no event.
                     if (orange != null) {
                        if (orange.isSuccessOrange()) {
                           Object[] args = {orange.getData(), tagId, pageNum};
                           ServiceLocator.dispatch(HomeEvents.class, "onGetHomeDataByTabOrange" , args);
                        } else {
                           Object[] args = {orange.getMessage(), tagId, pageNum};
                           ServiceLocator.dispatch(HomeEvents.class, "onGetHomeDataByTabFailOrange" , args);
                        }
                     }
                  }
               });
   }

   /**
    * 根据排序方式获取数据
    */
   public final void loadSortByTab(final int tagId, final int pageNum) {
      HashMap map = ParamMapFactory.create();
      map.put("tagId", String.valueOf(tagId));
      map.put("uid", String.valueOf(((UserSession) ServiceLocator.get(UserSession.class)).getUid()));
      map.put("pageNum", String.valueOf(pageNum));
      map.put("pageSize", String.valueOf(15));
      // This load sends the same endpoint and parameters as loadHomeDataByTab. Only the event
      // names differ, which keeps these replies apart from the tab-index ones.
      OkHttpManagerCherry.getInstance().getRequest(ApiConfig.baseUrl.concat("/home/v2/tagindex"), map,
            new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<HomeRoomInfo>>>() {
                  @Override
                  public void onError(Exception e) {
                     Object[] args = {e.getMessage(), tagId, pageNum};
                     ServiceLocator.dispatch(HomeEvents.class, "onGetSortDataByTabFailOrange" , args);
                  }

                  @Override
                  public void onResponse(ServiceResultOrange<List<HomeRoomInfo>> orange) {
                     if (orange != null) {
                        if (orange.isSuccessOrange()) {
                           Object[] args = {orange.getData(), tagId, pageNum};
                           ServiceLocator.dispatch(HomeEvents.class, "onGetSortDataByTabOrange" , args);
                        } else {
                           Object[] args = {orange.getMessage(), tagId, pageNum};
                           ServiceLocator.dispatch(HomeEvents.class, "onGetSortDataByTabFailOrange" , args);
                        }
                     }
                  }
               });
   }

   /**
    * 获取热门Tab的数据
    */
   public final void loadHotData(final int tag) {
      HashMap map = ParamMapFactory.create();
      // The hot, party and light-chat loads all call /home/getV2 and differ only in their type
      // value (1, 3 and 2) and their event names. tag is never sent in the request and only comes
      // back in the events.
      CommonHelper.putIntAndGetClient("type", 1, map)
            .getRequest(ApiConfig.baseUrl.concat("/home/getV2"), map,
            new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<HomeRoomList>>() {
                  @Override
                  public void onError(Exception e) {
                     // These three getV2 loads log the error message before dispatching a failure,
                     // which the paged loads do not do.
                     LemonLogger.logError("HomeCoreImplOrange", e.getMessage());
                     Object[] args = {e.getMessage(), tag};
                     ServiceLocator.dispatch(HomeEvents.class, "onGetHotDataFailOrange" , args);
                  }

                  @Override
                  public void onResponse(ServiceResultOrange<HomeRoomList> orange) {
                     if (orange != null) {
                        if (orange.isSuccessOrange()) {
                           Object[] args = {orange.getData(), tag};
                           ServiceLocator.dispatch(HomeEvents.class, "onGetHotDataOrange" , args);
                        } else {
                           Object[] args = {orange.getMessage(), tag};
                           ServiceLocator.dispatch(HomeEvents.class, "onGetHotDataFailOrange" , args);
                        }

                     }
                  }
               });
   }

   /**
    * 获取派对Tab的数据
    */
   public final void loadPartyData(final int tag) {
      HashMap map = ParamMapFactory.create();
      // type 3 selects what this load asks /home/getV2 for. Replies go to the onGetHomePartyData
      // events.
      CommonHelper.putIntAndGetClient("type", 3, map)
            .getRequest(ApiConfig.baseUrl.concat("/home/getV2"), map,
            new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<HomeRoomList>>() {
                  @Override
                  public void onError(Exception e) {
                     LemonLogger.logError("HomeCoreImplOrange", e.getMessage());
                     Object[] args = {e.getMessage(), tag};
                     ServiceLocator.dispatch(HomeEvents.class, "onGetHomePartyDataFailOrange" , args);
                  }

                  @Override
                  public void onResponse(ServiceResultOrange<HomeRoomList> orange) {
                     if (orange != null) {
                        if (orange.isSuccessOrange()) {
                           Object[] args = {orange.getData(), tag};
                           ServiceLocator.dispatch(HomeEvents.class, "onGetHomePartyDataOrange" , args);
                        } else {
                           Object[] args = {orange.getMessage(), tag};
                           ServiceLocator.dispatch(HomeEvents.class, "onGetHomePartyDataFailOrange" , args);
                        }

                     }
                  }
               });
   }

   /**
    * 获取轻聊的数据
    *
    */
   public final void loadLightChat(final int tag) {
      HashMap map = ParamMapFactory.create();
      // type 2 is sent here, and replies go to the onGetLightChatData events.
      CommonHelper.putIntAndGetClient("type", 2, map)
            .getRequest(ApiConfig.baseUrl.concat("/home/getV2"), map,
            new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<HomeRoomList>>() {
                  @Override
                  public void onError(Exception e) {
                     LemonLogger.logError("HomeCoreImplOrange", e.getMessage());
                     Object[] args = {e.getMessage(), tag};
                     ServiceLocator.dispatch(HomeEvents.class, "onGetLightChatDataFailOrange" , args);
                  }

                  @Override
                  public void onResponse(ServiceResultOrange<HomeRoomList> orange) {
                     if (orange != null) {
                        if (orange.isSuccessOrange()) {
                           Object[] args = {orange.getData(), tag};
                           ServiceLocator.dispatch(HomeEvents.class, "onGetLightChatDataOrange" , args);
                        } else {
                           Object[] args = {orange.getMessage(), tag};
                           ServiceLocator.dispatch(HomeEvents.class, "onGetLightChatDataFailOrange" , args);
                        }

                     }
                  }
               });
   }

   // Setter & Getter
   public final void setTabList(List<TabInfo> list) { this.tabList = list; }
   public final List<TabInfo> getTabList() { return tabList; }
}
