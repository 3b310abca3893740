package com.dorranix.live.library.ui.me.guild.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /union/selectValidUnion: code, message and one page of guilds a host can apply to.
 */
public class AnchorApplyBeanRepSeed implements Serializable {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** One guild row: its id, name, image, public number and member count. */
    public static class DataBean implements Serializable {
        private long id;
        private String unionName;
        private String unionImage;
        private long unionErbanNo;
        private int unionNum;

        public long getId() {
            return id;
        }

        public String getUnionName() {
            return unionName;
        }

        public String getUnionImage() {
            return unionImage;
        }

        public long getUnionErbanNo() {
            return unionErbanNo;
        }

        public int getUnionNum() {
            return unionNum;
        }
    }
}
