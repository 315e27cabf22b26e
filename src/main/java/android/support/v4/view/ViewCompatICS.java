/*
 * Casts obj to View.AccessibilityDelegate and installs it; other types fail the cast.
 */
package android.support.v4.view;

import android.view.View;

class ViewCompatICS {
    public static void setAccessibilityDelegate(View view, Object obj) {
        view.setAccessibilityDelegate((View.AccessibilityDelegate) obj);
    }
}
