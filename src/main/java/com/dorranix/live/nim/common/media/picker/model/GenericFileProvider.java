/*
 * A FileProvider subclass that adds nothing, so it behaves as androidx FileProvider.
 */
package com.dorranix.live.nim.common.media.picker.model;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
