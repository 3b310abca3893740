package com.dorranix.live.core.withdraw.bean;

import java.io.Serializable;

/**
 * Server data, parsed by Gson from fields of the same names.
 */
public class WithdrawListInfoSeed implements Serializable {


}
