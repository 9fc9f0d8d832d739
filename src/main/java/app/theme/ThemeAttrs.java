/*
 * Holds one shared array of style attribute ids, kept in ascending order.
 */
package app.theme;

public abstract class ThemeAttrs {

    public static final int[] styleAttrs = {
            16842948, 16842987, 16842993, 2130969055, 2130969056, 2130969057, 2130969058,
            2130969059, 2130969214, 2130969528, 2130969588, 2130969603
    };
}
