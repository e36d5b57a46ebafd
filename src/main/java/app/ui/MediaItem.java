package app.ui;

/**
 * One saved video, stored as JSON by fastjson: firstValue is the file path, secondValue the title.
 */
public class MediaItem {
    public String firstValue;
    public String secondValue;

    public MediaItem() {
    }
}
