/* Stub: shrunk name of androidx.appcompat.app.AlertDialog; wraps a real one built by g_2.a_2. */
package b.b.c;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class g_2 {
    public final AlertDialog dialog;

    public g_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    /** AlertDialog.Builder: field a holds the title (d) and message (f). */
    public static class a_2 {
        public final P a = new P();
        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /** setPositiveButton */
        public a_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        /** setNegativeButton */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        /** create() */
        public g_2 a() {
            return new g_2(builder.setTitle(a.d).setMessage(a.f).create());
        }

        /** AlertController.AlertParams: d = title, f = message. */
        public static class P {
            public CharSequence d;
            public CharSequence f;
        }
    }
}
