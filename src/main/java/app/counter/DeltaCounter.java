/*
 * Mutable holder for one int count, with value equality: two instances are equal exactly when
 * their counts match, and the hash is the count itself.
 */
package app.counter;

import util.HeaderUtils;

import android.support.v4.media.c_2;

public final class DeltaCounter {
    public int count = 0;

    @Override
    public final String toString() {
        return HeaderUtils.appendAndBuild(c_2.c("DeltaCounter(count="), this.count, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        // Since the hash is the live count, changing count after inserting the object into a
        // hash-based collection changes its bucket.
        return this.count;
    }

    public DeltaCounter(int value) {
        this.count = value;
    }

    public DeltaCounter() {
        this(0);
    }
}
