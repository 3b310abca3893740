// Stand-in for RongCloud IM SDK (io.rong.sight.player.EasyVideoPlayer).
package io.rong.sight.player;

public class EasyVideoPlayer {
}
