package unnamed;

/** Client type whose notifications ask an open web page to reload (WebPayWebViewActivityApple). */
public interface TransitionSpec {
}
