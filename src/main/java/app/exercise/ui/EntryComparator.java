/*
 * Orders ProgressInfo entries by their exercise's order value, ascending; the raw Comparator casts
 * both arguments, so any other type throws ClassCastException.
 */
package app.exercise.ui;

import app.model.ProgressInfo;

import java.util.Comparator;

public final class EntryComparator implements Comparator
{
	/**
	 * The comparator keeps no state, so callers can share this single instance.
	 */
	public static final EntryComparator INSTANCE = new EntryComparator();

	@Override
	public final int compare(final Object o1, final Object o2)
	{
		final ProgressInfo left = (ProgressInfo) o1;
		final ProgressInfo right = (ProgressInfo) o2;
		final int currentDay = FullBodyChallengeFragment.currentDay;

		return Integer.compare(left.exercise.order, right.exercise.order);
	}
}
