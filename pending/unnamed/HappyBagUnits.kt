package unnamed

/** This many dp in whole pixels of the device's display (the happy-bag dialog's sizes). */
fun Float.dpToPx(): Int = DisplayUtils.dpToPx(this)

/** A coin amount as the happy-bag screens show it (AmountFormatter's format). */
fun String.toAmountDisplay(): String = AmountFormatter.format(this)
