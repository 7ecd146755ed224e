package o2;

/** The shrunk NotificationCompat.BigTextStyle: b is the expanded text. */
public class m_2 {
    public CharSequence b;
}
