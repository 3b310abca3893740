/*
 * Applies the "my medals" result to the MyMedalActivityDurian behind the presenter's view. On
 * success it stores the bean on the activity and fills two slot maps, keyed by the worn slot
 * number, with medal ids. It loads each medal image into one of ten fixed image views by slot. On
 * a non-200 code, a null result or an error it hides the loading state and shows a toast. Nothing
 * is touched when the view is null, and that includes hideLoading.
 */
package com.dorranix.live.library.ui.me.medal.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.medal.activity.MyMedalActivityDurian;
import com.dorranix.live.library.ui.me.medal.model.MyMedalBean;

import java.util.List;

import unnamed.ImageLoader;

/**
 * 我的勋章列表回调
 */
final class MyMedalListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<MyMedalBean>> {
    /**
     * The presenter whose view field is read on every callback. The view is assumed to be a
     * MyMedalActivityDurian.
     */
    public final MyMedalPresenter presenter;

    public MyMedalListCallback(MyMedalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(ServiceResultOrange<MyMedalBean> serviceResult) {
        if (serviceResult != null && serviceResult.getCode() == 200) {
            if (presenter.view != null) {
                MyMedalBean myMedalBean = serviceResult.getData();
                // hideLoading runs before the null-data check, so an empty payload still clears
                // the spinner.
                MyMedalActivityDurian medalList = (MyMedalActivityDurian) presenter.view;
                medalList.hideLoading();
                if (myMedalBean != null) {
                    medalList.medalBean = myMedalBean;
                    // Each entry is one medal worn in a slot. An empty list leaves both maps and
                    // all image views as they were.
                    List<MyMedalBean.UserAdornMedalBean> list = myMedalBean.getUserAdornMedal();
                    if (list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // Both keys and values are strings. For example, adornSeq 3 with
                            // medalId 42 gives the entry "3" -> "42". A repeated slot overwrites
                            // the earlier entry.
                            String adornSeq = String.valueOf(list.get(i).getAdornSeq());
                            String medalId = String.valueOf(list.get(i).getMedalId());
                            String medalImg = list.get(i).getImageUrl();
                            // Both maps get the same pair, so each starts as a copy of the saved
                            // layout.
                            medalList.medalSlotMap.put(adornSeq, medalId);
                            medalList.selectedMedalIds.put(adornSeq, medalId);
                            // A medal with no image URL is still recorded in the maps, but its
                            // slot view is left unchanged.
                            if (!TextUtils.isEmpty(medalImg)) {
                                // Only slots "1" to "10" have views. Any other number, such as
                                // "11", is kept in the maps but shown nowhere.
                                switch (adornSeq) {
                                    case "1":
                                        // hami_ic_medal is passed to ImageLoader together with the
                                        // target view for this slot.
                                        ImageLoader.loadImage(medalList, medalImg, medalList.medalImage1, R.drawable.hami_ic_medal);
                                        break;
                                    case "2":
                                        ImageLoader.loadImage(medalList, medalImg, medalList.medalImage2, R.drawable.hami_ic_medal);
                                        break;
                                    case "3":
                                        ImageLoader.loadImage(medalList, medalImg, medalList.medalImage3, R.drawable.hami_ic_medal);
                                        break;
                                    case "4":
                                        ImageLoader.loadImage(medalList, medalImg, medalList.medalImage4, R.drawable.hami_ic_medal);
                                        break;
                                    case "5":
                                        ImageLoader.loadImage(medalList, medalImg, medalList.medalImage5, R.drawable.hami_ic_medal);
                                        break;
                                    case "6":
                                        ImageLoader.loadImage(medalList, medalImg, medalList.medalImage6, R.drawable.hami_ic_medal);
                                        break;
                                    case "7":
                                        ImageLoader.loadImage(medalList, medalImg, medalList.medalImage7, R.drawable.hami_ic_medal);
                                        break;
                                    case "8":
                                        ImageLoader.loadImage(medalList, medalImg, medalList.medalImage8, R.drawable.hami_ic_medal);
                                        break;
                                    case "9":
                                        ImageLoader.loadImage(medalList, medalImg, medalList.medalImage9, R.drawable.hami_ic_medal);
                                        break;
                                    case "10":
                                        ImageLoader.loadImage(medalList, medalImg, medalList.medalImage10, R.drawable.hami_ic_medal);
                                        break;
                                    default:
                                        break;
                                }
                            }

                        }
                    }
                }
            }
        } else {
            if (presenter.view != null) {
                // With a null result there is no server message, so a fixed text is shown instead.
                String msg = serviceResult != null ? serviceResult.getMessage() : "数据异常";
                MyMedalActivityDurian activity = (MyMedalActivityDurian) presenter.view;
                activity.hideLoading();
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onError(Exception e) {
        // The exception's own message becomes the toast text.
        if (presenter.view != null) {
            MyMedalActivityDurian activity = (MyMedalActivityDurian) presenter.view;
            activity.hideLoading();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
