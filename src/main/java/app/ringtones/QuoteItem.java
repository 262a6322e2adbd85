/*
 * Holds one quote's display number and text in final fields.
 */
package app.ringtones;

public final class QuoteItem {
    public final Integer number;
    public final String text;

    public QuoteItem(Integer number, String text) {
        this.number = number;
        this.text = text;
    }
}
