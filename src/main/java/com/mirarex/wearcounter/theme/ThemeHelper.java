package com.mirarex.wearcounter.theme;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.mirarex.wearcounter.R;

/**
 * Maps theme numbers 0 to 5 to colors and names; both switches must use the same numbering.
 */
public final class ThemeHelper {

    /**
     * Returns the color according to the theme and variant.
     *
     * @param context the context of the file.
     * @param theme   the current theme.
     * @param variant 0 for the background, otherwise for the heading.
     * @return the color of the particular theme element.
     */
    public static int getThemeColor(Context context, int theme, int variant) {
        // Any variant other than 0, such as 1 or -1, selects the heading color.
        switch (theme) {
            case 1:
                return ContextCompat.getColor(context, (variant == 0)
                        ? R.color.background_green : R.color.heading_green);
            case 2:
                return ContextCompat.getColor(context, (variant == 0)
                        ? R.color.background_red : R.color.heading_red);
            case 3:
                return ContextCompat.getColor(context, (variant == 0)
                        ? R.color.background_orange : R.color.heading_orange);
            case 4:
                return ContextCompat.getColor(context, (variant == 0)
                        ? R.color.background_yellow : R.color.heading_yellow);
            case 5:
                return ContextCompat.getColor(context, (variant == 0)
                        ? R.color.background_purple : R.color.heading_purple);

            // Unknown theme values fall back to blue, matching getThemeName.
            case 0:
            default:
                return ContextCompat.getColor(context, (variant == 0)
                        ? R.color.background_blue : R.color.heading_blue);
        }
    }

    /**
     * Returns the name of the theme.
     *
     * @param context the context of the file.
     * @param theme   the value of the theme.
     * @return the theme's name.
     */
    public static String getThemeName(Context context, int theme) {
        // Numbering must match getThemeColor: 1 green, 2 red, 3 orange, 4 yellow, 5 purple,
        // otherwise blue.
        switch (theme) {
            case 1:
                return context.getString(R.string.theme_green);
            case 2:
                return context.getString(R.string.theme_red);
            case 3:
                return context.getString(R.string.theme_orange);
            case 4:
                return context.getString(R.string.theme_yellow);
            case 5:
                return context.getString(R.string.theme_purple);

            // Out-of-range values, including negatives, read as blue.
            case 0:
            default:
                return context.getString(R.string.theme_blue);
        }
    }
}
