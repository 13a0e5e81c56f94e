/*
 * Per-entry callback that writes one map entry as a quoted key, a colon and its JSON value, then a
 * comma-newline separator unless the entry equals the map's last entry.
 */
package unnamed;

import java.io.PrintWriter;

public final class MapEntryWriter extends AbstractFunction implements FunctionType {
   private static long serialVersionUID = 0L;
   private final PrintWriter writer;
   private final WriteContext context;
   private final Entries map;

   @Override
   public final Object apply(Object it) {
      KeyValue entry = (KeyValue)it;
      // The key is cast to String, so a key of another type throws ClassCastException.
      this.writer.print(JsonWriter.quote((String)entry.getKey()));
      this.writer.print(':');
      // Separator is printed after the value, as in the array writers.
      JsonWriter.writeValue(entry.getValue(), this.writer, this.context);
      Object last = this.map.lastEntry();
      // The separator is chosen by equality with lastEntry rather than by a count, so the null
      // branch only matters when the entry is null.
      if (entry == null ? last != null : !entry.equals(last)) {
         this.writer.print(",\n");
      }

      return UnitValue.INSTANCE;
   }

   public MapEntryWriter(PrintWriter writer, WriteContext context, Entries map) {
      super();
      this.writer = writer;
      this.context = context;
      this.map = map;
   }
}
