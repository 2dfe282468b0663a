package app.countrycode;

/** Joins a message and a value, as the binding mapper's errors print them. */
public final class StringFormat {
    private StringFormat() {
    }

    public static String format(String message, Object value) {
        return message + value;
    }
}
