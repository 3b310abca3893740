// Stand-in for RongCloud IM kit (io.rong.imkit.picture.entity.LocalMedia).
package io.rong.imkit.picture.entity;

public interface LocalMedia {
}
