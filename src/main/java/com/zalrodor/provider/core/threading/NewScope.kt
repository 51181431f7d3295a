package com.zalrodor.provider.core.threading

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in a scope of its own, on the IO dispatcher unless told otherwise. */
fun newScope(context: CoroutineContext = Dispatchers.IO, block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(context).launch(block = block)
