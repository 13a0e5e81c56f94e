/*
 * A single-method interface that takes and returns an Object through escape.
 */
package unnamed;

public interface OutputEscaper {
    Object escape(Object text);
}
