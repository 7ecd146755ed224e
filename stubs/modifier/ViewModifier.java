package modifier;

/** Stand-in for Compose's Modifier: chaining one modifier after another. */
public interface ViewModifier {
    ViewModifier then(ViewModifier other);
}
