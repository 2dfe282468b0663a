/*
 * Joins a string and a long, so "id" and 42 give "id42".
 */
package app.random;

public final class StringLongAppender {
    public static String concat(String text, long number) {
        return text + number;
    }
}
