/*
 * Tints a color toward the theme's elevation overlay color, by an amount that grows with
 * elevation, but only when the theme enables overlays and the color is the theme's surface color.
 * All theme values are read once in the constructor, and compositeOverlay only reads those fields.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import app.drawable.AttrIds;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayHelper {
    /**
     * Math.round gives 5, an alpha on the 0–255 scale.
     */
    public static final int ACCENT_OVERLAY_ALPHA = (int) Math.round(5.1000000000000005);
    public final int accentColor;
    public final int overlayColor;
    public final boolean overlayEnabled;
    public final float displayDensity;
    public final int surfaceColor;

    public ElevationOverlayHelper(Context context) {
        this.overlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = MaterialColors.getColor(context, AttrIds.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public final int compositeOverlay(int color, float elevation) {
        if (this.overlayEnabled) {
            // The input's alpha is forced to 255 before comparing, so a translucent surface color
            // still matches; any other color is returned unchanged.
            if (ColorUtils.setAlphaComponent(color, 255) == this.surfaceColor) {
                float density = this.displayDensity;
                float overlayAlphaFraction;
                // A non-positive density or elevation gives no overlay, and this also keeps the
                // division below away from zero.
                if (density <= 0.0f || elevation <= 0.0f) {
                    overlayAlphaFraction = 0.0f;
                } else {
                    // Example: elevation 8 at density 2 gives log1p(4) ≈ 1.609, times 4.5 plus 2 ≈
                    // 9.24, divided by 100 ≈ 0.092; the fraction is capped at 1.0.
                    overlayAlphaFraction = Math.min((((float) Math.log1p(elevation / density)) * 4.5f + 2.0f) / 100.0f, 1.0f);
                }
                int alpha = Color.alpha(color);
                int blended = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), this.overlayColor, overlayAlphaFraction);
                // The accent layer is added only when some overlay was applied and an accent color
                // is set, with 0 meaning none.
                if (overlayAlphaFraction > 0.0f) {
                    int accent = this.accentColor;
                    if (accent != 0) {
                        blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(accent, ACCENT_OVERLAY_ALPHA), blended);
                    }
                }
                // The original alpha, saved before the blend was done on an opaque copy, is put
                // back.
                return ColorUtils.setAlphaComponent(blended, alpha);
            }
        }
        return color;
    }
}
