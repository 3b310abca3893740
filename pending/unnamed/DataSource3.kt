/*
 * Declares a source with a suspend, callback-driven load and a data flow.
 */
package unnamed

interface DataSource3 {
    suspend fun load(callback: BinaryCallback): Any?
    val data: DataFlow2
}
