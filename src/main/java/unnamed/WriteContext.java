/*
 * The replacer JsonWriter.writeValue takes; a test mapping 2L to "two" writes "two".
 */
package unnamed;

public interface WriteContext {
    Object apply(Object value);
}
