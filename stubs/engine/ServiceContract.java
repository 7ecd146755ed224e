package engine;

/** Stand-in for the outside service that app.shared.EngineHolder keeps one of; its callers use no member. */
public interface ServiceContract {
}
