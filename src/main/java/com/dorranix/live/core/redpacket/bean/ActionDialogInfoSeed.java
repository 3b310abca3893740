package com.dorranix.live.core.redpacket.bean;

import java.io.Serializable;

/**
 * Server data, parsed by Gson from fields of the same names.
 */
public class ActionDialogInfoSeed implements Serializable {


}
