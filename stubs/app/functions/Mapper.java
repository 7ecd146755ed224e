// Stand-in for RxJava's Function (renamed): maps one value to another.
package app.functions;

public interface Mapper {
    Object apply(Object value) throws Exception;
}
