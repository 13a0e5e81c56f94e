/*
 * Gives a builder factory that makes a new, empty CostumeList on each call.
 */
package unnamed;

public enum ExecutorHolder {
    INSTANCE;

    public BuilderFactory defaultExecutor() {
        return CostumeList::new;
    }
}
