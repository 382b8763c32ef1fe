/*
 * Runs listener.onTick repeatedly through a Handler: start schedules the first run after interval
 * milliseconds, and each run reposts itself while running is true.
 */
package com.bridetia.translate;

import android.content.Context;
import android.os.Handler;

public final class RepeatingTimer extends ViewBase implements Runnable {

	private int interval;

	private boolean running;

	private Handler handler = new Handler();

	public TimerCallback listener;

	public RepeatingTimer() {
	}

	public RepeatingTimer(final Context context) {
		super(context);
	}

	@Override
	public final void run() {
		if (running) {
			if (listener != null) {
				listener.onTick();
			}
			handler.postDelayed(this, interval);
		}
	}

	public final void start(int interval) {
		this.interval = interval;
		// A zero or negative interval stops ticking: any pending run sees running false and does
		// not repost.
		running = interval > 0;
		if (running) {
			// Removing first prevents a restart from leaving two chains of runs.
			handler.removeCallbacks(this);
			handler.postDelayed(this, interval);
		}
	}
}
