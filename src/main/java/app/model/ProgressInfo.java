package app.model;

/**
 * Progress for one exercise; percent is stored directly, not derived from current and total.
 */
public class ProgressInfo {
    public ExerciseItem exercise;
    public int current;
    public int total;
    public String label;
    public int percent;

}
