package app.calendar;

/**
 * Refreshes the calendar adapter after jumping to the selected date.
 */
public final class ScrollRefresher implements Runnable {
    /**
     * Stateless shared instance, posted after the calendar centres on the pending date.
     */
    public static final ScrollRefresher INSTANCE = new ScrollRefresher();

    @Override
    public final void run() {
        CalendarController.adapter.notifyDataSetChanged();
    }
}
