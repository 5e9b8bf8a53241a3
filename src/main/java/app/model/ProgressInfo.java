package app.model;

/**
 * Progress for one exercise on a goal day: done count against set count.
 */
public class ProgressInfo {
    public ExerciseItem exercise;
    public int repetitionDoneCount;
    public int setCount;
    public String date;
    public int exerciseId;

}
