package com.dorranix.live.core.gift;

import java.io.Serializable;

public class GiftReceiveInfoSeed implements Serializable {
}
