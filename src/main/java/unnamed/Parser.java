package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

public final class Parser {
    public static final Parser instance = new Parser();

    /**
     * Reads the text as a JSON object, as JsonWriter.readJson does.
     */
    public ParseResult parse(RawText text, ParseOptions options) {
        return new ParseResult(JsonWriter.readJson(new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8))));
    }
}
