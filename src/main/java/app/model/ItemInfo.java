package app.model;

/**
 * Pairs an int id with a name; the empty constructor leaves name null.
 */
public class ItemInfo {
    public int id;
    public String name;

    public ItemInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public ItemInfo() {
    }
}
