package android.support.v4.f;

import android.view.View;

class y {
    /**
     * The object must be a View.AccessibilityDelegate, otherwise the cast throws
     * ClassCastException.
     */
    public static void a(View view, Object obj) {
        view.setAccessibilityDelegate((View.AccessibilityDelegate) obj);
    }
}
