/*
 * A class that cannot be instantiated; its only member is the ResumeListener interface.
 */
package app.work;

/** Schedules delayed work; a ResumeListener hears when paused work may go on. */
public final class WorkScheduler {
    private WorkScheduler() {
    }

    public interface ResumeListener {
        void onResume();
    }
}
