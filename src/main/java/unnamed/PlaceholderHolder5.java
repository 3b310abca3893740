package unnamed;

/**
 * @title：占位符
 */
public final class PlaceholderHolder5 {
}
