package com.teltelix.epub.reader;

/**
 * Converts page indices by an offset of stride times interval.
 */
public class PageIndexMapper {

    private int stride;
    private int interval;

    public PageIndexMapper(int stride) {
        this.stride = stride;
    }

    /**
     * Last index of the span. For example, stride 3 and interval 2 give 3*3-1 = 8.
     */
    public static int computeSpan(int stride, int interval) {
        return (stride * (interval + 1)) - 1;
    }

    /**
     * Adds stride times interval to the index; returns it unchanged when stride is 0.
     */
    public int toPhysicalIndex(int index) {
        if (stride == 0) return index;
        return index + (stride * interval);
    }

    /**
     * Returns the index's position inside the current span, between 0 and stride;
     * returns it unchanged when stride is 0.
     */
    public int toLogicalIndex(int index) {
        if (stride == 0) return index;
        int span = computeSpan(stride, interval);
        if (span >= index) {
            // Example with stride 3 and interval 0, so span is 2. Index 2 gives 2, index 1 gives
            // 1, index 0 gives 0, and index 5 (past the span) gives 3.
            int distanceFromControlsPage = (span + 1) - index;
            if (distanceFromControlsPage > stride) {
                return 0;
            } else {
                return stride - distanceFromControlsPage;
            }
        } else {
            return stride;
        }
    }
}
