package subscriptions;

/** Adapter: another name of iq.g_2 (cancel disposes the subscription). */
public class DisposableHelper extends iq.g_2 {
}
