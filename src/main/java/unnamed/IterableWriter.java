package unnamed;

import java.io.PrintWriter;

/**
 * Per-element callback that writes one item of a sequence as JSON, putting a separator after
 * every element that is not equal to the sequence's last.
 */
public final class IterableWriter extends AbstractFunction implements FunctionType {
   private static long serialVersionUID = 0L;
   private final PrintWriter writer;
   private final WriteContext context;
   private final ValueSequence sequence;

   @Override
   public final Object apply(Object value) {
      unnamed.JsonWriter.writeValue(value, this.writer, this.context);
      // Comparison is by value, so an element equal to the last one also gets no separator, even
      // mid-sequence.
      if (!Conversions.areEqual(value, this.sequence.last())) {
         this.writer.print(",\n");
      }

      return UnitValue.INSTANCE;
   }

   public IterableWriter(PrintWriter writer, WriteContext context, ValueSequence sequence) {
      super();
      this.writer = writer;
      this.context = context;
      this.sequence = sequence;
   }
}
