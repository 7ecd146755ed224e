package config;

/** Stand-in for Play services' ClientSettings, passed through to the clients it builds. */
public final class ClientSettings {
}
