package com.dorranix.live.core.room.auction.bean;

import java.io.Serializable;

/**
 * One auction ranking-list row as the server sends it, read by AuctionApi's calls; no caller reads a field yet.
 */
public class AuctionListUserInfoSeed implements Serializable {
}
