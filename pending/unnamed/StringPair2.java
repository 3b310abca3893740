/*
 * Holds two strings fixed at construction, plus a static QmvHKK instance created when the class
 * loads.
 */
package unnamed;

public final class StringPair2 {

    public static final com.google.firebase.sessions.QmvHKK defaultInstance = new com.google.firebase.sessions.QmvHKK();
    public final String first;
    public final String second;

    public StringPair2(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
