package animation;

import com.google.android.material.animation.AnimationUtils;

public final class AnimationUtils2 {
    /** Interpolates from start to end while fraction runs from startFraction to endFraction. */
    public static float lerp(float start, float end, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return start;
        }
        if (fraction > endFraction) {
            return end;
        }
        return AnimationUtils.lerp(start, end, (fraction - startFraction) / (endFraction - startFraction));
    }
}
