/* Stub: shrunk name of androidx.appcompat.widget.AppCompatEditText, hands on to it. */
package b.b.i;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class k extends AppCompatEditText {
    public k(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
