package unnamed;

/**
 * Makes the collection that foldWith and reduceWith fill.
 */
public interface BuilderFactory {
    GrowableCollection newBuilder();
}
