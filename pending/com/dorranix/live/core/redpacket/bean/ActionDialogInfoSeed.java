package com.dorranix.live.core.redpacket.bean;

import java.io.Serializable;

public class ActionDialogInfoSeed implements Serializable {
}
