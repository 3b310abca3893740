package unnamed;

public interface CoroutineResultSource extends FunctionBase {
}
