package unnamed

/** Posted on the event bus when a user card opens a CP's room page; [traceToken] names the CP pair. */
class OpenCpRoomEvent(val traceToken: String)
