/*
 * A horizontal LinearLayoutManager whose smooth scrolls run at a constant speed set by
 * pixelsPerDp. Each smoothScrollToPosition call builds a fresh LinearSmoothScroller, which takes
 * its direction from this manager, and starts it toward the given position.
 */
package app.calendar;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {
    public float pixelsPerDp = 1;

    public SmoothScrollLayoutManager(Context context, boolean isHorizontal) {
        // The boolean is passed as reverseLayout; the orientation is always horizontal.
        super(context, LinearLayoutManager.HORIZONTAL, isHorizontal);

    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // Return: The milliseconds it takes to scroll 1 pixel.
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // With pixelsPerDp 1 on a density-3 screen this returns 1/3 ms per pixel, so 300
                // px take 100 ms; a larger pixelsPerDp makes the scroll faster.
                return 1f / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixelsPerDp, displayMetrics);
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return SmoothScrollLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
        };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
