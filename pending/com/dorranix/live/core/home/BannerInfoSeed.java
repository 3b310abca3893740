package com.dorranix.live.core.home;

import java.io.Serializable;

public class BannerInfoSeed implements Serializable {
}
