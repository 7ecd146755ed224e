package lambdas;

import descriptors.ClassBuilder;

/** Stand-in for a Kotlin lambda with a descriptor builder as its receiver. */
public interface Block {
    void invoke(ClassBuilder builder);
}
