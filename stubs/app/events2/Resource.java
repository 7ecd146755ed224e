package app.events2;

import app.tasks.ErrorReporter;

/**
 * Stand-in for the Facebook SDK's conversions-API bridge switch (kind 0, an analytics service):
 * told by the feature manager whether the feature is on, it only keeps the answer; no events are
 * bridged here.
 */
public final class Resource implements ErrorReporter.FeatureHandler {
    public static volatile boolean enabled;
    public final int kind;

    public Resource(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(boolean enabled) {
        Resource.enabled = enabled;
    }
}
