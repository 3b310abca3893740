/*
 * Receives the visitor-list HTTP response and republishes it on the default EventBus. When the
 * body is non-null with code 200, it is wrapped in a new LiveProfileData and posted to
 * subscribers. Other codes, a null body and errors are dropped silently.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.visitors.bean.VisitorBeanResSeed;

final class VisitorFetchCallback extends OkHttpManagerCherry.ResponseCallback<VisitorBeanResSeed> {
    // 空方法，处理错误时调用
    @Override
    public final void onError(Exception exception) {

    }

    // 响应成功时调用的方法
    @Override
    public final void onResponse(VisitorBeanResSeed o) {
        VisitorBeanResSeed response = (VisitorBeanResSeed) o;
        // 检查响应和响应码
        if (response != null && response.getCode() == 200) {
            EventBus dispatcher = EventBus.getDefault();
            // 构造 LiveProfileData 对象并设置访问者信息
            LiveProfileData liveProfileData = new LiveProfileData();
            liveProfileData.visitorBean = response;

            // 发布事件总线信息
            dispatcher.post(liveProfileData);
        }
    }
}
