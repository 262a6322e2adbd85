/*
 * Holds a mutable name and value; toString returns only the name, or null if it is unset.
 */
package app.ringtone;

public final class NamedItem {
    public String name;
    public String value;

    @Override
    public final String toString() {
        return name;
    }
}
