/*
 * An IterableView whose materialize gives back the key set it wraps, unchanged.
 */
package unnamed;

public final class KeysIterable implements IterableView {
    private final ItemSet keys;

    public KeysIterable(ItemSet keys) {
        this.keys = keys;
    }

    @Override
    public Object materialize() {
        return keys;
    }
}
