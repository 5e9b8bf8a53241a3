/*
 * Exposes one public static int array of attribute references in a fixed order and defines no
 * methods.
 */
package app.ui.attrs;

/**
 * App-specific attribute references.
 */
public final class AttrIds {
    public static final int[] themeAttrs = {
            2130968862, 2130968869, 2130968870, 2130968875, 2130968896, 2130968939, 2130968976,
            2130968983, 2130968984, 2130969022, 2130969024, 2130969025, 2130969346, 2130969347, 2130969350, 2130969351,
            2130969353, 2130969431, 2130969519, 2130969528
    };
}
