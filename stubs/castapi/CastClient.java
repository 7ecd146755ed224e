package castapi;

/** Stand-in for the Cast SDK's cast API client (see api.BaseApiClient). */
public class CastClient extends api.BaseApiClient {
}
