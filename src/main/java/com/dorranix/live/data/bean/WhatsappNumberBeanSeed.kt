/*
 * Serializable holder of two nullable string lists, whatsapp and phone, both defaulting to null.
 */
package com.dorranix.live.data.bean

import java.io.Serializable

class WhatsappNumberBeanSeed : Serializable{
    var whatsapp: List<String>? = null
    var phone: List<String>? = null
}
