package com.zalrodor.provider.core.utils

import android.os.CountDownTimer

/** Counts down on the looper of the thread that starts it, one tick a second, then finishes. */
class Counter(millis: Long, private val onState: (CounterState) -> Unit) : CountDownTimer(millis, 1000) {

    /**
     * Tick comes once a second while time is left, then Finish comes once.
     */
    sealed class CounterState {
        /** [value] is the time left in milliseconds. */
        class Tick(val value: Long) : CounterState()
        object Finish : CounterState()
    }

    override fun onTick(millisUntilFinished: Long) = onState(CounterState.Tick(millisUntilFinished))

    override fun onFinish() = onState(CounterState.Finish)

    /**
     * After a stop, Finish is not delivered.
     */
    fun stop() = cancel()
}

/** Starts a counter of [millis] milliseconds. */
fun counter(millis: Int, onState: (Counter.CounterState) -> Unit): Counter =
    Counter(millis.toLong(), onState).apply { start() }
