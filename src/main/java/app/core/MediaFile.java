package app.core;

/**
 * One video on the device, by file path.
 */
public class MediaFile {
    public String path;

    public MediaFile(String path) {
        this.path = path;
    }
}
