package unnamed;

import java.util.NoSuchElementException;

/**
 * Splits a text at any of the delimiter characters, like StringTokenizer, but keeps empty tokens:
 * "a,,b" gives "a", "" and "b", and ",a," gives "", "a" and "". An empty text gives no tokens.
 */
public final class Tokenizer {
    private final String text;
    private final String delimiters;
    private int position;

    public Tokenizer(String text, String delimiters) {
        this.text = text;
        this.delimiters = delimiters;
    }

    public boolean hasMoreTokens() {
        // Position may equal the length, so a trailing delimiter yields one more empty token.
        // Example: ",a," gives "" and "a" (position 3), then "" at position 3 == length.
        return text.length() > 0 && position <= text.length();
    }

    public String nextToken() {
        if (!hasMoreTokens()) {
            throw new NoSuchElementException();
        }
        int end = position;
        while (end < text.length() && delimiters.indexOf(text.charAt(end)) < 0) {
            end++;
        }
        String token = text.substring(position, end);
        // Steps over the delimiter. Going past the end ends the tokens.
        position = end + 1;
        return token;
    }
}
