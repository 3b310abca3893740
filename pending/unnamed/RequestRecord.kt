package unnamed

/**
 * The query a home room list is loaded for: the account, the country (only on the country page)
 * and the login session. Two queries are the same list exactly when all three match.
 */
data class RequestRecord(val uid: Long, val countryCode: String? = null, val sessionId: Long)
