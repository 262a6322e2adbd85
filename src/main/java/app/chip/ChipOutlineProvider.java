/*
 * Supplies a view outline from one of three sources chosen by type: 0 uses a Chip's drawable, 1
 * uses a RoundRectClipDelegate's bounds and corner radius, and any other value uses a
 * PathClipDelegate's clip path.
 */
package app.chip;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import shape.PathClipDelegate;
import shape.RoundRectClipDelegate;
import shape.ShapeClipDelegate;

public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final int type;
    /**
     * Must match type, since getOutline casts it without a check; a mismatch throws
     * ClassCastException.
     */
    public final Object source;

    public ChipOutlineProvider(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (type) {
            case 0:
                ChipDrawable chipDrawable = (ChipDrawable) ((Chip) this.source).getChipDrawable();
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                } else {
                    // With no drawable, no shape is set and only the alpha drops to 0.
                    outline.setAlpha(0.0f);
                }
                break;
            case 1:
                RoundRectClipDelegate delegate = (RoundRectClipDelegate) source;
                // With no shape model or with empty bounds, the outline stays as the caller passed
                // it.
                if (delegate.shapeModel != null && !delegate.bounds.isEmpty()) {
                    // `delegate.bounds` is a RectF, so we need to convert it to integers
                    RectF shapeBounds = delegate.bounds;
                    // The casts truncate, so bounds of 10.7 to 90.9 become 10 to 90.
                    outline.setRoundRect((int) shapeBounds.left, (int) shapeBounds.top, (int) shapeBounds.right, (int) shapeBounds.bottom, delegate.cornerRadius);
                }
                break;
            default:
                ShapeClipDelegate pathDelegate = (PathClipDelegate) this.source;
                // An empty path is skipped, which leaves the outline untouched.
                if (!pathDelegate.clipPath.isEmpty()) {
                    outline.setPath(pathDelegate.clipPath);
                }
                break;
        }
    }
}
