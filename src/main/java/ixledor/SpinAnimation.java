package ixledor;

/**
 * A repeating animation over a fixed duration. The rotation is the progress through the current
 * round, from 0 up to 1.
 */
public class SpinAnimation {
    private final long durationMs;
    private long startTime;
    private boolean started;

    public SpinAnimation(long durationMs) {
        this.durationMs = durationMs;
    }

    public boolean isStarted() {
        return this.started;
    }

    public void start() {
        this.started = true;
    }

    public void reset() {
        this.startTime = System.currentTimeMillis();
    }

    public float getRotation() {
        return (float) ((System.currentTimeMillis() - this.startTime) % this.durationMs) / this.durationMs;
    }
}
