/*
 * Wraps a boolean array as a typed array of the bool value type, converting incoming keys and
 * values through Conversions and returning elements boxed.
 */
package unnamed;

public final class BooleanArray extends AbstractArray implements FunctionType {
   private boolean[] values;

   @Override
   public final ValueType getType() {
      return Types.INSTANCE.bool();
   }

   @Override
   public final Object apply(Object key) {
      // The key becomes an int first, and an index outside 0 to length minus 1 throws
      // ArrayIndexOutOfBoundsException.
      int idx = Conversions.toInt(key);
      return this.values[idx];
   }

   @Override
   public final void set(int idx, Object value) {
      this.values[idx] = Conversions.toBoolean(value);
   }

   @Override
   public final boolean getBoolean(int index) {
      return this.values[index];
   }

   @Override
   public final Object getBoxed(int index) {
      return this.values[index];
   }

   @Override
   public final Object getArray() {
      // Returns the backing field itself, so writes made through it show up here.
      return this.values;
   }

   @Override
   public final int length() {
      return this.values.length;
   }

   public BooleanArray(boolean[] values) {
      super();
      this.values = values;
   }
}
