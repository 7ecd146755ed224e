package intrinsics;

import kotlin.jvm.internal.TypeIntrinsics;

/** Stand-in: Kotlin's TypeIntrinsics under its renamed name; hands on to kotlin.jvm.internal.TypeIntrinsics (kotlin-stdlib). */
public final class Lambdas {
    private Lambdas() {
    }

    public static Object beforeCheckcastToFunctionOfArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
