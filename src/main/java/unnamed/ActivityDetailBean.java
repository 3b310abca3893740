package unnamed;

import com.dorranix.live.ui.page.home.find.bean.RoomSeed;

/**
 * The answer of /roomActivity/v2/findActivityDetail: the activity, its detail and footprint, the
 * room it runs in and the viewer's subscription status (1 = subscribed, 2 = not yet).
 */
public class ActivityDetailBean {
    private FootprintDetail detail;
    private Footprint footprint;
    private Activity activity;
    private Room room;
    private int subscribeStatus;

    public FootprintDetail getDetail() {
        return detail;
    }

    public Footprint getFootprint() {
        return footprint;
    }

    public Activity getActivity() {
        return activity;
    }

    public Room getRoom() {
        return room;
    }

    public int getSubscribeStatus() {
        return subscribeStatus;
    }

    /** The footprint entry: picture, text and time that open the footprint list. */
    public static class Footprint {
        private String imageUrl;
        private String info;
        private long time;
        private int count;
        private int listType;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getInfo() {
            return info;
        }

        public long getTime() {
            return time;
        }

        public int getCount() {
            return count;
        }

        public int getListType() {
            return listType;
        }

        // Read by the footprint section of the activity details page (ActivityDetailsFootprintBinding).
        private String title;
        private String avatarUrl;
        private String statusText;
        private int status;

        public String getTitle() {
            return title;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getStatusText() {
            return statusText;
        }

        public int getStatus() {
            return status;
        }
    }

    /** The activity itself; status 3 means it has ended. */
    public static class Activity {
        private String content;
        private int status;

        public String getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class Room {
        private RoomSeed roomData;

        public RoomSeed getRoomData() {
            return roomData;
        }
    }
}
