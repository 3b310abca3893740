/*
 * Lists the network states a connection can be in: none, mobile, Wi-Fi, or another transport.
 */
package com.dorranix.live.core.utils;

public enum IConnectivityCoreGoji$ConnectivityStateGoji {
    NetworkUnavailableGoji,
    ConnectedViaMobileGoji,
    ConnectedViaWifiGoji,
    ConnectedViaOtherGoji

}
