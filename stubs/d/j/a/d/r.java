/* Stub: shrunk name of com.wdullaer.materialdatetimepicker.time.TimePickerDialog, hands on to it (fields F0, Q0, g0, h0 are applied when shown / dismissed). */
package d.j.a.d;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public class r extends TimePickerDialog {
    /** mVibrate */
    public boolean F0 = true;
    /** mVersion */
    public e_2 Q0;
    /** mOnCancelListener */
    public DialogInterface.OnCancelListener g0;
    /** mOnDismissListener */
    public DialogInterface.OnDismissListener h0;

    /** newInstance(callback, hourOfDay, minute, is24HourMode) */
    public static r u0(d_2 callback, int hourOfDay, int minute, boolean is24HourMode) {
        r dialog = new r();
        dialog.initialize((view, h, m, s) -> callback.a((r) view, h, m, s), hourOfDay, minute, 0, is24HourMode);
        return dialog;
    }

    /** show(manager, tag) */
    public void k0(FragmentManager manager, String tag) {
        vibrate(F0);
        if (Q0 != null) setVersion(Version.valueOf(Q0.name()));
        show(manager, tag);
    }

    public void k0(b.m.a.j manager, String tag) {
        k0(manager.fm, tag);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (g0 != null) g0.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (h0 != null) h0.onDismiss(dialog);
    }

    /** OnTimeSetListener.onTimeSet */
    public interface d_2 {
        void a(r view, int hourOfDay, int minute, int second);
    }

    /** Version */
    public enum e_2 { VERSION_2 }
}
