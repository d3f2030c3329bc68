package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** A screen whose coroutines run in its lifecycle's scope, got with scopeOf(). */
interface ScopeOwner : LifecycleOwner

fun ScopeOwner.scopeOf(): LifecycleCoroutineScope = lifecycleScope
