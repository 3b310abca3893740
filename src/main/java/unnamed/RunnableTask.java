/*
 * A Runnable that branches on taskId and casts the payload to the type that id expects, so a
 * mismatched payload throws ClassCastException. Id 0 reloads an avatar view. Id 3 posts cached
 * user titles from the local database and then requests fresh ones from the server. Id 5 plays the
 * next queued count animation and schedules the following tick. Id 6 scrolls a dialog's list to
 * the selected item, and id 8 drops an idle TCP connection. Every other id runs a KCP transport
 * loop until the transport is closed.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.List;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.data.local.db.AppDataBase;
import com.dorranix.live.library.ui.me.title.UserTitleActivity;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

import java.lang.ref.Reference;
import java.nio.channels.ClosedChannelException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class RunnableTask implements Runnable {
    public final Object payload;
    public final int taskId;

    public RunnableTask(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    /**
     * Runs under TcpSocketPool.lock and acts only if the cached holder still belongs to this
     * payload's connection. A newer cached connection is therefore left open, and the check and
     * the clear cannot interleave with other holders of that lock.
     */
    private final void disconnectIdleSession() {
        TcpEventConnection connection = (TcpEventConnection) this.payload;
        synchronized (TcpSocketPool.lock) {
            AtomicReference reference = TcpSocketPool.cachedConnection;
            FutureHolder holder = (FutureHolder) reference.get();
            if (holder != null && holder.owner == connection) {
                reference.set(null);
                connection.disconnect();
                ViewFinder.log("sendEvent TCP idle disconnect: " + (String) connection.name);
            }
        }
    }

    @Override
    public final void run() {
        int id = this.taskId;
        String text = null;
        Map map = null;
        ArrayList list = null;
        boolean hasData = true;
        switch (id) {
            case 0:
                ((AvatarImageView) this.payload).reload();
                return;
            case 3:
                {
                    // Two rounds follow, first the worn title and then the full title list. Each
                    // round posts cached rows before its request and passes the request's callback
                    // a flag telling whether cached rows were posted.
                    UserTitleActivity activity = (UserTitleActivity) this.payload;
                    int titleHeightPx = UserTitleActivity.TITLE_HEIGHT_PX;
                    WearingTitleViewModel viewModel = activity.getViewModel();
                    viewModel.getClass();
                    ArrayList beans;
                    try {
                        AppDataBase base = AppDataBase.instance;
                        UserTitleModule module;
                        if (base == null || (module = base.getSixthDao()) == null) {
                            throw new IllegalStateException("AppDataBase.init(context) must be called before use.");
                        }
                        List cached = module.queryOwnedTitles(ServiceLocator.get(UserSession.class).getUserId());
                        // The element count of the query result, or 10 when no size is known,
                        // serves only as the initial capacity.
                        beans = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(cached, 10));
                        for (OwnedTitleCache cache : (ArrayList<OwnedTitleCache>) cached) {
                            beans.add(cache.toUserTitleBean());
                        }
                        // An empty cache counts as no cache, so nothing is posted and hasBeans
                        // ends up false.
                        if (beans.isEmpty()) {
                            beans = null;
                        }
                    } catch (Exception e) {
                        beans = null;
                    }
                    boolean hasBeans;
                    if (beans == null) {
                        hasBeans = false;
                    } else {
                        List wrapped = WearingTitleViewModel.toOwnedList(beans);
                        viewModel.wearing.postValue(wrapped);
                        viewModel.events.postValue(new TitleOwnedSuccess(beans));
                        hasBeans = true;
                    }
                    HashMap map1 = ParamMapFactory.create();
                    // The worn-title request names the current user as targetUid.
                    map1.put("targetUid", String.valueOf(ServiceLocator.get(UserSession.class).getUserId()));
                    OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/privilegeserv/title/worn"), map1, new UserTitleCallback(hasBeans, viewModel));
                    WearingTitleViewModel ownedModel = activity.getViewModel();
                    ownedModel.getClass();
                    try {
                        AppDataBase base = AppDataBase.instance;
                        UserTitleModule module;
                        if (base == null || (module = base.getSixthDao()) == null) {
                            throw new IllegalStateException("AppDataBase.init(context) must be called before use.");
                        }
                        ArrayList titles = module.queryUserTitles(ServiceLocator.get(UserSession.class).getUserId());
                        if (!titles.isEmpty()) {
                            list = titles;
                        }
                    } catch (Exception e) {
                    }
                    if (list == null) {
                        hasData = false;
                    } else {
                        ownedModel.owned.postValue(list);
                        ownedModel.events.postValue(new TitlesRefreshEvent(list));
                    }
                    // With no cached titles, the default event is posted before the request
                    // starts.
                    if (!hasData) {
                        ownedModel.events.postValue(DefaultSingleton.INSTANCE);
                    }
                    HashMap map2 = ParamMapFactory.create();
                    OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/privilegeserv/title/list"), map2, new TitleListCallback(hasData, ownedModel));
                    return;
                }
            case 5:
                {
                    AnimatorHost state = (AnimatorHost) this.payload;
                    ArrayDeque queue = state.queue;
                    // An empty queue ends the chain, because the tick is posted again only inside
                    // this branch.
                    if (!queue.isEmpty()) {
                        String text1 = (String) queue.removeFirst();
                        int width = state.iconWidth;
                        TextView countView = state.countView;
                        View iconView = state.iconView;
                        // If either view is missing, the item is still taken off the queue and the
                        // next tick is still scheduled.
                        if (iconView != null && countView != null) {
                            AnimatorSet animatorSet = state.animatorSet;
                            // Cancelling the running set stops a new item from overlapping the
                            // previous animation.
                            if (animatorSet != null) {
                                animatorSet.cancel();
                            }
                            countView.setText("x" + text1);
                            ObjectAnimator animator;
                            // In right-to-left layouts the icon moves from -width to travelX -
                            // width - width / 2; with width 40 and travelX 300 that is from -40 to
                            // 240. Otherwise it moves from -width / 2 to endX.
                            if (LocaleUtils2.isRtl()) {
                                Property property = View.TRANSLATION_X;
                                float widthF = width;
                                animator = ObjectAnimator.ofFloat(iconView, property, new float[]{-widthF, state.travelX - width - widthF / 2.0F});
                                // durationMs still holds the interval set by the previous tick, so
                                // a 300 ms interval gives a 200 ms slide.
                                animator.setDuration(state.durationMs - 100L);
                                animator.setInterpolator(new DecelerateInterpolator());
                            } else {
                                animator = ObjectAnimator.ofFloat(iconView, View.TRANSLATION_X, new float[]{-(float) width / 2.0F, state.endX});
                                animator.setDuration(state.durationMs - 100L);
                                animator.setInterpolator(new DecelerateInterpolator());
                            }
                            animator.addListener(new VisibilityAnimatorListener(state, 0));
                            // An alpha change from 1 to 1 leaves the view unchanged and serves as
                            // a timer. It fires its listener durationMs + 200 ms after the slide
                            // ends, because the set plays the two animators one after the other.
                            ObjectAnimator animator1 = ObjectAnimator.ofFloat(iconView, View.ALPHA, new float[]{1.0F, 1.0F});
                            animator1.setDuration(10L);
                            animator1.setStartDelay(state.durationMs + 200L);
                            animator1.addListener(new VisibilityAnimatorListener(state, 1));
                            AnimatorSet set = new AnimatorSet();
                            set.playSequentially(animator, animator1);
                            set.start();
                            state.animatorSet = set;
                        }
                        long nextDelay;
                        // More than 10 waiting items shorten the interval from 300 ms to 250 ms so
                        // the queue drains faster. The same value becomes the next slide's base
                        // duration.
                        if (queue.size() > 10) {
                            nextDelay = 250L;
                        } else {
                            nextDelay = 300L;
                        }
                        state.durationMs = nextDelay;
                        state.handler.postDelayed(state.tick, nextDelay);
                    }
                    return;
                }
            case 6:
                {
                    WithdrawalChannelDialog dialog = (WithdrawalChannelDialog) this.payload;
                    LayoutRecyclerHolder holder = dialog.binding;
                    holder.getClass();
                    // getClass on the binding throws NullPointerException if the binding is null,
                    // before the scroll is attempted.
                    holder.recyclerView.scrollToPosition(dialog.adapter.selectedIndex);
                    return;
                }
            case 8:
                disconnectIdleSession();
                return;
            default:
                {
                    KcpTransport transport = (KcpTransport) this.payload;
                    // Each pass updates the KCP state, sends if an update is due, then receives a
                    // datagram, passing 50, and fills the read buffer.
                    while (!transport.closed.get()) {
                        try {
                            if (false) {
                                throw (ClosedChannelException) null;
                            }
                            long currentTimeMillis = System.currentTimeMillis();
                            int due;
                            // Holding kcpLock keeps the update and the nextUpdate read from
                            // interleaving with other code that locks the same object.
                            synchronized (transport.kcpLock) {
                                transport.kcp.update(currentTimeMillis);
                                // The clock is cut to int before nextUpdate is subtracted, and a
                                // difference of zero or more means the scheduled time has been
                                // reached.
                                due = (int) currentTimeMillis - transport.kcp.nextUpdate >= 0 ? 1 : 0;
                            }
                            if (due != 0) {
                                transport.sendPending();
                            }
                            transport.receiveDatagram(50L);
                            transport.fillReadBuffer();
                            continue;
                        } catch (ClosedChannelException e) {
                            if (!transport.closed.get()) {
                                continue;
                            }
                        } catch (Exception e) {
                            if (!transport.closed.get()) {
                                continue;
                            }
                        }
                        break;
                    }
                    return;
                }
        }
    }
}
