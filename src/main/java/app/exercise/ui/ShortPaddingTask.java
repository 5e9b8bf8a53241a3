/*
 * Runnable that sets left padding on a container and a hint label to place a marker along a
 * shorter scale. The offset comes from the label and unit widths, the whole part of heightValue
 * and its first fraction digit. Widths read 0 until layout has run, so the task must execute after
 * layout.
 */
package app.exercise.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import shared.helpers.ScreenHelpers;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

public final class ShortPaddingTask implements Runnable
{
	public final LinearLayout labelView;
	public final LinearLayout unitView;
	public final double heightValue;
	public final Context context;
	public final LinearLayout paddingTarget;
	public final TextView hintView;

	public ShortPaddingTask(final LinearLayout labelView,
	                        final LinearLayout unitView,
	                        final double heightValue,
	                        final Context context,
	                        final LinearLayout paddingTarget,
	                        final TextView hintView)
	{
		this.labelView = labelView;
		this.unitView = unitView;
		this.heightValue = heightValue;
		this.context = context;
		this.paddingTarget = paddingTarget;
		this.hintView = hintView;
	}

	@Override
	public final void run()
	{
		int diff = 0;
		int labelWidth, unitWidth;
		labelWidth = labelView.getWidth();
		unitWidth = unitView.getWidth();

		String valueText = String.valueOf(heightValue);
		// First digit after the point: 17.5 gives 5, 17.25 gives 2 and 17.05 gives 0.
		int ab =
				Integer.parseInt(valueText.substring(valueText.indexOf("."), valueText.indexOf(".") + 2)
				                          .replace(".",
					                          ""));
		if(ab > 9)
			ab = ab / 10;

		// The int division runs before the cast: a unitWidth of 250 gives ll = 10, and under 25
		// gives 0.
		float ll = (float) (unitWidth / 25);
		// Unlike the other tasks, unitWidth sets only the step size and is not added to the
		// offset. With ab 5, ll 10 and labelWidth 100, that is 3sdp + 150 px.
		int entryVal = (int) (context.getResources()
		                             .getDimension(R.dimen._3sdp) + ((int) (ab * ll) + labelWidth));
		// Each whole value in the segment shifts the marker further along the scale
		if(ScreenHelpers.parseLeadingInt(valueText, ".", 0) == 17)
		{
			// A whole part of 17 adds 10 steps and 18 adds 20. For 18.5 with ll 10, that is
			// entryVal + 200. Other values get no shift.
			diff = entryVal + (int) (ll * 10);
		}
		else if(ScreenHelpers.parseLeadingInt(valueText, ".", 0) == 18)
		{
			diff = entryVal + (int) (ll * 20);
		}
		else
		{
			diff = entryVal;
		}
		paddingTarget.setPadding(diff,
			0,
			0,
			0);
		// The hint is kept 5sdp left of the marker and can go negative when diff is small.
		int hintPadding = (int) (diff - context.getResources()
		                                           .getDimension(R.dimen._5sdp));
		hintView.setPadding(hintPadding,
			0,
			0,
			0);
	}
}
