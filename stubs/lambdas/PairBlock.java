package lambdas;

import measure.Measurable;

/** Stand-in for a Kotlin two-argument lambda over a measurable and a size (an intrinsic measure). */
public interface PairBlock {
    Object invoke(Measurable measurable, Object size);
}
