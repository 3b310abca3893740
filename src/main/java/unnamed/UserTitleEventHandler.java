/*
 * Handles events for the user title screen, with one path per mode. Mode 0 takes title-page events
 * and reacts to each kind: it refreshes the title images, shows error toasts, shows or dismisses a
 * loading dialog, and updates the list adapter. Any other mode takes a UiResult and reacts only to
 * a wear success, refreshing the images from the worn titles and the view model's titles. invoke
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.collections.IntIterator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.data.bean.title.UserTitleBean;
import com.dorranix.live.library.ui.me.title.UserTitleActivity;

import androidx.fragment.app.FragmentManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class UserTitleEventHandler implements ItemFunction {
    /**
     * 0 selects the title-page events; any other value selects UiResult events. Each branch casts
     * its argument, so an object of the wrong kind for the mode throws ClassCastException.
     */
    public final int mode;
    public final UserTitleActivity activity;

    public UserTitleEventHandler(UserTitleActivity userTitleActivity, int i) {
        this.mode = i;
        this.activity = userTitleActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        UserTitleActivity userTitleActivity = this.activity;
        switch (i) {
            case 0:
                // Kotlin's Lazy creates the dialog fragment on first getValue, so the same
                // instance is shown on one event and dismissed on a later one.
                Lazy loadingDialog = userTitleActivity.loadingDialog;
                BaseHolder11 event = (BaseHolder11) obj;
                int i2 = UserTitleActivity.TITLE_HEIGHT_PX;
                if (event instanceof TitleOwnedSuccess) {
                    // The wearing LiveData may not hold a value yet, in which case an empty list
                    // is used so updateTitleImages still gets a list.
                    List titles = (List) userTitleActivity.getViewModel().wearing.getValue();
                    if (titles == null) {
                        titles = EmptyList.INSTANCE;
                    }
                    TitleOwnedSuccess titleOwnedSuccess = (TitleOwnedSuccess) event;
                    userTitleActivity.updateTitleImages(titles, titleOwnedSuccess.data);
                } else if (event instanceof FetchTitleError) {
                    String message = ((FetchTitleError) event).message;
                    // Empty error messages produce no toast; the same rule holds for ErrorEvent
                    // below.
                    if (message.length() > 0) {
                        ToastHelper.show(message);
                    }
                } else if (event instanceof DefaultSingleton) {
                    LoadingDialogFragment pb = (LoadingDialogFragment) loadingDialog.getValue();
                    FragmentManager fm = userTitleActivity.getSupportFragmentManager();
                    pb.show(fm, "GGTNHvvQv");
                } else if (event instanceof TitlesRefreshEvent) {
                    LoadingDialogFragment pb2 = (LoadingDialogFragment) loadingDialog.getValue();
                    // The loading dialog is dismissed before the list changes, so it closes even
                    // when no rows are updated.
                    pb2.dismiss();
                    BaseQuickAdapter listAdapter = userTitleActivity.adapter;

                    List newData = ((TitlesRefreshEvent) event).titles;

                    Collection data = listAdapter.getData();
                    // getClass() throws a NullPointerException here if the adapter's data is null.
                    data.getClass();
                    // Same titles in the same order are updated in place, otherwise the data is replaced
                    boolean sameAll = false;
                    // The in-place path is used only when the current list is non-empty, has the
                    // same size as the new one, and holds the same title ids at each index. For
                    // example, old ids [5, 7] and new ids [5, 7] pass, but new ids [7, 5] or [5,
                    // 7, 9] lead to a full replacement.
                    if (!data.isEmpty() && listAdapter.getData().size() == newData.size()) {
                        List currentData = listAdapter.getData();
                        currentData.getClass();
                        Iterable indices = CollectionsKt.getIndices(currentData);

                        sameAll = true;
                        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                            Iterator it = indices.iterator();
                            while (it.hasNext()) {
                                int index = ((IntIterator) it).nextInt();
                                if (((UserTitleBean) listAdapter.getData().get(index)).getTitleId()
                                        != ((UserTitleBean) newData.get(index)).getTitleId()) {
                                    sameAll = false;
                                    break;
                                }
                            }
                        }
                    }

                    if (sameAll) {
                        Iterator it2 = newData.iterator();
                        int j = 0;
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            int jNext = j + 1;
                            // Guards against the int counter overflowing into negatives on an
                            // extremely long list.
                            if (j < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            UserTitleBean newUserTitleBean = (UserTitleBean) next;
                            UserTitleBean oldUserTitleBean = (UserTitleBean) listAdapter.getData().get(j);
                            oldUserTitleBean.getClass();
                            // If ownership or any name or image field differs, setData replaces
                            // the row through the adapter so it is rebound. Otherwise the bean is
                            // swapped into the backing list directly, without any adapter call, so
                            // the row is not redrawn.
                            if (oldUserTitleBean.getOwned() != newUserTitleBean.getOwned() ||
                                    !ObjectsUtil.equal(oldUserTitleBean.getTitleName(), newUserTitleBean.getTitleName()) ||
                                    !ObjectsUtil.equal(oldUserTitleBean.getTitleNameEn(), newUserTitleBean.getTitleNameEn()) ||
                                    !ObjectsUtil.equal(oldUserTitleBean.getTitleNameAr(), newUserTitleBean.getTitleNameAr()) ||
                                    !ObjectsUtil.equal(oldUserTitleBean.getDefaultImageUrl(), newUserTitleBean.getDefaultImageUrl()) ||
                                    !ObjectsUtil.equal(oldUserTitleBean.getThumbnailUrl(), newUserTitleBean.getThumbnailUrl())) {
                                listAdapter.setData(j, newUserTitleBean);
                            } else {
                                listAdapter.getData().set(j, newUserTitleBean);
                            }
                            j = jNext;
                        }
                    } else if (!newData.isEmpty() || !listAdapter.getData().isEmpty()) {
                        listAdapter.setNewData(newData);
                    }
                } else if (event instanceof ErrorEvent) {
                    // An error also closes the loading dialog before its message is toasted.
                    LoadingDialogFragment pb3 = (LoadingDialogFragment) loadingDialog.getValue();
                    pb3.dismiss();
                    String message2 = ((ErrorEvent) event).message;
                    if (message2.length() > 0) {
                        ToastHelper.show(message2);
                    }
                }
                return unit;
            default:
                UiResult event2 = (UiResult) obj;
                int i3 = UserTitleActivity.TITLE_HEIGHT_PX;
                // UiResult types other than a wear success are ignored.
                if (event2 instanceof WearTitlesSuccess) {
                    WearTitlesSuccess wearTitlesSuccess = (WearTitlesSuccess) event2;
                    userTitleActivity.updateTitleImages(
                            wearTitlesSuccess.wearTitles,
                            userTitleActivity.getViewModel().userTitles()
                    );
                }
                return unit;
        }
    }
}
