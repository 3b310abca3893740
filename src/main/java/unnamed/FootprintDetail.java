package unnamed;

/**
 * The detail part of /roomActivity/v2/findActivityDetail (ActivityDetailBean.getDetail): the
 * activity's name, cover and thumbnail, level, description, status text and start time, as the
 * footprint detail page binds them, with its type and id (the friend list and the room it opens).
 */
public class FootprintDetail {
    private String name;
    private String coverUrl;
    private String thumbnailUrl;
    private int level;
    private String description;
    private String status;
    private long timestamp;
    private int type;
    private long id;

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getLevel() {
        return level;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public long getId() {
        return id;
    }
}
