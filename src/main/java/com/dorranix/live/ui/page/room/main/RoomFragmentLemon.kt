package com.dorranix.live.ui.page.room.main

import com.alibaba.fastjson.TypeReference
import com.dorranix.live.library.bean.response.TurntableBeanRepSeed

// Type tokens for parsing turntable bean lists with fastjson.
class TurntableBeanListRef : TypeReference<List<TurntableBeanRepSeed>>()

/**
 * Captures the same list type as TurntableBeanListRef.
 */
class TurntableBeanListTypeRef : TypeReference<List<TurntableBeanRepSeed>>()
