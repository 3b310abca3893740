package com.dorranix.live.core.room.face;

import java.io.Serializable;
import java.util.List;

/**
 * The room emoji set: its version, the emojis, and the zip of their frames with its MD5 (Gson, fields of the same names).
 */
public class FaceListInfoSeed implements Serializable {

    private List<FaceInfoSeed> faces;
    private int version;
    private String zipUrl;
    private String zipMd5;

    public List<FaceInfoSeed> getFaces() {
        return faces;
    }

    public int getVersion() {
        return version;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public String getZipMd5() {
        return zipMd5;
    }
}
