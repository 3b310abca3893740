package unnamed;

public final class PlaceholderStub2 {
}
