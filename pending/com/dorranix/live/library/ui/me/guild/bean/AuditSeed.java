package com.dorranix.live.library.ui.me.guild.bean;

import java.io.Serializable;

public class AuditSeed implements Serializable {
}
