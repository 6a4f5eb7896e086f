/*
 * Immutable holder of a version's notes text, image string and version number, as the notes call
 * returns them.
 */
package configmodel;

public final class VersionInfo {
    public final String notes;
    public final String image;
    public final int version;

    public VersionInfo(String notes, String image, int version) {
        this.notes = notes;
        this.image = image;
        this.version = version;
    }
}
