/*
 * Bundles a mutable int counter, an SVGA movie entity and a drawer.
 */
package unnamed

import com.opensource.svgaplayer.proto.MovieEntity
import kotlin.jvm.internal.Ref

class FrameSnapshot(
    val counter: Ref.IntRef,
    val movie: MovieEntity,
    val drawer: SwitchingSupplier,
)
