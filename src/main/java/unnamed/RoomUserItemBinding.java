/*
 * Holds eleven Object slots whose contents depend on which constructor filled them. Most
 * constructors put views from different layouts into them. The (int, String) constructor instead
 * puts in the parts of a request dispatcher: a cache map, a pending-key set, two priority queues,
 * a running flag, a counter, a worker array, a main-looper handler and a byte buffer. bind looks
 * up the views of one room user row and hands them to the matching constructor. restartWorkers
 * works only on a dispatcher-built instance: it stops earlier threads and starts one dispatcher
 * plus one thread per worker slot, all sharing the queues. Callers must cast each slot to the type
 * their constructor stored there.
 */
package unnamed;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class RoomUserItemBinding {

    /**
     * Stores the edit text in buffer and the five image views in counter, cache, threadName,
     * running and workers. The inner layout goes to dispatcherThread and the four text views to
     * pendingKeys, taskQueue, responseQueue and handler. rootLayout is not kept.
     */
    public RoomUserItemBinding(
             RelativeLayout rootLayout,
             AppCompatEditText editText,
             ImageView imageView,
             ImageView imageView1,
             ImageView imageView2,
             ImageView imageView3,
             ImageView imageView4,
             RelativeLayout innerLayout,
             TextView textView,
             TextView textView1,
             TextView textView2,
             TextView textView3
    ) {
        this.buffer = editText;
        this.counter = imageView;
        this.cache = imageView1;
        this.threadName = imageView2;
        this.running = imageView3;
        this.workers = imageView4;
        this.dispatcherThread = innerLayout;
        this.pendingKeys = textView;
        this.taskQueue = textView1;
        this.responseQueue = textView2;
        this.handler = textView3;
    }


    /**
     * Looks the ten child views up one by one, setting id before each lookup so that a missing
     * view's resource is named in the error. The binding is built only when every lookup succeeds.
     */
    public static RoomUserItemBinding bind(View view) {
        int id = R.id.im_country;
        ImageFilterView countryImage = (ImageFilterView) ViewFinder.findViewById(R.id.im_country, view);
        if (countryImage != null) {
            id = R.id.img_avatar;
            ImageFilterView avatarImage = (ImageFilterView) ViewFinder.findViewById(R.id.img_avatar, view);
            if (avatarImage != null) {
                id = R.id.img_president;
                ImageView presidentImage = (ImageView) ViewFinder.findViewById(R.id.img_president, view);
                if (presidentImage != null) {
                    id = R.id.iv_online_anim;
                    ImageView onlineAnimImage = (ImageView) ViewFinder.findViewById(R.id.iv_online_anim, view);
                    if (onlineAnimImage != null) {
                        id = R.id.iv_patriarch_gender;
                        ImageView genderImage = (ImageView) ViewFinder.findViewById(R.id.iv_patriarch_gender, view);
                        if (genderImage != null) {
                            id = R.id.level_view;
                            LevelViewPeach levelView = (LevelViewPeach) ViewFinder.findViewById(R.id.level_view, view);
                            if (levelView != null) {
                                id = R.id.ll_in_room;
                                LinearLayout inRoomLayout = (LinearLayout) ViewFinder.findViewById(R.id.ll_in_room, view);
                                if (inRoomLayout != null) {
                                    // The root must itself be a ConstraintLayout. This cast runs
                                    // only after the first seven lookups succeed, and throws
                                    // ClassCastException otherwise.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    id = R.id.tv_country_code;
                                    TextView countryCodeText = (TextView) ViewFinder.findViewById(R.id.tv_country_code, view);
                                    if (countryCodeText != null) {
                                        id = R.id.tv_nickname;
                                        ColorNameTextViewKiwi nicknameText = (ColorNameTextViewKiwi) ViewFinder.findViewById(R.id.tv_nickname, view);
                                        if (nicknameText != null) {
                                            id = R.id.tv_online;
                                            TextView onlineText = (TextView) ViewFinder.findViewById(R.id.tv_online, view);
                                            if (onlineText != null) {
                                                // Uses the ImageFilterView-first constructor, so the
                                                // country image lands in workers, the avatar in
                                                // dispatcherThread, the level view in threadName,
                                                // the root in cache and the nickname view in
                                                // handler.
                                                return new RoomUserItemBinding(countryImage, avatarImage, presidentImage, onlineAnimImage, genderImage, levelView, inRoomLayout, rootLayout, countryCodeText, nicknameText, onlineText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returns null. id then holds the resource being sought; for
        // example, it is R.id.tv_nickname when the nickname view is absent.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * The slot names describe the dispatcher use. In the view constructors each slot holds
     * whatever view that constructor assigns.
     */
    public final Object cache;
    public final Object pendingKeys;
    public final Object taskQueue;
    public final Object responseQueue;
    public final Object running;
    public final Object counter;
    public final Object workers;
    public final Object handler;
    public final Object buffer;
    public final Object threadName;
    /**
     * The only non-final slot, because restartWorkers replaces it with each new dispatcher thread.
     * A dispatcher-built instance leaves it null until then.
     */
    public Object dispatcherThread;

    /**
     * The worker array gets workerCount empty slots for restartWorkers to fill. A negative count
     * throws NegativeArraySizeException.
     */
    public RoomUserItemBinding(int workerCount, String threadName) {
        DispatchHandler2 mainHandler = new DispatchHandler2(Looper.getMainLooper(), 5);
        this.cache = new HashMap<>();
        this.pendingKeys = new HashSet<>();
        this.taskQueue = new PriorityBlockingQueue<>();
        this.responseQueue = new PriorityBlockingQueue<>();
        this.running = new AtomicBoolean(false);
        this.counter = new AtomicInteger();
        this.workers = new WorkerThread[workerCount];
        this.handler = mainHandler;
        this.buffer = new byte[4096];
        this.threadName = threadName;
    }

    /**
     * Image views go to counter, cache and pendingKeys. The eight linear layouts go to taskQueue,
     * responseQueue, buffer, threadName, running, workers, dispatcherThread and handler, in that
     * order.
     */
    public RoomUserItemBinding(ImageView imageView, ImageView imageView1, ImageView imageView2, LinearLayout layout,
            LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4,
            LinearLayout layout5, LinearLayout layout6, LinearLayout layout7) {
        this.counter = imageView;
        this.cache = imageView1;
        this.pendingKeys = imageView2;
        this.taskQueue = layout;
        this.responseQueue = layout1;
        this.buffer = layout2;
        this.threadName = layout3;
        this.running = layout4;
        this.workers = layout5;
        this.dispatcherThread = layout6;
        this.handler = layout7;
    }

    /**
     * threadName gets the HomeDataController and running gets the ApplyMicInviteBinding, which is
     * the placement ClearFocusRunnable casts to.
     */
    public RoomUserItemBinding(NestedScrollView scrollView, MaterialButton button, CardView cardView,
            AvatarImageView avatarView, ImageFilterView imageFilterView, HomeDataController inputController,
            ConstraintLayout layout, ApplyMicInviteBinding micInviteBinding, AppCompatTextView textView,
            AppCompatTextView textView1, AppCompatTextView textView2) {
        this.pendingKeys = scrollView;
        this.taskQueue = button;
        this.responseQueue = cardView;
        this.buffer = avatarView;
        this.workers = imageFilterView;
        this.threadName = inputController;
        this.cache = layout;
        this.running = micInviteBinding;
        this.counter = textView;
        this.dispatcherThread = textView1;
        this.handler = textView2;
    }

    /**
     * Takes the same controller and mic-invite binding types as the previous constructor, but
     * stores them in running and counter, with threadName holding a LinearLayout.
     */
    public RoomUserItemBinding(LinearLayout layout, MaterialButton button, CardView cardView, CardView cardView1,
            CardView cardView2, ImageFilterView imageFilterView, LinearLayout layout1,
            HomeDataController inputController, ApplyMicInviteBinding micInviteBinding, AppCompatTextView textView,
            AppCompatTextView textView1) {
        this.cache = layout;
        this.pendingKeys = button;
        this.taskQueue = cardView;
        this.responseQueue = cardView1;
        this.buffer = cardView2;
        this.workers = imageFilterView;
        this.threadName = layout1;
        this.running = inputController;
        this.counter = micInviteBinding;
        this.dispatcherThread = textView;
        this.handler = textView1;
    }

    /**
     * Used by bind. Slot order differs from parameter order: the first ImageFilterView goes to
     * workers and the ConstraintLayout root to cache.
     */
    public RoomUserItemBinding(ImageFilterView imageFilterView, ImageFilterView imageFilterView1, ImageView imageView,
            ImageView imageView1, ImageView imageView2, LevelViewPeach levelView, LinearLayout layout,
            ConstraintLayout layout1, TextView textView, ColorNameTextViewKiwi nameView, TextView textView1) {
        this.workers = imageFilterView;
        this.dispatcherThread = imageFilterView1;
        this.counter = imageView;
        this.responseQueue = imageView1;
        this.buffer = imageView2;
        this.threadName = levelView;
        this.running = layout;
        this.cache = layout1;
        this.pendingKeys = textView;
        this.handler = nameView;
        this.taskQueue = textView1;
    }

    /**
     * The edit text goes to buffer, the two frame layouts to threadName and running, and the
     * ViewPager2 to handler.
     */
    public RoomUserItemBinding(ConstraintLayout layout, TextView textView, AppCompatEditText editText,
            FrameLayout frameLayout, FrameLayout frameLayout1, ImageView imageView, TextView textView1,
            TextView textView2, ImageFilterView imageFilterView, ImageFilterView imageFilterView1,
            ViewPager2 pager) {
        this.cache = layout;
        this.pendingKeys = textView;
        this.buffer = editText;
        this.threadName = frameLayout;
        this.running = frameLayout1;
        this.counter = imageView;
        this.taskQueue = textView1;
        this.responseQueue = textView2;
        this.workers = imageFilterView;
        this.dispatcherThread = imageFilterView1;
        this.handler = pager;
    }

    /**
     * Needs an instance from the (int, String) constructor, because it casts the slots to thread,
     * array and queue types. Old threads are asked to quit and interrupted, but not joined, so
     * they may still be finishing while the new ones start.
     */
    public void restartWorkers() {
        // stop the running dispatcher and workers before starting new ones
        final DispatcherThread dispatcher = (DispatcherThread) this.dispatcherThread;
        if (dispatcher != null) {
            dispatcher.quit = true;
            dispatcher.interrupt();
        }

        // Slots still empty before the first restart are skipped.
        WorkerThread[] workers = (WorkerThread[]) this.workers;
        for (int i = 0; i < workers.length; i++) {
            WorkerThread workerThread = workers[i];
            if (workerThread != null) {
                workerThread.quit = true;
                workerThread.interrupt();
            }
        }

        // The new dispatcher receives both queues, the thread name and this object. It is stored
        // before start, so the slot always names the latest dispatcher.
        Thread thread = new DispatcherThread((PriorityBlockingQueue) taskQueue, (PriorityBlockingQueue) responseQueue, (String) threadName, this);
        this.dispatcherThread = thread;
        thread.start();
        int count = ((WorkerThread[]) this.workers).length;
        // Each worker receives only the response queue. With workerCount 3, a restart runs one
        // dispatcher plus three workers, four threads in all, and replaces every array slot.
        for (int index = 0; index < count; index++) {
            WorkerThread worker = new WorkerThread((PriorityBlockingQueue) responseQueue, (String) threadName, this);
            ((WorkerThread[]) this.workers)[index] = worker;
            worker.start();
        }
    }

}
