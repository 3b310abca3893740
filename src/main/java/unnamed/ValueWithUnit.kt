package unnamed

/** A number as text and the unit written after it ("12.5" and "km"); the unit is "" when there is none. */
data class ValueWithUnit(val value: String, val unit: String)
