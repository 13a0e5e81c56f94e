package unnamed;

import java.io.PrintWriter;

/**
 * Per-element callback that writes one item of a sequence as JSON, putting a separator after
 * every element but the sequence's last.
 */
public final class IterableWriter extends AbstractFunction implements FunctionType {
   private static long serialVersionUID = 0L;
   private final PrintWriter writer;
   private final WriteContext context;
   private final Sequence sequence;
   private int written;

   @Override
   public final Object apply(Object value) {
      JsonWriter.writeValue(value, this.writer, this.context);
      // Counted by position, so a mid-sequence element equal to the last one still gets its
      // separator.
      if (++this.written < this.sequence.size()) {
         this.writer.print(",\n");
      }

      return UnitValue.INSTANCE;
   }

   public IterableWriter(PrintWriter writer, WriteContext context, Sequence sequence) {
      super();
      this.writer = writer;
      this.context = context;
      this.sequence = sequence;
   }
}
