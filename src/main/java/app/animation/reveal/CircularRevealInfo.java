package app.animation.reveal;

/** Where a circular reveal is centred and how far it reaches. */
public class CircularRevealInfo {
    public float centerX;
    public float centerY;
    public float radius;
}
