// Stand-in for RongCloud IM kit (io.rong.imkit.picture.entity.LocalMedia): a picked photo or video file.
package io.rong.imkit.picture.entity;

public class LocalMedia {
    private String path;
    private String mimeType;
    private int width;
    private int height;
    private long size;
    private long duration;

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getMimeType() { return mimeType; }

    public void setMimeType(String mimeType) { this.mimeType = mimeType; }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    public long getSize() { return size; }

    public void setSize(long size) { this.size = size; }

    public long getDuration() { return duration; }

    public void setDuration(long duration) { this.duration = duration; }
}
