/*
 * Maps a value to its unwrapped content when it is a Wrapper and returns any other value
 * unchanged.
 */
package unnamed;

public final class ValueUnwrapper extends AbstractFunction implements FunctionType {
   private static long serialVersionUID = 0L;
   private final Source source;

   @Override
   public final Object apply(Object value) {
      return value instanceof Wrapper ? ((Wrapper)value).unwrap() : value;
   }

   public ValueUnwrapper(Source source) {
      super();
      // A null source fails at construction with NullPointerException.
      if (source == null) {
         throw new NullPointerException();
      } else {
         this.source = source;
      }
   }
}
