/*
 * Callback that receives the three axis readings of one sensor sample as floats.
 */
package unnamed;

public interface SensorValuesListener {
    void onValues(float x, float y, float z);
}
