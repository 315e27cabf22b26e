package android.support.v4.f;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Static helpers that forward background tint calls to views implementing TintableBackgroundView;
 * other views are ignored.
 */
class w {
    private static Field a;
    private static boolean b;

    static void a(View view, ColorStateList colorStateList) {
        if (view instanceof TintableBackgroundView) {
            ((TintableBackgroundView) view).setSupportBackgroundTintList(colorStateList);
        }
    }

    /**
     * Returns null when the view does not implement TintableBackgroundView.
     */
    static ColorStateList a(View view) {
        return view instanceof TintableBackgroundView ? ((TintableBackgroundView) view).getSupportBackgroundTintList() : null;
    }

    static PorterDuff.Mode b(View view) {
        return view instanceof TintableBackgroundView ? ((TintableBackgroundView) view).getSupportBackgroundTintMode() : null;
    }

    static void a(View view, PorterDuff.Mode mode) {
        if (view instanceof TintableBackgroundView) {
            ((TintableBackgroundView) view).setSupportBackgroundTintMode(mode);
        }
    }

    /**
     * A non-null window token means the view is currently attached to a window.
     */
    static boolean d(View view) {
        return view.getWindowToken() != null;
    }

    /**
     * Reads the View's private mMinHeight, returning 0 if the field is absent or unreadable.
     */
    static int c(View view) {
        // The View's mMinHeight field is looked up by reflection once and then reused
        if (!b) {
            try {
                a = View.class.getDeclaredField("mMinHeight");
                a.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }
            // Set even when the lookup fails, so a missing field is not searched for again.
            b = true;
        }
        if (a != null) {
            try {
                return ((Integer) a.get(view)).intValue();
            } catch (Exception e) {
            }
        }
        return 0;
    }
}
