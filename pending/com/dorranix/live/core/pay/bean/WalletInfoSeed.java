package com.dorranix.live.core.pay.bean;

import java.io.Serializable;

public class WalletInfoSeed implements Serializable {
}
