/*
 * Implemented here by AbsentValue and Present; KeyValueMap.lookup returns one of them.
 */
package unnamed;

public interface OptionalValue extends Maybe {
}
