/*
 * Fallback helpers for View features. Tint calls reach the view only when it implements
 * TintableBackgroundView; otherwise setters do nothing and getters return null. Attachment is
 * judged by the window token. Minimum height is read by reflection from a private View field, and
 * the two static fields cache that lookup across calls.
 */
package android.support.v4.view;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

import java.lang.reflect.Field;

class ViewCompatBase {
    /**
     * Reflective handle to the field; it stays null if the lookup failed, and getMinimumHeight
     * then returns 0.
     */
    private static Field sMinHeightField;
    /**
     * Set after the first attempt even when it fails, so a missing field is not searched for
     * again.
     */
    private static boolean sMinHeightFieldFetched;

    static void setBackgroundTintList(View view, ColorStateList colorStateList) {
        if (view instanceof TintableBackgroundView) {
            ((TintableBackgroundView) view).setSupportBackgroundTintList(colorStateList);
        }
    }

    static ColorStateList getBackgroundTintList(View view) {
        return view instanceof TintableBackgroundView ? ((TintableBackgroundView) view).getSupportBackgroundTintList() : null;
    }

    static PorterDuff.Mode getBackgroundTintMode(View view) {
        return view instanceof TintableBackgroundView ? ((TintableBackgroundView) view).getSupportBackgroundTintMode() : null;
    }

    static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
        if (view instanceof TintableBackgroundView) {
            ((TintableBackgroundView) view).setSupportBackgroundTintMode(mode);
        }
    }

    static boolean isAttachedToWindow(View view) {
        // A view has a non-null window token only while it is attached to a window.
        return view.getWindowToken() != null;
    }

    static int getMinimumHeight(View view) {
        // The View's mMinHeight field is looked up by reflection once and then reused
        if (!sMinHeightFieldFetched) {
            try {
                sMinHeightField = View.class.getDeclaredField("mMinHeight");
                sMinHeightField.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }
            sMinHeightFieldFetched = true;
        }
        if (sMinHeightField != null) {
            try {
                // Field.get boxes the int as an Integer; any exception while reading falls through
                // to returning 0.
                return ((Integer) sMinHeightField.get(view)).intValue();
            } catch (Exception e) {
            }
        }
        return 0;
    }
}
