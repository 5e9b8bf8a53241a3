package app.model;

/**
 * The user profile: weight in kg and height in cm, with the units they are shown in; nothing
 * keeps the values and units in sync.
 */
public class Measurement {
    public String weightUnit = "", heightUnit = "";
    public int gender, workoutLevel;
    public double weight, height;
}
