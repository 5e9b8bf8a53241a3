/*
 * Shared stateless comparator putting progress entries in ascending exercise id; Integer.compare
 * returns the sign without risking overflow.
 */
package app.ui.listeners;

import app.model.ProgressInfo;

import java.util.Comparator;

// Orders entries by ascending exercise id
public final class MainComparator implements Comparator<ProgressInfo> {

    public static final MainComparator INSTANCE = new MainComparator();

    @Override
    public final int compare(ProgressInfo info1, ProgressInfo info2) {
        return Integer.compare(info1.exercise.id, info2.exercise.id);
    }
}
