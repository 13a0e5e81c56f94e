package unnamed;

/**
 * Gives the collection again from its start.
 */
public interface IterableView {
    Object materialize();
}
