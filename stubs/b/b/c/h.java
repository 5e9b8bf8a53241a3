/* Stub: shrunk name of androidx.appcompat.app.AppCompatActivity, hands on to it (through b.m.a.e_2). */
package b.b.c;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

public abstract class h extends b.m.a.e_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (b.b.i.b1.a) AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
    }

    /** getDelegate(), wrapped. */
    public j w() {
        return new j(getDelegate());
    }
}
