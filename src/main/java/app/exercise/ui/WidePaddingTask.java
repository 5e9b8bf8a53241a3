/*
 * Runnable that sets left padding on a container and a hint label to place a marker along the
 * widest scale. The offset sums the widths of four views, a step of one fiftieth of the column
 * width, the first fraction digit of heightValue and a shift chosen by its whole part. Every width
 * is 0 until layout, so the task must run after the views are measured.
 */
package app.exercise.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import shared.helpers.ScreenHelpers;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

public final class WidePaddingTask implements Runnable
{
	public final LinearLayout labelView;
	public final LinearLayout unitView;
	public final LinearLayout valueView;
	public final LinearLayout rowView;
	public final LinearLayout columnView;
	public final double heightValue;
	public final Context context;
	public final LinearLayout paddingTarget;
	public final TextView hintView;

	public WidePaddingTask(final LinearLayout labelView,
	                       final LinearLayout unitView,
	                       final LinearLayout valueView,
	                       final LinearLayout rowView,
	                       final LinearLayout columnView,
	                       final double heightValue,
	                       final Context context,
	                       final LinearLayout paddingTarget,
	                       final TextView hintView)
	{
		this.labelView = labelView;
		this.unitView = unitView;
		this.valueView = valueView;
		this.rowView = rowView;
		this.columnView = columnView;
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
		final int valueWidth, rowWidth, columnWidth;
		labelWidth = labelView.getWidth();
		unitWidth = unitView.getWidth();
		valueWidth = valueView.getWidth();
		rowWidth = rowView.getWidth();
		columnWidth = columnView.getWidth();

		String valueText = String.valueOf(heightValue);
		// First fraction digit of the decimal string: 32.5 gives 5, 32.75 gives 7 and 32.05 gives 0.
		int ab =
				Integer.parseInt(valueText.substring(valueText.indexOf("."), valueText.indexOf(".") + 2)
				                          .replace(".",
					                          ""));
		if(ab > 9)
			ab = ab / 10;

		// The int division drops the remainder: a columnWidth of 500 gives ll = 10, and below 50
		// gives 0.
		float ll = (float) (columnWidth / 50);
		// The base is the 12sdp dimension, plus ab steps, plus the label, unit, value and row
		// widths. With ab 5, ll 10 and widths 100, 80, 120 and 60, that is 12sdp + 410 px.
		int entryVal = (int) (context.getResources()
		                             .getDimension(R.dimen._12sdp) + ((int) (ab * ll) + labelWidth) + unitWidth + valueWidth
				+ rowWidth);
		// Each whole value in the segment shifts the marker further along the scale
		if(ScreenHelpers.parseLeadingInt(valueText, ".", 0) == 31)
		{
			// From 31 to 34, each whole value adds ten steps, from 10 up to 40. For 33.5 with ll
			// 10, that is entryVal + 300. Other whole parts add nothing.
			diff = entryVal + (int) (ll * 10);
		}
		else if(ScreenHelpers.parseLeadingInt(valueText, ".", 0) == 32)
		{
			diff = entryVal + (int) (ll * 20);
		}
		else if(ScreenHelpers.parseLeadingInt(valueText, ".", 0) == 33)
		{
			diff = entryVal + (int) (ll * 30);
		}
		else if(ScreenHelpers.parseLeadingInt(valueText, ".", 0) == 34)
		{
			diff = entryVal + (int) (ll * 40);
		}
		else
		{
			diff = entryVal;
		}

		paddingTarget.setPadding(diff,
			0,
			0,
			0);
		// The hint sits 5sdp left of the marker, and the value is negative if diff is below that
		// dimension.
		int hintPadding = (int) (diff - context.getResources()
		                                           .getDimension(R.dimen._5sdp));
		hintView.setPadding(hintPadding,
			0,
			0,
			0);
	}
}
