package com.dorranix.live.ui.page.room.main;

import static com.dorranix.live.TestApp.waitFor;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.room.RoomMoreItemBeanRspSeed;

import unnamed.ListAdapter2;
import unnamed.RoomMoreDialog;

/** Test helper: the room's "more" panel, opened from the bottom bar as a user does. */
public final class RoomMorePanel {

    private RoomMorePanel() {
    }

    /** Opens the panel on the entered room's screen from its bottom bar. */
    public static RoomMoreDialog open(RoomMainActivityApple screen) {
        pause();
        RoomFragmentLemon page = (RoomFragmentLemon) screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment);
        page.requireView().findViewById(R.id.icon_room_mic_in_list).performClick();
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag("MORE") instanceof RoomMoreDialog
                && ((RoomMoreDialog) page.getChildFragmentManager().findFragmentByTag("MORE")).getView() != null);
        return (RoomMoreDialog) page.getChildFragmentManager().findFragmentByTag("MORE");
    }

    /** Opens the panel and taps the tool srcId on whichever page lists it. */
    public static RoomMoreDialog tap(RoomMainActivityApple screen, String srcId) {
        RoomMoreDialog more = open(screen);
        RecyclerView.ViewHolder[] tool = new RecyclerView.ViewHolder[1];
        waitFor(() -> {
            for (Fragment tools : more.getChildFragmentManager().getFragments()) {
                if (!(tools.getView() instanceof RecyclerView) || !(((RecyclerView) tools.getView()).getAdapter() instanceof ListAdapter2)) {
                    continue;
                }
                RecyclerView list = (RecyclerView) tools.getView();
                ListAdapter2 items = (ListAdapter2) list.getAdapter();
                for (int i = 0; i < items.getItemCount(); i++) {
                    if (srcId.equals(((RoomMoreItemBeanRspSeed) items.getItem(i)).getSrcId())) {
                        tool[0] = list.findViewHolderForAdapterPosition(i);
                        return tool[0] != null;
                    }
                }
            }
            return false;
        });
        pause();
        tool[0].itemView.performClick();
        return more;
    }

    /** The dialog of this type that the room page shows, once its view is up. */
    public static <T extends Fragment> T shown(RoomMainActivityApple screen, Class<T> type) {
        androidx.fragment.app.FragmentManager dialogs = screen.getSupportFragmentManager().findFragmentById(R.id.room_fragment).getChildFragmentManager();
        waitFor(() -> type.isInstance(dialogs.findFragmentByTag(type.getSimpleName())) && dialogs.findFragmentByTag(type.getSimpleName()).getView() != null);
        return type.cast(dialogs.findFragmentByTag(type.getSimpleName()));
    }

    /** The next screen the given screen started that is an activity of the given class (other started intents are skipped). */
    public static android.content.Intent started(android.app.Activity screen, Class<?> activity) {
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        while (intent != null && (intent.getComponent() == null || !activity.getName().equals(intent.getComponent().getClassName()))) {
            intent = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        }
        return intent;
    }

    /** The backend's stored row of the room. */
    @SuppressWarnings("unchecked")
    public static java.util.Map<String, Object> storedRoom(unnamed.RoomInfo room) {
        backend.BackendServer server;
        try {
            server = backend.BackendServer.shared();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return server.store.list("rooms").stream().map(row -> (java.util.Map<String, Object>) row)
                .filter(row -> row.get("roomId").equals(room.getRoomId())).findFirst().get();
    }

    /** The user takes a moment between taps (the app's repeat-tap guard drops taps within half a second). */
    public static void pause() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
