package com.dorranix.live.library.ui.me.medal.model;

import java.io.Serializable;

public class MedalBeanSeed implements Serializable {
}
