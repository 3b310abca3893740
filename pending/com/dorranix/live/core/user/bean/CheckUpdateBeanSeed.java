package com.dorranix.live.core.user.bean;

import java.io.Serializable;

public class CheckUpdateBeanSeed implements Serializable {
}
