/*
 * Lists the media source formats, with NONE for no source.
 */
package com.dorranix.live.ui.widget

enum class SourceType {
    NONE,
    GIF,
    IMAGE,
    SVGA,
    VAP
}
