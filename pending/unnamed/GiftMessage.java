package unnamed;

import java.io.Serializable;

/**
 * One goods item of the store and the pack (car, headwear, gift): what the server sends, plus the
 * list's own selection state.
 */
public class GiftMessage implements Serializable {
    public int id;
    public String name;
    /** 1 and 2 are bought with confirmation (car, headwear); other kinds are given at once. */
    public int type;
    public String imageUrl;
    public String picUrl;
    public String badgeUrl;
    public String carName;
    /** 0 not owned, 1 owned, 2 in use. */
    public int status;
    public int count;

    // Selection state of the lists that show the item.
    public boolean checked;
    public boolean selected;
    public boolean highlighted;
    public int selectionState;
}
