/*
 * Hands out the one shared ResultStore held in SerializerHolder.INSTANCE.
 */
package unnamed;

public final class ApiModelSerializer {
   public final ResultStore serializer() {
      return SerializerHolder.INSTANCE;
   }
}
