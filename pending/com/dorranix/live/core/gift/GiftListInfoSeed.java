package com.dorranix.live.core.gift;

import java.io.Serializable;

public class GiftListInfoSeed implements Serializable {
}
