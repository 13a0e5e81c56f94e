package unnamed;

/**
 * The costume names that the list shows.
 */
public final class CostumeList extends ArrayItemBuffer {
    public CostumeList() {
        super(0);
    }
}
