package app.model;

/**
 * One reminder row: id, time text ("hh:mm AM") and days ("Mon, Tue"); time and days start as
 * empty strings, not null.
 */
public class ConfigEntry {
    public int id;
    public String time = "", days = "";
}
