// Stand-in for RongCloud IM kit (io.rong.imkit.GlideKitImageEngine).
package io.rong.imkit;

public class GlideKitImageEngine {
}
