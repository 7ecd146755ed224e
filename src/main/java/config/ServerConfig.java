package config;

/** The in-app messaging configuration fetched from the server. */
public class ServerConfig {
}
