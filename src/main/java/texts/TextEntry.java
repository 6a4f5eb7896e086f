/*
 * Final label and text pair; the texts fetch returns a list of these.
 */
package texts;

public final class TextEntry {
    public final String label;
    public final String text;

    public TextEntry(String label, String text) {
        this.label = label;
        this.text = text;
    }
}
