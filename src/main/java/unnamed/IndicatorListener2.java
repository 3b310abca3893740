/*
 * Two-step contract: bind to an AnimResource, then release it.
 */
package unnamed;

public interface IndicatorListener2 {
    public void bindIndicator(AnimResource viewPager2);

    public void release();

}
