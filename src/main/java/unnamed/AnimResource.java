package unnamed;

import java.io.File;

/** An animation resource the EVA cache holds on disk: the cached file (or unpacked folder). */
public final class AnimResource {
    public File file;
}
