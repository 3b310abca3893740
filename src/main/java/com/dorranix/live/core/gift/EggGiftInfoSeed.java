package com.dorranix.live.core.gift;

import java.io.Serializable;

/**
 * One gift of an egg draw result (NewEggGiftInfoSeed.drawGift). Nothing reads its fields yet.
 */
public class EggGiftInfoSeed implements Serializable {
}
