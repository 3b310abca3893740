/*
 * Holds a named path as an array of PathNode objects. The copy constructor copies each node, and
 * setPathData either writes new values into the existing nodes when the shapes match or rebuilds
 * the array from node copies, so the passed array itself is not stored.
 */
package unnamed;

public abstract class VectorPathBase extends OptionalCallback {
    public String pathName;
    public PathNode[] pathNodes = null;

    public VectorPathBase(VectorPathBase other) {
        // other.pathNodes must be non-null since its length is read; each node is copied through
        // PathNode's copy constructor.
        this.pathName = other.pathName;
        PathNode[] source = other.pathNodes;
        PathNode[] copy = new PathNode[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathNode(source[i]);
        }
        this.pathNodes = copy;
    }

    public VectorPathBase() {
    }

    public PathNode[] getPathData() {
        return this.pathNodes;
    }

    public String getPathName() {
        return this.pathName;
    }

    public int count = 0;

    public void setPathData(PathNode[] pathData) {
        // 结构一致时原地复制数据，否则重新拷贝节点
        boolean mismatch = false;
        // Shapes match when lengths agree and each node has the same type and point count, e.g.
        // nodes of 2 and 4 points accept new data of 2 and 4 points in place.
        if (this.pathNodes != null && pathData != null && this.pathNodes.length == pathData.length) {
            int i;
            for(i = 0; i < this.pathNodes.length; ++i) {
                if (this.pathNodes[i].type != pathData[i].type || this.pathNodes[i].points.length != pathData[i].points.length) {
                    mismatch = true;
                    break;
                }
            }

            if (!mismatch) {
                for(i = 0; i < pathData.length; ++i) {
                    this.pathNodes[i].type = pathData[i].type;

                    for(int j = 0; j < pathData[i].points.length; ++j) {
                        this.pathNodes[i].points[j] = pathData[i].points[j];
                    }
                }

                return;
            }
        }

        // Reached on a mismatch or when either array is null; a null pathData throws here when its
        // length is read.
        this.pathNodes = new PathNode[pathData.length];

        for(int i = 0; i < pathData.length; ++i) {
            this.pathNodes[i] = new PathNode(pathData[i]);
        }

    }
}
