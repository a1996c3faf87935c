// Stand-in for the APICloud engine's utility class (not served by any registry): the two helpers
// that this module calls.
package com.uzmap.pkg.uzkit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;

public class UZUtility {

    /** "Npx" gives N (fractions dropped), "auto" MATCH_PARENT, anything else 0. */
    public static int parseCssPixel(String value) {
        if ("auto".equals(value)) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (value != null && value.endsWith("px")) {
            try {
                return (int) Float.parseFloat(value.substring(0, value.length() - 2));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /** The image file at path, decoded; null when it can't be read. */
    public static Bitmap getLocalImage(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
