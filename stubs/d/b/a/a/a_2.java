/* Stub: shrunk name of the code's outline helper (R8 "outline" class); hands on to shared.helpers.QueryBuilder, its de-shrunk copy. */
package d.b.a.a;

import android.app.Dialog;

import shared.helpers.QueryBuilder;

public class a_2 {
    public static StringBuilder i(String s) {
        return QueryBuilder.newStringBuilder(s);
    }

    public static void j(Dialog dialog, int bgRes, int layoutRes, int width, int height) {
        QueryBuilder.setupDialog(dialog, bgRes, layoutRes, width, height);
    }

    public static String c(String a, String b) {
        return a + b;
    }
}
