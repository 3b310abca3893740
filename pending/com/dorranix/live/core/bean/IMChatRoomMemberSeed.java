package com.dorranix.live.core.bean;

import java.io.Serializable;

public class IMChatRoomMemberSeed implements Serializable {
}
