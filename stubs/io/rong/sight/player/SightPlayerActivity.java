// Stand-in for RongCloud IM SDK (io.rong.sight.player.SightPlayerActivity).
package io.rong.sight.player;

public class SightPlayerActivity extends io.rong.imkit.base.BaseActivity {
}
