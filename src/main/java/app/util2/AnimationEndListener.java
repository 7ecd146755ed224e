/*
 * Single-method callback interface; implementers receive onAnimationEnd with no arguments.
 */
package app.util2;

public interface AnimationEndListener {
    void onAnimationEnd();
}
