package com.dorranix.live.core.room.face;

import java.io.Serializable;

public class FaceListInfoSeed implements Serializable {
}
