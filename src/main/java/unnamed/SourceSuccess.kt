package unnamed

/**
 * A request's successful answer as the guild message page reads it (its failure is BusinessFailure).
 */
class SourceSuccess<T>(val data: T)
