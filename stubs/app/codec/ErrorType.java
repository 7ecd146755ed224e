package app.codec;

/** Stand-in for the HTTP client's kinds of failure (ConnectionControllerImpl.handleError). */
public enum ErrorType {
    IO_EXCEPTION, MALFORMED_URL_EXCEPTION, PROTOCOL_EXCEPTION, SOCKET_TIMEOUT_EXCEPTION
}
