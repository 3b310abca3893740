package unnamed

/** A coin amount as the happy-bag screens show it (AmountFormatter's format). */
fun String.toAmountDisplay(): String = AmountFormatter.format(this)
