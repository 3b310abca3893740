// Stand-in for VAP's AnimConfig (com.tencent.qgame.animplayer), not served: the size, frame rate and frame
// count of an alpha video.
package com.tencent.qgame.animplayer;

public class AnimConfig {
    public int width;
    public int height;
    public int fps = 20;
    public int totalFrames;
}
