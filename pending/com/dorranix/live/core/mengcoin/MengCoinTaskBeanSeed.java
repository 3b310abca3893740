package com.dorranix.live.core.mengcoin;

import java.io.Serializable;

public class MengCoinTaskBeanSeed implements Serializable {
}
