// Stand-in for com.ufreedom.floatingview.spring.SpringHelper (UFreedom FloatingView, not served;
// the original drives a Facebook Rebound spring). A damped spring from startValue to endValue,
// configured by bounciness and speed the way Rebound converts them to tension and friction,
// stepped on animation frames; the listener hears every value and the end at rest.
package com.ufreedom.floatingview.spring;

import android.animation.ValueAnimator;

import com.ufreedom.floatingview.transition.YumFloating;

public class SpringHelper {
    private static final double STEP = 0.001;
    private static final double MAX_FRAME = 0.064;
    private static final double REST_THRESHOLD = 0.005;
    private static final long TIMEOUT_MILLIS = 10_000;

    private final float startValue;
    private final float endValue;
    private final double tension;
    private final double friction;
    private ReboundListener reboundListener;

    private SpringHelper(float startValue, float endValue, double tension, double friction) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.tension = tension;
        this.friction = friction;
    }

    public static SpringHelper createWithBouncinessAndSpeed(float startValue, float endValue, double bounciness, double speed) {
        double b = projectNormal(normalize(bounciness / 1.7, 0, 20.0), 0.0, 0.8);
        double s = normalize(speed / 1.7, 0, 20.0);
        double origamiTension = projectNormal(s, 0.5, 200);
        double origamiFriction = quadraticOutInterpolation(b, noBounceFriction(origamiTension), 0.01);
        return new SpringHelper(startValue, endValue,
                origamiTension == 0 ? 0 : (origamiTension - 30.0) * 3.62 + 194.0,
                origamiFriction == 0 ? 0 : (origamiFriction - 8.0) * 3.0 + 25.0);
    }

    public SpringHelper reboundListener(ReboundListener listener) {
        reboundListener = listener;
        return this;
    }

    public void start() {
        final double[] state = {startValue, 0.0};
        final long[] last = {0};
        ValueAnimator ticker = ValueAnimator.ofFloat(0f, 1f);
        // A Rebound spring runs until it comes to rest. This one is cut off after 10 s and then
        // reports the end value, unless its tension is zero.
        ticker.setDuration(TIMEOUT_MILLIS);
        ticker.addUpdateListener(animation -> {
            long now = animation.getCurrentPlayTime();
            double elapsed = Math.min(MAX_FRAME, (now - last[0]) / 1000.0);
            last[0] = now;
            // Rebound integrates with Runge-Kutta steps. This loop uses semi-implicit Euler over
            // the same 1 ms steps, so intermediate values can differ slightly.
            for (double t = 0; t < elapsed; t += STEP) {
                // Semi-implicit Euler: a = -k (x - end) - c v
                double acceleration = -tension * (state[0] - endValue) - friction * state[1];
                state[1] += acceleration * STEP;
                state[0] += state[1] * STEP;
            }
            boolean atRest = Math.abs(state[1]) <= REST_THRESHOLD
                    && (Math.abs(state[0] - endValue) <= REST_THRESHOLD || tension == 0);
            if (atRest || animation.getAnimatedFraction() >= 1f) {
                animation.removeAllUpdateListeners();
                animation.cancel();
                if (reboundListener != null) {
                    reboundListener.onReboundUpdate(tension == 0 ? state[0] : endValue);
                    reboundListener.onReboundEnd();
                }
            } else if (reboundListener != null && now > 0) {
                reboundListener.onReboundUpdate(state[0]);
            }
        });
        ticker.start();
    }

    /** The floating view takes no part in this spring; it is started as by start(). */
    public void start(YumFloating yumFloating) {
        start();
    }

    private static double normalize(double value, double startValue, double endValue) {
        return (value - startValue) / (endValue - startValue);
    }

    private static double projectNormal(double n, double start, double end) {
        return start + (n * (end - start));
    }

    private static double quadraticOutInterpolation(double t, double start, double end) {
        double f = 2 * t - t * t;
        return f * end + (1.0 - f) * start;
    }

    private static double noBounceFriction(double tension) {
        if (tension <= 18) return 0.0007 * Math.pow(tension, 3) - 0.031 * Math.pow(tension, 2) + 0.64 * tension + 1.28;
        if (tension <= 44) return 0.000044 * Math.pow(tension, 3) - 0.006 * Math.pow(tension, 2) + 0.36 * tension + 2.;
        return 0.00000045 * Math.pow(tension, 3) - 0.000332 * Math.pow(tension, 2) + 0.1078 * tension + 5.84;
    }
}
