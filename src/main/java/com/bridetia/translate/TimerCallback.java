/*
 * Callback run on each RepeatingTimer tick, on the thread of the timer's Handler.
 */
package com.bridetia.translate;

public interface TimerCallback {

	void onTick();

}
