package com.dorranix.live.core.withdraw.bean;

import java.io.Serializable;

public class WithdrawListInfoSeed implements Serializable {
}
