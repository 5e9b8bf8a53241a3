package app.model;

/**
 * Key/value pair with a sort order; key and value start as empty strings, not null.
 */
public class ConfigEntry {
    public int sortOrder;
    public String key = "", value = "";
}
