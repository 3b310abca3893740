package com.dorranix.live.core.player.bean;

import java.io.Serializable;

public class LocalMusicInfoSeed implements Serializable {
}
