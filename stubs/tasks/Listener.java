package tasks;

/** Play services' OnSuccessListener under another name (tasks.Listener): the same as td.f_2. */
public interface Listener extends td.f_2<Object> {
}
