package app.model;

/**
 * A challenge day: week (0-3) and day of week (1-7); both default to 0 and are not range-checked.
 */
public class RangeInfo {
    public int week;
    public int day;

    public RangeInfo() {
    }
}
