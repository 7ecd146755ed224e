package app.codec;

/** Stand-in for the HTTP client's request body format (ConnectionControllerImpl): plain JSON or a JOSE object. */
public enum BodyFormat {
    JSON, JOSE
}
