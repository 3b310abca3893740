package unnamed;

import com.dorranix.live.data.bean.FootPrintBeanRspSeed;

import java.util.List;

/**
 * One row of the related-rooms list (joined or visited rooms), shown by FootprintListV2Adapter
 * beside the footprint rows. RelatedListFragment keeps a row's recommend flag, picture, description
 * and video claritys when a reload brings the same room unchanged, and clears anim on every reload.
 */
public class PlayingRoomItem extends FootPrintBeanRspSeed {
    private int roomType;
    private boolean anim;
    private boolean isRecommend;
    private String pic;
    private String desc;
    private List<String> videoClaritys;

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public boolean getAnim() {
        return anim;
    }

    public void setAnim(boolean anim) {
        this.anim = anim;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<String> getVideoClaritys() {
        return videoClaritys;
    }

    public void setVideoClaritys(List<String> videoClaritys) {
        this.videoClaritys = videoClaritys;
    }
}
