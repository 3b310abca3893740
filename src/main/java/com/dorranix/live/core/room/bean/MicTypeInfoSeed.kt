/*
 * Holds a changeable mic type and room id; as a plain class, instances compare by identity.
 */
package com.dorranix.live.core.room.bean

import java.io.Serializable

class MicTypeInfoSeed(var micType: Int, var roomId: Long) : Serializable
