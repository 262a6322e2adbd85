/*
 * Interpolates circular-reveal state for property animations, blending the center and radius of
 * two info objects linearly by the animation fraction.
 */
package app.animation.reveal;

import android.animation.TypeEvaluator;

import com.google.android.material.math.MathUtils;

public final class CircularRevealEvaluator implements TypeEvaluator {
	
	public static final CircularRevealEvaluator INSTANCE;
	public final CircularRevealInfo tempInfo;
	
	static {
		INSTANCE = new CircularRevealEvaluator();
	}
	
	public CircularRevealEvaluator() {
		this.tempInfo = new CircularRevealInfo();
	}
	
	@Override
	public final Object evaluate(float fraction, Object startValue, final Object endValue) {
		CircularRevealInfo start = (CircularRevealInfo)startValue;
		CircularRevealInfo end = (CircularRevealInfo)endValue;
		final float centerX = MathUtils.lerp(start.centerX, end.centerX, fraction);
		final float centerY = MathUtils.lerp(start.centerY, end.centerY, fraction);
		final float radius = MathUtils.lerp(start.radius, end.radius, fraction);
		// The result goes into the one info object this evaluator owns, so each call overwrites
		// the previous result and a caller must copy it to keep it.
		CircularRevealInfo info = this.tempInfo;
		info.centerX = centerX;
		info.centerY = centerY;
		info.radius = radius;
		return info;
	}
}
