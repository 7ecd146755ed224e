/*
 * An abstract base holding one final ServiceComponent, set at construction, for subclasses to use.
 */
package app.repository;

/** What the watch-history reply handler is built with: the component whose store it fills. */
public abstract class PackagesComponent {
    public final ServiceComponent service;

    protected PackagesComponent(ServiceComponent service) {
        this.service = service;
    }
}
