package app.model;

/**
 * One value held in both metric and imperial form; nothing keeps the two in sync.
 */
public class Measurement {
    public String unit = "", label = "";
    public int decimals, maxValue;
    public double metricValue, imperialValue;
}
