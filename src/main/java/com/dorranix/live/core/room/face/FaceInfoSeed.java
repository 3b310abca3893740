package com.dorranix.live.core.room.face;

import java.io.Serializable;

/**
 * A room emoji: its animation frames and timing, and the result frames (dice and the like) it ends on (Gson, fields of the same names).
 */
public class FaceInfoSeed implements Serializable {

    private int id;
    private int displayType;
    private boolean nobleFace;
    private int animationIndexStart;
    private int animationIndexEnd;
    private int animationDuration;
    private int repeat;
    private int repeatCount;
    private int resultIndexStart;
    private int resultIndexEnd;
    private int resultCount;
    private int resultDuration;
    private String facePath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDisplayType() {
        return displayType;
    }

    public boolean isNobleFace() {
        return nobleFace;
    }

    public int getAnimationIndexStart() {
        return animationIndexStart;
    }

    public int getAnimationIndexEnd() {
        return animationIndexEnd;
    }

    public int getAnimationDuration() {
        return animationDuration;
    }

    public int getRepeat() {
        return repeat;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getResultIndexStart() {
        return resultIndexStart;
    }

    public int getResultIndexEnd() {
        return resultIndexEnd;
    }

    public int getResultCount() {
        return resultCount;
    }

    public int getResultDuration() {
        return resultDuration;
    }

    public String getFacePath() {
        return facePath;
    }

    /** Folder that holds this face's pictures, set when the face archive is unpacked (FaceManager). */
    private transient String picturesRootDirectory;

    public void setPicturesRootDirectory(String picturesRootDirectory) {
        this.picturesRootDirectory = picturesRootDirectory;
    }

    /** The picture file of frame index: <pictures folder>/<id>_<index>.png. */
    public String getFacePath(int index) {
        return picturesRootDirectory + "/" + id + "_" + index + ".png";
    }
}
