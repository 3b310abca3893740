package com.dorranix.live.core.room.face;

import java.io.Serializable;

public class FaceReceiveInfoSeed implements Serializable {
}
