/* Stub: shrunk name of androidx.recyclerview.widget.LinearSnapHelper, hands on to it. */
package b.r.b;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class p extends LinearSnapHelper {
    /** attachToRecyclerView */
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
