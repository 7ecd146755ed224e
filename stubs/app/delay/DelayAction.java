// Stand-in for a library's delay actions (renamed): the one the code sends.
package app.delay;

public enum DelayAction {
    ResumeDelay
}
