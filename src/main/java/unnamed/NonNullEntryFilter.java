/*
 * Predicate that passes a key-value entry only when its value is not null.
 */
package unnamed;

public final class NonNullEntryFilter extends AbstractFunction implements FunctionType {
   private static long serialVersionUID = 0L;

   @Override
   public final Object apply(Object view) {
      return ((KeyValue)view).getValue() != null;
   }
}
