package com.dorranix.live.core.room.queue.bean;

import java.io.Serializable;

public class RoomConsumeInfoSeed implements Serializable {
}
