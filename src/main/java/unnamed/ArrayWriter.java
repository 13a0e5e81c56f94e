package unnamed;

import java.io.PrintWriter;

public final class ArrayWriter extends AbstractFunction implements FunctionType {
   private static long serialVersionUID = 0L;
   private final PrintWriter writer;
   private final WriteContext context;
   private final Object[] array;

   @Override
   public final Object apply(Object value) {
      unnamed.JsonWriter.writeValue(value, this.writer, this.context);
      // Like the sequence writer, an element equal to the array's last is written without a
      // following separator.
      if (!Conversions.areEqual(value, SequenceUtil.asSequence(this.array).last())) {
         this.writer.print(",\n");
      }

      return UnitValue.INSTANCE;
   }

   public ArrayWriter(PrintWriter writer, WriteContext context, Object[] array) {
      super();
      this.writer = writer;
      this.context = context;
      this.array = array;
   }
}
