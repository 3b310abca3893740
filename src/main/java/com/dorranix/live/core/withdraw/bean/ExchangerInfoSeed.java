/*
 * Serializable pair of a user id and a diamond amount; the amount is a double, so fractional
 * values fit.
 */
package com.dorranix.live.core.withdraw.bean;

import java.io.Serializable;

public class ExchangerInfoSeed implements Serializable {
    public double diamondNum;
    public long uid;
}
