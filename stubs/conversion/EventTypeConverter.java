package conversion;

import app.transport.Priority;

/**
 * Stand-in for Google datatransport's PriorityMapping (analytics transport): the stored number of
 * a priority back to the priority (0 default, 1 very low, 2 highest).
 */
public final class EventTypeConverter {
    private EventTypeConverter() {
    }

    public static Priority fromValue(int value) {
        Priority[] priorities = Priority.values();
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }
}
