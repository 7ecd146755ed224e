package eh;

/** Stand-in for Firebase's FirebaseInstanceIdInternal (minified eh.a_2): a = the token task. */
public interface a_2 {
    td.i<String> a();
}
