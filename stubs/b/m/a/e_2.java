/* Stub: shrunk name of androidx.fragment.app.FragmentActivity; extends AppCompatActivity so that b.b.c.h (and so every app activity) is one. */
package b.m.a;

import androidx.appcompat.app.AppCompatActivity;

public abstract class e_2 extends AppCompatActivity {
    private k manager;

    /** getSupportFragmentManager(), wrapped. */
    public j r() {
        if (manager == null) manager = new k(getSupportFragmentManager());
        return manager;
    }
}
