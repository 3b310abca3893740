/*
 * Handles a watchdog timeout for one socket by closing it. newTimeoutException builds a
 * SocketTimeoutException with the message "timeout" and chains the given IOException as its cause
 * when one is passed.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketAsyncTimeout extends TimeoutWatchdog {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    public final IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override // unnamed.TimeoutWatchdog
    public final void onTimeout() {
        try {
            this.socket.close();
        } catch (AssertionError e) {
            // Only an AssertionError that CommonUtils.isGetsocknameFailure accepts is logged and
            // swallowed; any other one is rethrown, while every Exception is logged at WARNING.
            if (!CommonUtils.isGetsocknameFailure(e)) {
                throw e;
            }
            OkioLogging.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + this.socket, (Throwable) e);
        } catch (Exception e2) {
            OkioLogging.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + this.socket, (Throwable) e2);
        }
    }
}
