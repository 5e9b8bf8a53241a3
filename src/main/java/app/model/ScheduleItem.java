package app.model;

/**
 * One plan row: the exercise types of a training day and how many of each; not range-checked.
 */
public class ScheduleItem {
    public int trainingDays, day, exerciseCount;
    public String workoutType;

    public ScheduleItem(String workoutType, int trainingDays, int day, int exerciseCount) {
        this.workoutType = workoutType;
        this.trainingDays = trainingDays;
        this.day = day;
        this.exerciseCount = exerciseCount;
    }

    public ScheduleItem() {
    }
}
