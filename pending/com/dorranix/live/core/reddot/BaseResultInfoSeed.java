package com.dorranix.live.core.reddot;

import java.io.Serializable;

public class BaseResultInfoSeed implements Serializable {
}
