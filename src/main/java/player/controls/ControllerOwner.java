package player.controls;

/**
 * Controller Owner
 *
 * @param <T> controller type
 */
public interface ControllerOwner<T extends PlaybackController> {
    /**
     * Receives the controller this owner works with; T limits which controller types fit.
     */
    void setController(T controller);
}
