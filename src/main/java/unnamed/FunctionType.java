/*
 * Marks function objects as Serializable; it declares no methods.
 */
package unnamed;

import java.io.Serializable;

public interface FunctionType extends Serializable {
}
