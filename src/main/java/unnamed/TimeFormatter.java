package unnamed;

import com.dorranix.live.core.linked.LinkedInfoSeed;

/**
 * LinkedSeedProvider bound in CoreClassRegistry: the install or deep link's info that sign-up and
 * profile completion send. Nothing in the app receives such a link, so it stays null and they send
 * empty values.
 */
public class TimeFormatter implements LinkedSeedProvider {
    private LinkedInfoSeed linkedInfoSeed;

    @Override
    public LinkedInfoSeed getLinkedInfoSeed() {
        return linkedInfoSeed;
    }
}
