/*
 * An ArrayList whose add fulfils GrowableCollection, so builders can fill it.
 */
package unnamed;

import java.util.ArrayList;

public class ArrayItemBuffer extends ArrayList<Object> implements ItemBuffer {
    public ArrayItemBuffer(int initialCapacity) {
        super(initialCapacity);
    }
}
