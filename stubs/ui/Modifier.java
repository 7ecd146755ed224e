package ui;

/** Stand-in for Compose's Modifier as a composable lambda receives it. */
public interface Modifier {
}
