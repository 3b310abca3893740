package com.dorranix.live.core.room.bean;

import java.io.Serializable;

public class ChatSelectBgBeanCherry implements Serializable {
}
