package taskflow;

/** Stand-in: Play services' Task as a merged continuation names it; the task stand-in td.i is one. */
public interface AsyncResult {
}
