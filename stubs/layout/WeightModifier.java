package layout;

/** Stand-in for Compose's RowColumnParentData: a child's weight (0 for a fixed size). */
public class WeightModifier {
    public float weight;

    public WeightModifier(float weight) {
        this.weight = weight;
    }
}
