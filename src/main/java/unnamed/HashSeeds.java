/*
 * Gives the seed for set hashes: the hash code of the text "Set".
 */
package unnamed;

public enum HashSeeds {
    INSTANCE;

    public int setSeed() {
        return "Set".hashCode();
    }
}
