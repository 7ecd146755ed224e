package rr;

import kotlinx.coroutines.CoroutineScope;

/** Adapter: kotlinx.coroutines' CoroutineScope under its minified name. */
public interface d_2 extends CoroutineScope {
}
