/*
 * Suspending contract to await readiness, reload, load pages and submit requests.
 */
package unnamed

interface PagedFlowSource {
    val state: DataFlow2
    suspend fun awaitReady()
    suspend fun reload()
    suspend fun loadPage(request: PageRequest)
    suspend fun submitRequest(request: SubmitPayload)
}
