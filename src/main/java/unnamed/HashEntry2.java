/*
 * A chained hash entry exposing its key, value, stored hash and next entry.
 */
package unnamed;

public interface HashEntry2 {

     HashEntry2 getNext();

     int getHash();

     Object getKey();

     Object getValue();
}
