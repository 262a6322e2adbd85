/*
 * Joins two strings, either appended onto a caller's builder, which keeps the text, or
 * concatenated directly.
 */
package text;

public final class StringJoiner {
    private StringJoiner() {
    }

    public static String appendAll(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
