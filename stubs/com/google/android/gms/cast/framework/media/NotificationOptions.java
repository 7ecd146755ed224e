// Stand-in for the Cast SDK's NotificationOptions.
package com.google.android.gms.cast.framework.media;

import java.util.ArrayList;
import java.util.List;

public class NotificationOptions {
    public final List<String> actions;
    public final int[] compactViewActionIndices;
    public final String targetActivityClassName;

    NotificationOptions(List<String> actions, int[] compactViewActionIndices, String targetActivityClassName) {
        this.actions = actions;
        this.compactViewActionIndices = compactViewActionIndices;
        this.targetActivityClassName = targetActivityClassName;
    }

    public static final class Builder {
        private List<String> actions = new ArrayList<>();
        private int[] compactViewActionIndices = new int[0];
        private String targetActivityClassName;

        public Builder setActions(List<String> actions, int[] compactViewActionIndices) {
            // Only the index range is checked, whereas the Cast SDK also rejects more than five
            // actions or more than three compact indices.
            for (int index : compactViewActionIndices) {
                if (index < 0 || index >= actions.size()) {
                    throw new IllegalArgumentException("Index " + index + " out of range");
                }
            }
            this.actions = new ArrayList<>(actions);
            this.compactViewActionIndices = compactViewActionIndices.clone();
            return this;
        }

        public Builder setTargetActivityClassName(String className) {
            this.targetActivityClassName = className;
            return this;
        }

        public NotificationOptions build() {
            return new NotificationOptions(actions, compactViewActionIndices, targetActivityClassName);
        }
    }
}
