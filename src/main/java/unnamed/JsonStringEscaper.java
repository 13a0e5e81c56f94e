package unnamed;

public final class JsonStringEscaper extends AbstractFunction implements FunctionType {
   private static long serialVersionUID = 0L;
   private final String string;
   private final OutputEscaper encoder;

   @Override
   public final Object apply(Object it) {
      int idx = Conversions.toInt(it);
      char chr = this.string.charAt(idx);
      Object escaped = chr == '"' ? "\\\"" :
         chr == '\\' ? "\\\\" :
         chr == '\b' ? "\\b" :
         chr == '\f' ? "\\f" :
         chr == '\n' ? "\\n" :
         chr == '\r' ? "\\r" :
         chr == '\t' ? "\\t" :
         (chr >= '\u0000' && chr <= '\u001f') || (chr >= '\u0080' && chr < '\u00a0') || (chr >= '\u2000' && chr < '\u2100') ? SequenceUtil.of("\\u%04x").format(SequenceUtil.wrap(new Object[]{Integer.valueOf(chr)})) :
         Character.valueOf(chr);

      return this.encoder.escape(escaped);
   }

   public JsonStringEscaper(String string, OutputEscaper encoder) {
      super();
      this.string = string;
      this.encoder = encoder;
   }
}
