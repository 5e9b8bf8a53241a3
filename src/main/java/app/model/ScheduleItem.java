package app.model;

/**
 * Titled time of day with a request id; hour and minute are not range-checked.
 */
public class ScheduleItem {
    public int hour, minute, requestId;
    public String title;

    public ScheduleItem(String title, int hour, int minute, int requestId) {
        this.title = title;
        this.hour = hour;
        this.minute = minute;
        this.requestId = requestId;
    }

    public ScheduleItem() {
    }
}
