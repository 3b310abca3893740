package unnamed;

// 空标记接口，本身无方法定义。
public interface EmptyMarker2 {
}
