// Stand-in for a library's delay states (renamed): the one the code moves to.
package app.delay;

public enum DelayState {
    RunningDelay
}
