/*
 * Holds one exercise's text and numeric attributes as public mutable fields. The long constructor
 * fills every field except id, which stays 0 until it is set directly; the no-argument constructor
 * leaves all strings null and all numbers 0.
 */
package app.model;

public class ExerciseItem {

    public String name, videoUrl, description, notes;
    public int id, sets, reps, level, category, duration, imageRes, tag, restTime, order, weight, position, group, bodyPart, difficulty, calories;

    /**
     * The argument order differs from the field declarations: description comes between weight and
     * position, and calories comes last, so callers must follow this signature, not the field
     * list.
     */
    public ExerciseItem(String name, int sets, int reps, int level, int category,
                        int duration, int imageRes, int tag, int restTime, int order, int weight, String description, int position, int group, String videoUrl,
                        int bodyPart, int difficulty, String notes, int calories) {
        this.name = name;
        this.sets = sets;
        this.reps = reps;
        this.level = level;
        this.category = category;
        this.duration = duration;
        this.imageRes = imageRes;
        this.tag = tag;
        this.restTime = restTime;
        this.order = order;
        this.weight = weight;
        this.description = description;
        this.position = position;
        this.calories = calories;
        this.group = group;
        this.videoUrl = videoUrl;
        this.bodyPart = bodyPart;
        this.difficulty = difficulty;
        this.notes = notes;
    }

    public ExerciseItem() {
    }
}
