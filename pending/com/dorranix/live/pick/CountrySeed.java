package com.dorranix.live.pick;

import java.io.Serializable;

public class CountrySeed implements Serializable {
}
