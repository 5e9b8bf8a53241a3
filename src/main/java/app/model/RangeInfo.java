package app.model;

/**
 * Holds a min and a max; both default to 0, and nothing checks that min <= max.
 */
public class RangeInfo {
    public int min;
    public int max;

    public RangeInfo() {
    }
}
