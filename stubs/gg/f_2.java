package gg;

/** Stand-in for Firebase's ComponentFactory (minified name): makes a component from the container. */
public interface f_2 {
    Object g(w_2 container);
}
