package measure;

import ui.Modifier;

/** Stand-in for the composable lambda of a modifier: hands back the modifier it was made with. */
public class ModifierLambda implements cr.k_2 {
    public final Modifier modifier;

    public ModifierLambda(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return modifier;
    }
}
