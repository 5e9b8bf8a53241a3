package app.calendar;

/**
 * Refreshes the calendar adapter to update displayed dates.
 */
public final class AdapterRefresher implements Runnable {
    /**
     * Stateless shared instance, posted on every scroll event of the calendar.
     */
    public static final AdapterRefresher INSTANCE = new AdapterRefresher();

    @Override
    public final void run() {
        CalendarController.adapter.notifyDataSetChanged();
    }
}
