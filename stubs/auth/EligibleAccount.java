package auth;

/** Stand-in for Firebase Auth's account entry: name, type, user id and credential. */
public class EligibleAccount {
    public final String name;
    public final String type;
    public final long userId;
    public final String credential;

    public EligibleAccount(String name, String type, long userId, String credential) {
        this.name = name;
        this.type = type;
        this.userId = userId;
        this.credential = credential;
    }
}
