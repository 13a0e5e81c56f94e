/*
 * Per-element callback that writes one array element as JSON through JsonWriter.writeValue and
 * prints a comma-newline separator unless that element is the array's last, judged by how many
 * elements it has written so far.
 */
package unnamed;

import java.io.PrintWriter;

public final class ArrayWriter extends AbstractFunction implements FunctionType {
   private static long serialVersionUID = 0L;
   private final PrintWriter writer;
   private final WriteContext context;
   private final Object[] array;
   /**
    * Count of elements written so far, so one instance serves a single pass over its array.
    */
   private int written;

   @Override
   public final Object apply(Object value) {
      JsonWriter.writeValue(value, this.writer, this.context);
      // Like the sequence writer, every element but the array's last is followed by a separator.
      if (++this.written < this.array.length) {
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
