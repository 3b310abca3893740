package com.dorranix.live.core.room.auction.bean;

import java.io.Serializable;

/**
 * Auction data as the server sends it, read by AuctionApi's calls; no caller reads a field yet.
 */
public class AuctionInfoSeed implements Serializable {
}
