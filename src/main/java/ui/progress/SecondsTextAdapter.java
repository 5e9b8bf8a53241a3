/*
 * Formats a circular progress indicator's value as text, keeping only its whole-number part.
 */
package ui.progress;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

/**
 * Text of the rest ring: the seconds left as a whole number.
 */
public final class SecondsTextAdapter implements CircularProgressIndicator.ProgressTextAdapter {

    @Override
    public String formatText(double currentProgress) {
        // The int cast truncates toward zero, so 4.9 seconds left reads "4".
        return String.valueOf((int) currentProgress);
    }
}
