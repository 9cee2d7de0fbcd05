/*
 * Keeps a public static array of six ints whose elements stay writable despite final.
 */
package ui.drawer;

public final class ThemeAttrs {

    // Attribute resource ids
    public static final int[] attrs = {2130968616, 2130968617, 2130968618,
        2130968619, 2130968620,
        2130968621};
}
