package unnamed;

/** Hears the PK countdown's ticks (PkCountdownController). */
public interface PkTickListener {

    void onTick(String timeLeft);
}
