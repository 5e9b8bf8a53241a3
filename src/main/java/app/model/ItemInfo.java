package app.model;

/**
 * Pairs an int value with a date text; the empty constructor leaves date null.
 */
public class ItemInfo {
    public int value;
    public String date;

    public ItemInfo(int value, String date) {
        this.value = value;
        this.date = date;
    }

    public ItemInfo() {
    }
}
