package engine;

/** Stand-in for the outside service's implementation that app.shared.EngineHolder creates. */
public class ServiceImpl implements ServiceContract {
}
