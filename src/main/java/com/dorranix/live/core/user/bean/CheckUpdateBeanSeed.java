package com.dorranix.live.core.user.bean;

import java.io.Serializable;

/**
 * Server data, parsed by Gson from fields of the same names.
 */
public class CheckUpdateBeanSeed implements Serializable {


}
