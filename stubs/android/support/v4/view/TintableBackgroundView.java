// Stand-in for the Android support library's TintableBackgroundView interface, which the package
// registries here do not serve. It declares only the four members that ViewCompatBase.java calls.
package android.support.v4.view;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableBackgroundView {
    void setSupportBackgroundTintList(ColorStateList tint);

    ColorStateList getSupportBackgroundTintList();

    void setSupportBackgroundTintMode(PorterDuff.Mode tintMode);

    PorterDuff.Mode getSupportBackgroundTintMode();
}
