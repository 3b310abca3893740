/*
 * Holds a file's name, URL and raw bytes; the array reference is stored as given, without copying.
 */
package unnamed;

public final class FileData {
    public final String name;

    public final String url;

    public final byte[] data;

    public FileData(String name, String url, byte[] data) {
        this.name = name;
        this.url = url;
        this.data = data;
    }
}
