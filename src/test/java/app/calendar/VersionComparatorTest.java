/*
 * Checks VersionComparator.isVersionOutdated with dotted strings that v splits into part lists.
 * The cases fix that parts compare as numbers, not text (1.9.0 is older than 1.10.0), and that an
 * earlier part decides before later ones (2.0.0 beats 1.9.99). They also fix that a required
 * version with a missing or non-numeric part never reports an update.
 */
package app.calendar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The rule behind the update prompt: is the installed version older than the one the server names? */
public class VersionComparatorTest {
    private static List<String> v(String version) {
        // split takes a regex, hence the escaped dot.
        return Arrays.asList(version.split("\\."));
    }

    private static boolean outdated(String installed, String required) {
        return VersionComparator.INSTANCE.isVersionOutdated(v(installed), v(required));
    }

    @Test
    public void olderMajorMinorOrPatchIsOutdated() {
        assertTrue(outdated("1.0.42", "2.0.0"));
        assertTrue(outdated("1.0.42", "1.1.0"));
        assertTrue(outdated("1.0.42", "1.0.43"));
        assertTrue(outdated("1.9.0", "1.10.0"));
    }

    @Test
    public void sameOrNewerIsNotOutdated() {
        assertFalse(outdated("1.0.42", "1.0.42"));
        assertFalse(outdated("1.0.42", "1.0.9"));
        assertFalse(outdated("2.0.0", "1.9.99"));
        assertFalse(outdated("1.2.0", "1.1.5"));
    }

    @Test
    public void malformedVersionsNeverForceAnUpdate() {
        assertFalse(outdated("1.0.42", "2.0"));
        assertFalse(outdated("1.0.42", "two.0.0"));
    }
}
