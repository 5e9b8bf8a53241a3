/*
 * Runnable that places a marker along a scale by setting left padding on a container and a
 * matching hint label. The offset comes from the measured widths of three views, the whole part of
 * heightValue and its first fraction digit. Because getWidth returns 0 until a view has been laid
 * out, run must execute after layout, or every width term is zero.
 */
package app.exercise.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import shared.helpers.ScreenHelpers;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

public final class HeightPaddingTask implements Runnable
{
	public final LinearLayout labelView;
	public final LinearLayout unitView;
	public final LinearLayout valueView;
	public final double heightValue;
	public final Context context;
	public final LinearLayout paddingTarget;
	public final TextView hintView;

	public HeightPaddingTask(final LinearLayout labelView,
	                         final LinearLayout unitView,
	                         final LinearLayout valueView,
	                         final double heightValue,
	                         final Context context,
	                         final LinearLayout paddingTarget,
	                         final TextView hintView)
	{
		this.labelView = labelView;
		this.unitView = unitView;
		this.valueView = valueView;
		this.heightValue = heightValue;
		this.context = context;
		this.paddingTarget = paddingTarget;
		this.hintView = hintView;
	}

	@Override
	public final void run()
	{
		int diff = 0;
		int labelWidth, unitWidth, valueWidth;
		labelWidth = labelView.getWidth();
		unitWidth = unitView.getWidth();
		valueWidth = valueView.getWidth();

		// The conversion of a finite double always includes a point, so the indexOf calls below
		// find one.
		String valueText = String.valueOf(heightValue);
		// Takes the first digit after the point: 19.5 gives 5, 19.25 gives 2 and 19.05 gives 0.
		int ab =
				Integer.parseInt(valueText.substring(valueText.indexOf("."), valueText.indexOf(".") + 2)
				                          .replace(".",
					                          ""));
		if(ab > 9)
			ab = ab / 10;

		// The division is done on ints before the cast, so the remainder is dropped: a valueWidth
		// of 650 gives ll = 10, and 64 or less gives 0.
		float ll = (float) (valueWidth / 65);

		// The base offset is the 6sdp dimension, plus ab steps of ll, plus the label and unit
		// widths. With ab 5, ll 10, labelWidth 100 and unitWidth 80, that is 6sdp + 230 px.
		int entryVal = (int) (context.getResources()
		                             .getDimension(R.dimen._6sdp) + ((int) (ab * ll) + labelWidth) + unitWidth);
		// Each whole value in the segment shifts the marker further along the scale
		if(ScreenHelpers.parseLeadingInt(valueText, ".", 0) == 19)
		{
			// From 19 to 24, each whole value adds ten more ll steps, starting at five. For 21.5
			// with ll 10, that is entryVal + 250. Any other whole part gets no extra shift.
			diff = entryVal + (int) (ll * 5);
		}
		else if(ScreenHelpers.parseLeadingInt(valueText, ".", 0) == 20)
		{
			diff = entryVal + (int) (ll * 15);
		}
		else if(ScreenHelpers.parseLeadingInt(valueText, ".", 0) == 21)
		{
			diff = entryVal + (int) (ll * 25);
		}
		else if(ScreenHelpers.parseLeadingInt(valueText, ".", 0) == 22)
		{
			diff = entryVal + (int) (ll * 35);
		}
		else if(ScreenHelpers.parseLeadingInt(valueText, ".", 0) == 23)
		{
			diff = entryVal + (int) (ll * 45);
		}
		else if(ScreenHelpers.parseLeadingInt(valueText, ".", 0) == 24)
		{
			diff = entryVal + (int) (ll * 55);
		}
		else
		{
			diff = entryVal;
		}

		// Only the left padding changes, and the other three sides are reset to 0.
		paddingTarget.setPadding(diff,
			0,
			0,
			0);
		// The hint sits 5sdp left of the marker. This goes negative when diff is smaller than that
		// dimension.
		int hintPadding = (int) (diff - context.getResources()
		                                           .getDimension(R.dimen._5sdp));
		hintView.setPadding(hintPadding,
			0,
			0,
			0);
	}
}
